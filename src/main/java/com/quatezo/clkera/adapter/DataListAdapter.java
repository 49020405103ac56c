/*
 * Shows themes as cards with a cover image and a "style/industry" label, highlighting one selected
 * index. The selection is the single index mPosition, which changes only through setList or
 * setPosition. A tap does not move the highlight by itself. It reports the tapped position, the
 * current selection and the theme to the listener, which can then call setPosition to move the
 * highlight.
 */
package com.quatezo.clkera.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.ly.tool.net.common.dto.ThemeDto;
import com.quatezo.clkera.R;
import com.quatezo.clkera.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class DataListAdapter extends RecyclerView.Adapter<DataListAdapter.ViewHolder> {
    /**
     * Replaced by reference in setList. A null list counts as empty in getItemCount.
     */
    public List<ThemeDto> list = new ArrayList<>();
    private int mPosition;
    private final OnItemClickListener mOnItemClickListener;

    public DataListAdapter(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setList(List<ThemeDto> list, int position) {
        this.list = list;
        this.mPosition = position;
        // Full refresh, because the entire list and the selection may both have changed.
        notifyDataSetChanged();
    }


    /**
     * position is the newly selected index and oldPosition is the old one. Only those two rows are
     * redrawn, so the old highlight clears without a full refresh.
     */
    public void setPosition(int position, int oldPosition) {
        this.mPosition = position;
        // If position equals oldPosition, the same row is simply notified twice.
        notifyItemChanged(position);
        notifyItemChanged(oldPosition);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_more_fun3, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Not reached with a null list, because getItemCount then returns 0.
        final ThemeDto dto = list.get(position);
        holder.name.setText(dto.style + "/" + dto.industry);
        // Both branches set the background, the check mark and the text colour, so a recycled
        // holder never keeps another row's highlight.
        if (mPosition == position) {
            holder.rootRel.setBackgroundResource(R.drawable.oval_style_select);
            holder.ivCheck.setVisibility(View.VISIBLE);
            holder.name.setTextColor(Color.parseColor("#FD6A2C"));
        } else {
            holder.rootRel.setBackgroundResource(R.drawable.oval_white8);
            holder.ivCheck.setVisibility(View.GONE);
            holder.name.setTextColor(Color.parseColor("#666666"));
        }
        // The cover comes from the theme's nested object.
        GlideUtil.loadItem(holder.name.getContext(), dto.getThemeDtoInner().titleCoverImage, holder.img, 15);

        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // position is fixed at bind time, while mPosition is read at tap time. With row 2
                // selected, tapping row 5 calls onItemClick(5, 2, dto), and setPosition(5, 2) then
                // redraws just those two rows.
                mOnItemClickListener.onItemClick(position, mPosition, dto);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change whenever rows are inserted or removed.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, int cachePosition, ThemeDto dto);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView img;
        private ImageView ivCheck;
        private TextView name;
        private RelativeLayout relSelect;
        private RelativeLayout rootRel;

        public ViewHolder(View itemView) {
            super(itemView);
            relSelect = itemView.findViewById(R.id.relSelect);
            name = itemView.findViewById(R.id.tvTitle);
            img = itemView.findViewById(R.id.dialoghistory_algleft);
            ivCheck = itemView.findViewById(R.id.ivCheck);
            rootRel = itemView.findViewById(R.id.rootSearchHistory);
        }
    }

}
