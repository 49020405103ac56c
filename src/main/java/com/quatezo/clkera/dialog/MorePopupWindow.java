/*
 * Shows a popup menu of up to four actions over a view chosen by the caller and forwards the
 * tapped action to a listener. On construction, init inflates more_popup at 136 by 136 dp and
 * wires all four rows. isShowDelete can then drop the last two rows and shrink the height, and
 * show places the window using offsets from PopupWindowUtil. Each tap closes the window before the
 * listener is called.
 */
package com.quatezo.clkera.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.ly.tool.util.ScreenUtils;
import com.quatezo.clkera.R;
import com.quatezo.clkera.utils.PopupWindowUtil;

public class MorePopupWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View contentView;
    private View clickView;
    /**
     * Kept as fields so isShowDelete can hide these two rows after init has run.
     */
    private View llButton3;
    private View llButton4;
    private View viewSpace3;
    private View viewSpace4;
    /**
     * One method per row: llButton1 to onCancelContinuousDialogue, llButton2 to onDeleteRecord,
     * llButton3 to onEdit, llButton4 to onDelete.
     */
    public interface OnItemClickListener {
        void onCancelContinuousDialogue();
        void onDeleteRecord();
        void onEdit();
        void onDelete();
    }
    private OnItemClickListener onItemClickListener;
    public MorePopupWindow setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }
    public MorePopupWindow(Context context) {
        super(context);
        this.context = context;
        init();
    }
    public MorePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }
    public MorePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        contentView = LayoutInflater.from(context).inflate(R.layout.more_popup, null);
        setContentView(contentView);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        // Full size is 136 by 136 dp in pixels; isShowDelete halves the height when two rows are
        // removed.
        setWidth(ScreenUtils.dp2px(context, 136));
        setHeight(ScreenUtils.dp2px(context, 136));
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable());
        contentView.findViewById(R.id.llButton1).setOnClickListener(this);
        contentView.findViewById(R.id.llButton2).setOnClickListener(this);
        llButton3 = contentView.findViewById(R.id.llButton3);
        llButton3.setOnClickListener(this);
        llButton4 = contentView.findViewById(R.id.llButton4);
        llButton4.setOnClickListener(this);
    }

     /**
      * Only false changes anything: rows 3 and 4 become GONE and the height drops from 136 to 68
      * dp, half the window for half the rows. Passing true keeps the current state, so it does not
      * bring back rows that were hidden earlier.
      */
     public MorePopupWindow isShowDelete(boolean isShow){
        if(!isShow){
            llButton3.setVisibility(View.GONE);
            llButton4.setVisibility(View.GONE);
            setHeight(ScreenUtils.dp2px(context, 68));
        }
        return this;
    }

    public MorePopupWindow setClickView(View clickView) {
        this.clickView = clickView;
        return this;
    }

    /**
     * The two values from calculatePopWindowPos are used as x and y offsets from the top centre of
     * the window that the parent view belongs to. With no anchor set, the popup's own content view
     * is passed as that parent instead.
     */
    public void show() {
        int[] position = PopupWindowUtil.calculatePopWindowPos(this.clickView, contentView);
        if (clickView != null) {
            showAtLocation(clickView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, position[0], position[1]);
        } else {
            showAtLocation(getContentView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, position[0], position[1]);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Dismissing before the switch closes the menu on every tap, including ids that match no
        // case, before the listener acts.
        dismiss();
        switch (v.getId()) {
            case R.id.llButton1:
                if (onItemClickListener != null) {
                    onItemClickListener.onCancelContinuousDialogue();
                }
                break;
            case R.id.llButton2:
                if (onItemClickListener != null) {
                    onItemClickListener.onDeleteRecord();
                }
                break;
            case R.id.llButton3:
                if (onItemClickListener != null) {
                    onItemClickListener.onEdit();
                }
                break;
            case R.id.llButton4:
                if (onItemClickListener != null) {
                    onItemClickListener.onDelete();
                }
                break;
            default:
                break;
        }
    }

}
