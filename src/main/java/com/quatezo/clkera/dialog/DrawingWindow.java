/*
 * A small popup menu of three items, shown just below a chosen view, with one item marked as
 * current. Callers chain setOnItemClickListener, setClickView and setIndex, then call show, which
 * needs the click view to position itself. Tapping an item dismisses the popup, marks that item
 * and calls the matching onMenu method. Because dismiss is overridden to call onCancel, every
 * close, including one after an item tap, reports onCancel to the listener.
 */
package com.quatezo.clkera.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ly.tool.util.ScreenUtils;
import com.quatezo.clkera.R;

public class DrawingWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Kept so that init can inflate the layout and convert dp sizes after the super constructor
     * has run.
     */
    private Context                context;
    private View                   contentView;
    private View                   clickView;
    /**
     * Optional; every call into it is guarded by a null check.
     */
    private OnItemClickListener    onItemClickListener;
    private TextView               tvContent1;
    private TextView               tvContent2;
    private TextView               tvContent3;
    private View                   ivCheck1;
    private View                   ivCheck2;
    private View                   ivCheck3;

    public DrawingWindow setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public DrawingWindow(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public DrawingWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public DrawingWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * 初始化布局
     */
    private void init() {
        // Inflated without a parent, because the popup becomes its container through
        // setContentView.
        contentView = LayoutInflater.from(context).inflate(R.layout.drawing_popup, null);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);

        // The popup has a fixed size of 144 by 127 dp, so the three items must fit inside that
        // box.
        setContentView(contentView);
        // 设置宽度
        setWidth(ScreenUtils.dp2px(context, 144));
        // 设置高度
        setHeight(ScreenUtils.dp2px(context, 127));
        // Focusable, so the popup takes key and touch focus while it is shown.
        setFocusable(true);
        // 点击外部不关闭
        setOutsideTouchable(false);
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

    public DrawingWindow setClickView(View clickView) {
        this.clickView = clickView;
        return this;
    }

    /**
     * Clears all three items to the unmarked style first, then marks the item for index 0, 1 or 2;
     * any other index leaves none marked.
     */
    public DrawingWindow setIndex(int index) {
        setButtonDefault();
        if (index == 0) {
            setCheck(tvContent1, ivCheck1);
        } else if (index == 1) {
            setCheck(tvContent2, ivCheck2);
        } else if (index == 2) {
            setCheck(tvContent3, ivCheck3);
        }

        return this;
    }

    /**
     * A marked item gets white text and a visible check view; setDefault reverses both, with
     * #B2C99A text and the check set to gone.
     */
    private void setCheck(TextView textView, View imageView) {
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        imageView.setVisibility(View.VISIBLE);
    }

    private void setDefault(TextView textView, View imageView) {
        textView.setTextColor(Color.parseColor("#B2C99A"));
        imageView.setVisibility(View.GONE);
    }

    private void setButtonDefault() {
        // 未选中状态
        setDefault(tvContent1, ivCheck1);
        setDefault(tvContent2, ivCheck2);
        setDefault(tvContent3, ivCheck3);
    }


    /**
     * 显示PopupWindow
     */
    public void show() {
        // location receives the click view's screen coordinates, with x in slot 0 and y in slot 1.
        int[] location = new int[2];
        // 获取点击视图的X,Y坐标
        clickView.getLocationOnScreen(location);
        // 居中显示
        int offsetX = (clickView.getWidth() - getWidth()) / 2;
        // Example: a 300 px wide view and a 432 px popup give offsetX = (300 - 432) / 2 = -66, so
        // the popup's left edge sits 66 px left of the view and both share a centre. offsetY puts
        // the popup's top at the view's bottom edge.
        int offsetY = clickView.getHeight();
        // showAtLocation的Y轴是向上为负，向下为正（默认）
        showAtLocation(clickView, Gravity.TOP | Gravity.START, location[0] + offsetX, location[1] + offsetY);
    }

    @Override
    public void onClick(View view) {
        // Dismiss runs first, so the listener sees onCancel before the onMenu call for the same
        // tap. The item is still marked, so the next show displays it as current.
        dismiss();
        switch (view.getId()) {
            case R.id.llButton1:
                setIndex(0);
                if (onItemClickListener != null) {
                    onItemClickListener.onMenu1();
                }
                break;
            case R.id.llButton2:
                setIndex(1);
                if (onItemClickListener != null) {
                    onItemClickListener.onMenu2();
                }
                break;
            case R.id.llButton3:
                setIndex(2);
                if (onItemClickListener != null) {
                    onItemClickListener.onMenu3();
                }
                break;
        }
    }

    public interface OnItemClickListener {

        void onMenu1();

        void onMenu2();

        void onMenu3();

        void onCancel();
    }

    /**
     * Reports onCancel on every dismissal, whether it comes from an item tap or from outside code
     * closing the popup.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (onItemClickListener != null) {
            onItemClickListener.onCancel();
        }
    }
}
