/*
 * Shows a list of chapters where each row has a 1-based chapter label, the chapter title and a
 * nested vertical list of that chapter's contents, built by AdapterCreateStyleInner. Menu choices
 * made in a nested row reach the listener given to setOnItemClickListener unchanged, carrying the
 * outer row position as the parent position. The row's own dot opens a popup through
 * ComUtils.showPop with the same listener. A listener must be set before any nested menu entry is
 * tapped, because the forwarding calls it without a check.
 */
package com.quatezo.clkera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.tool.net.common.vo.OutlineVo;
import com.quatezo.clkera.R;
import com.quatezo.clkera.interfaces.ICallBackBaseClick2;
import com.quatezo.clkera.utils.ComUtils;

import java.util.List;

public class AdapterCreateStyle extends BaseRecyclerAdapter<OutlineVo.Chapter> {
    private PopupWindow popupWindow;
    LayoutInflater layoutInflater;
    /**
     * Holds only the inner adapter of the row bound most recently; every bind replaces it.
     */
    private AdapterCreateStyleInner adapter;
    private ICallBackBaseClick2 iCallBackBaseClick2;

    public void setOnItemClickListener(ICallBackBaseClick2 onItemClickListener) {
        this.iCallBackBaseClick2 = onItemClickListener;
    }

    public AdapterCreateStyle(Context context, List<OutlineVo.Chapter> dataList, LayoutInflater mInflater) {
        super(context, dataList);
        this.layoutInflater = mInflater;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_style_create, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        OutlineVo.Chapter item = getList().get(position);
        TextView tvTitle = holder.getItemView().findViewById(R.id.tvTitle);
        TextView tvTitleBottom = holder.getItemView().findViewById(R.id.tvTitleBottom);
        TextView tvTitleInterval = holder.getItemView().findViewById(R.id.tvTitleInterval);
        TextView tvTitleBottomInterval = holder.getItemView().findViewById(R.id.tvTitleBottomInterval);
        TextView tvNameTitle = holder.getItemView().findViewById(R.id.tvNameTitle);
        RecyclerView recyclerViewInner = holder.getItemView().findViewById(R.id.recyclerViewInner);
        // Only the first row hides its dot view; a recycled holder shows it again.
        holder.getItemView().findViewById(R.id.viewDotVisible).setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        tvNameTitle.setText(item.chapterTitle);
        int chapterCount = getItemCount();
        // With 10 or more chapters, the first nine rows (labels 1 to 9) keep their spacer views as
        // invisible space. With 12 chapters, positions 0 to 8 get INVISIBLE spacers and positions
        // 9 to 11 get GONE. Every row of a list shorter than 10 gets GONE.
        boolean keepSpace = chapterCount >= 10 && position < 9;
        // Labels are 1-based, so position 0 shows the label followed by 1.
        tvTitle.setText("章节" + (position + 1));
        tvTitleBottom.setText("章节" + (position + 1));
        tvTitleInterval.setVisibility(keepSpace ? View.INVISIBLE : View.GONE);
        tvTitleBottomInterval.setVisibility(keepSpace ? View.INVISIBLE : View.GONE);

        // A fresh inner adapter is built on every bind and is given this row's position, so its
        // callbacks can report which chapter they came from.
        adapter = new AdapterCreateStyleInner(getContext(), item.chapterContents, layoutInflater, position);
        adapter.setOnItemClickListener(new ICallBackBaseClick2() {
            @Override
            public void clickPosition(int itemPosition, int parentPosition, int flag) {
                // Passes item position, parent position and action code through as received.
                iCallBackBaseClick2.clickPosition(itemPosition, parentPosition, flag);
            }

            @Override
            public void click(int position) {

            }
        });
        recyclerViewInner.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewInner.setAdapter(adapter);
        ImageView imageViewDot = holder.getItemView().findViewById(R.id.imgDot);
        imageViewDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, together with this adapter's
                // listener, to the shared popup helper.
                ComUtils.showPop(imageViewDot, getContext(), getInflater(), position, iCallBackBaseClick2);
            }
        });
    }

}
