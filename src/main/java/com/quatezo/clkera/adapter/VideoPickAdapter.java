/*
 * Lists files from mList, showing a type icon, the name with its extension and the formatted size,
 * plus a per-row checkbox. In type 0 the checkbox keeps at most one file selected. Tapping an
 * unselected file clears every flag and selects it, and tapping the selected one clears it;
 * mCurrentNumber tracks the count. In any other type the checkbox shows a different icon and only
 * reports the file to the listener. Tapping the row itself calls listener.reset with the file and
 * its type. With isNeedCamera, an invisible slot takes position 0, so adapter positions run one
 * ahead of mList indexes.
 */
package com.quatezo.clkera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatezo.clkera.R;
import com.quatezo.clkera.bean.NormalFile;
import com.quatezo.clkera.interfaces.OnSelectStateButtonListener;
import com.quatezo.clkera.utils.ComUtils;
import com.quatezo.clkera.utils.FileSizeUtil;

import java.io.File;
import java.util.ArrayList;

public class VideoPickAdapter extends BaseAdapter<NormalFile, VideoPickAdapter.VideoPickViewHolder> {
    /**
     * Count of selected files, kept at 0 or 1 by checkbox taps only; selection flags changed
     * elsewhere are not counted.
     */
    private int mCurrentNumber = 0;
    private int mMaxNumber;
    private Context mContext;
    private boolean isNeedCamera;
    private OnSelectStateButtonListener listener;
    private int type = 0;// 0选择模式

    public VideoPickAdapter(Context ctx, ArrayList<NormalFile> list, boolean isNeedCamera, int maxNumber, int type) {
        super(ctx, list);
        this.isNeedCamera = isNeedCamera;
        mMaxNumber = maxNumber;
        this.mContext = ctx;
        this.type = type;
    }

    public VideoPickAdapter(Context ctx, boolean isNeedCamera, int maxNumber, int type) {
        this(ctx, new ArrayList<NormalFile>(), isNeedCamera, maxNumber, type);
    }

    /**
     * Replaces the stored maximum.
     */
    public void setCount(int count) {
        mMaxNumber = count;
    }

    @Override
    public VideoPickViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.vw_layout_item_video_pick, parent, false);
        return new VideoPickViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VideoPickViewHolder holder, int position) {
        // With the camera option on, slot 0 holds no file and rows are one ahead of mList.
        holder.itemView.setVisibility(isNeedCamera && position == 0 ? View.INVISIBLE : View.VISIBLE);
        if (isNeedCamera && position == 0) return;
        holder.mCbx.setVisibility(View.VISIBLE);
        final NormalFile file = mList.get(isNeedCamera ? position - 1 : position);
        // Text after the last dot, so "clip.mp4" gives "mp4". A path with no dot yields the whole
        // path, because lastIndexOf returns -1.
        String extension = file.getPath().substring(file.getPath().lastIndexOf(".") + 1);
        int iconRes = ComUtils.getIcon(file.getPath());
        // Zero means no icon is known, and the thumbnail is then left unchanged.
        if (iconRes != 0) {
            holder.mIvThumbnail.setImageResource(iconRes);
        }
        // The title is the file name, a dot, and the extension taken from the path.
        holder.tvTitle.setText(file.getName() + "." + extension);
        // A failed size lookup is logged and leaves the subtitle empty.
        try {
            holder.tvSubTitle.setText(ComUtils.getFormatSize(FileSizeUtil.getFileSize(new File(file.getPath()))));
        } catch (Exception e) {
            e.printStackTrace();
            holder.tvSubTitle.setText("");
        }

        // The checkbox is drawn from the file's own flag, so a data refresh redraws every row
        // correctly.
        if (file.isSelected()) {
            holder.mCbx.setSelected(true);
        } else {
            holder.mCbx.setSelected(false);
        }
        holder.mCbx.setImageResource(type == 0 ? R.drawable.vw_selector_cbx : R.drawable.more_icon);
        holder.mCbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index;
                if (isNeedCamera) {
                    // Reads the holder's current adapter position at tap time and subtracts one
                    // for the camera slot.
                    index = holder.getAdapterPosition() - 1;
                } else {
                    index = holder.getAdapterPosition();
                }
                if (type == 0) {
                    // A file is already selected.
                    if (mCurrentNumber > 0) {// 当前已选数量
                        if (holder.mCbx.isSelected()) {
                            holder.mCbx.setSelected(false);
                            mList.get(index).setSelected(false);
                            mCurrentNumber--;
                            if (listener != null) {
                                listener.OnSelectStateChanged(false, mList.get(index), holder.mCbx);
                            }

                        } else {
                            // Clears every flag and tells the listener with a null file, then
                            // selects this one. If file 2 is selected and file 5 is tapped, the
                            // listener gets (false, null) and then (true, file 5), and the count
                            // stays 1.
                            for (int i = 0; i < mList.size(); i++) {
                                mList.get(i).setSelected(false);
                            }
                            listener.OnSelectStateChanged(false, null, holder.mCbx);
                            mList.get(index).setSelected(true);
                            holder.mCbx.setSelected(true);
                            mCurrentNumber = 1;
                            if (listener != null) {
                                listener.OnSelectStateChanged(true, mList.get(index), holder.mCbx);
                            }
                        }

                    } else {// 当前无已选文件
                        // Nothing was selected, so this file is selected and the count goes from 0
                        // to 1.
                        holder.mCbx.setSelected(true);
                        mList.get(index).setSelected(true);
                        mCurrentNumber++;
                        if (listener != null)
                            listener.OnSelectStateChanged(true, mList.get(index), holder.mCbx);
                    }

                    // Full refresh so that rows whose flags were just cleared redraw their
                    // checkboxes.
                    notifyDataSetChanged();
                } else {
                    // In other types, every tap reports true with the file and changes no
                    // selection state.
                    if (listener != null)
                        listener.OnSelectStateChanged(true, mList.get(index), holder.mCbx);
                }


            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index;
                if (isNeedCamera) {
                    index = holder.getAdapterPosition() - 1;
                } else {
                    index = holder.getAdapterPosition();
                }
                // Calls reset with a File for the entry's path and the type ComUtils derives from
                // that path; a listener must be set.
                listener.reset(new File(mList.get(index).getPath()), ComUtils.getType(mList.get(index).getPath()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra row for the camera slot when it is enabled.
        return isNeedCamera ? mList.size() + 1 : mList.size();
    }

    public void setOnSelectStateListener(OnSelectStateButtonListener listener) {
        this.listener = listener;
    }

    class VideoPickViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvThumbnail;
        private ImageView mCbx;
        private TextView tvTitle;
        private TextView tvSubTitle;


        public VideoPickViewHolder(View itemView) {
            super(itemView);
            mIvThumbnail = itemView.findViewById(R.id.iv_thumbnail);
            mCbx = itemView.findViewById(R.id.cbx);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
        }
    }
}
