/*
 * Shows a small three-row drop-down menu anchored under a view the caller supplies, and reports
 * which row was tapped. Callers chain setOnItemClickListener and setClickView, then call show.
 * Every constructor runs init, which inflates local_popup, fixes the window size and wires the
 * three rows to onClick. onClick closes the window before forwarding the choice.
 */
package com.quatezo.clkera.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ly.tool.util.ScreenUtils;
import com.quatezo.clkera.R;
import com.quatezo.clkera.utils.DensityUtil;

public class LocalWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View contentView;
    /**
     * Anchor used by show; it stays null until setClickView is called, so that setter has to run
     * before show.
     */
    private View clickView;
    private TextView tvContent1;
    private TextView tvContent2;
    private TextView tvContent3;
    private View ivCheck1;
    private View ivCheck2;
    private View ivCheck3;

    /**
     * Receives the menu choice; each method matches one row, llButton1 to onMenu1, llButton2 to
     * onMenu2 and llButton3 to onMenu3.
     */
    public interface OnItemClickListener {
        void onMenu1();
        void onMenu2();
        void onMenu3();
    }

    private OnItemClickListener onItemClickListener;

    public LocalWindow setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public LocalWindow(Context context) {
        super(context);
        this.context = context;
        init();
    }


    public LocalWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public LocalWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Shared by all three constructors; the context field must already be assigned, because
     * inflation and the dp conversions read it.
     */
    private void init() {
        contentView = LayoutInflater.from(context).inflate(R.layout.local_popup, null);
        setContentView(contentView);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        // Window size is fixed at 105 by 107 dp, converted to pixels for this screen, rather than
        // measured from the layout.
        setWidth(ScreenUtils.dp2px(context, 105));
        setHeight(ScreenUtils.dp2px(context, 107));
        setFocusable(true);
        setOutsideTouchable(false);
        // A ColorDrawable created without a color is fully transparent, so the window gets a
        // background without drawing one.
        setBackgroundDrawable(new ColorDrawable());
        contentView.findViewById(R.id.llButton1).setOnClickListener(this);
        contentView.findViewById(R.id.llButton2).setOnClickListener(this);
        contentView.findViewById(R.id.llButton3).setOnClickListener(this);
        tvContent1 = contentView.findViewById(R.id.tvContent1);
        tvContent2 = contentView.findViewById(R.id.tvContent2);
        tvContent3 = contentView.findViewById(R.id.tvContent3);
        ivCheck1 = contentView.findViewById(R.id.ivCheck1);
        ivCheck2 = contentView.findViewById(R.id.ivCheck2);
        ivCheck3 = contentView.findViewById(R.id.ivCheck3);
    }

    public LocalWindow setClickView(View clickView) {
        this.clickView = clickView;
        return this;
    }

    public void show() {
        DensityUtil density = new DensityUtil();
        // Negative offsets shift the drop-down left of the anchor's left edge and up over its
        // bottom edge, by 80 and 8 dp after DensityUtil converts them to pixels.
        showAsDropDown(clickView, -density.dip2px(80), -density.dip2px(8));
    }

    /**
     * Closes the window first, then calls the listener method for the tapped row. A tap is dropped
     * silently when no listener is set, and any other view id only closes the window.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        dismiss();
        switch (v.getId()) {
            case R.id.llButton1:
                if (onItemClickListener != null) {
                    onItemClickListener.onMenu1();
                }
                dismiss();
                break;
            case R.id.llButton2:
                if (onItemClickListener != null) {
                    onItemClickListener.onMenu2();
                }
                dismiss();
                break;
            case R.id.llButton3:
                if (onItemClickListener != null) {
                    onItemClickListener.onMenu3();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

}
