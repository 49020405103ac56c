/*
 * Shows the purchasable products as RecyclerView rows, and each row is styled from that product's
 * own checked flag. Clicking a row clears the flag on every item, sets it on the clicked product,
 * stores that product as checkedProduct, redraws every row and passes the product to the listener.
 * Rows appear only after setDatas supplies a list. setCheckedProduct only stores the reference: it
 * neither sets the flag nor redraws.
 */
package com.ly.tool.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ly.tool.R;
import com.ly.tool.net.common.vo.ProductVO;
import com.ly.tool.util.Linq;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ProductVO checkedProduct;
    private final Context context;
    private List<ProductVO> datas;

    public interface PayAdapterListener {
        void onCheckProduct(ProductVO productVO);
    }

    private final PayAdapterListener payAdapterListener;

    public ProductAdapter(Context context, PayAdapterListener payAdapterListener) {
        this.context = context;
        this.payAdapterListener = payAdapterListener;
    }

    public ProductVO getCheckedProduct() {
        return checkedProduct;
    }

    /**
     * Returns this so calls can be chained; the row highlight still comes from the product's
     * checked flag, not from this field.
     */
    public ProductAdapter setCheckedProduct(ProductVO checkedProduct) {
        this.checkedProduct = checkedProduct;
        return this;
    }

    public ProductAdapter setDatas(List<ProductVO> datas) {
        this.datas = datas;
        notifyDataSetChanged();
        return this;
    }

    public List<ProductVO> getDatas() {
        return datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Never reached while datas is null, because getItemCount then reports zero rows.
        ProductVO productVO = datas.get(position);
        viewHolder.itemRoot.setBackgroundResource(productVO.getChecked() ?
                R.drawable.oval_item_pay_selected : R.drawable.oval_item_pay_default);
        // The time, money and unit texts share one grey when unchecked, and the money and unit
        // texts share one red when checked.
        viewHolder.tvTime.setTextColor(productVO.getChecked() ? Color.parseColor("#8F5625") : Color.parseColor("#333333"));
        viewHolder.tvMoney.setTextColor(productVO.getChecked() ? Color.parseColor("#EB5B4E") : Color.parseColor("#333333"));
        viewHolder.tvUnit.setTextColor(productVO.getChecked() ? Color.parseColor("#EB5B4E") : Color.parseColor("#333333"));
        viewHolder.tvTime.setText(getProductFeatureStr(productVO));
        // Trailing zeros are stripped and plain notation keeps whole amounts readable, so 30.00
        // shows as "30" and 10.00 shows as "10" rather than "1E+1".
        viewHolder.tvMoney.setText(productVO.getPrice().stripTrailingZeros().toPlainString());
    }

    /**
     * Static so other code can reuse it; it builds one line per product feature and joins the
     * lines with a newline. A feature with both limits puts the amount text and the expiry text on
     * one line with no separator, and a feature with neither limit gets the fixed label.
     */
    public static String getProductFeatureStr(ProductVO productVO) {
        return Linq.of(productVO.getProductFeatures()).map(productFeature -> {
            StringBuilder sb = new StringBuilder();
            if (productFeature.isLimitAmount()) {
                sb.append(productFeature.getAmount() + productFeature.getAmountDesc());
            }

            if (productFeature.isLimitExpireTime()) {
                sb.append(productFeature.getExpireLength() + productFeature.getExpireUnit().getDesc());
            }

            if (!productFeature.isLimitAmount() && !productFeature.isLimitExpireTime()) {
                sb.append("永久会员");
            }
            return sb.toString();
        }).join("\n");
    }

    /**
     * Does nothing when no list has been set, so a click before setDatas cannot throw here.
     */
    private void clearChecked() {
        if (datas == null) {
            return;
        }
        for (ProductVO productVO : datas) {
            productVO.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView tvTime;
        private final TextView tvUnit;
        private final View itemRoot;
        private final LinearLayout llRecommend;
        private final TextView tvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            itemRoot = itemView.findViewById(R.id.itemRoot);
            llRecommend = itemView.findViewById(R.id.llRecommend);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvMoney = itemView.findViewById(R.id.tvMoney);
            tvUnit = itemView.findViewById(R.id.tvUnit);
            // Installs this holder's handler only when the item view has no click listener yet.
            if (!itemView.hasOnClickListeners()) {
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION occurs while the item is being removed or laid out again, and skipping
            // it avoids datas.get(-1).
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            clearChecked();
            checkedProduct = datas.get(getAdapterPosition());
            checkedProduct.setChecked(true);
            // A full refresh is needed because the previously checked row must also lose its
            // highlight.
            notifyDataSetChanged();
            payAdapterListener.onCheckProduct(checkedProduct);
        }
    }
}
