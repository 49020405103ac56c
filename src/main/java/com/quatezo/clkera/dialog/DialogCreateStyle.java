/*
 * Shows a bottom sheet of four template rows, lets the user pick one, and reports the choice
 * through an IDialogCallBack when save is tapped. onCreate sizes the window full width at the
 * bottom and finds the rows, images and labels. It wires each row to store its index in styleIndex
 * and redraw through setBg. The selection starts from BaseApplication's main tab position, so the
 * sheet opens with that tab's template marked. The callback has to be set with setDialog before
 * save is tapped, because the save handler calls it directly.
 */
package com.quatezo.clkera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quatezo.clkera.R;
import com.quatezo.clkera.base.BaseApplication;
import com.quatezo.clkera.interfaces.IDialogCallBack;

/**
 * 弹框选择模板
 */

public class DialogCreateStyle extends Dialog {
    /**
     * Rows and their images in index order, from lin1/img1 as index 0 to lin4/img4 as index 3,
     * matching the values setBg compares against.
     */
    LinearLayout mLin1, mLin2, mLin3, mLin4;
    ImageView mImg1, mImg2, mImg3, mImg4;
    /**
     * Holds the chosen template index as a string, "0" to "3", handed to the callback on save.
     */
    private String styleIndex = "0";
    IDialogCallBack iDialogCallBack;

    /**
     * Uses the dialog_translation theme; the layout itself is only set later, in onCreate.
     */
    public DialogCreateStyle(@NonNull Context context) {
        super(context, R.style.dialog_translation);
    }

    /**
     * 获取dialog的实例
     */
    public static DialogCreateStyle newInstance(@NonNull Context context) {
        return new DialogCreateStyle(context);
    }

    public void setDialog(IDialogCallBack iDialogCallBack) {
        this.iDialogCallBack = iDialogCallBack;
    }

    /**
     * Labels under the four rows; setBg gives all of them the same colour whatever the index.
     */
    private TextView tvContent1, tvContent2, tvContent3, tvContent4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_create_style);

        //配置布局的样式
        Window window = getWindow();
        // Stays null when there is no window, so the attribute block below is skipped instead of
        // touching a missing window.
        WindowManager.LayoutParams lp = null;
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);//bottom
            lp = window.getAttributes();
        }
        if (lp != null) {
            // Full width, with the height fitted to content and anchored by the bottom gravity set
            // above.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }


        mLin1 = findViewById(R.id.lin1);
        mLin2 = findViewById(R.id.lin2);
        mLin3 = findViewById(R.id.lin3);
        mLin4 = findViewById(R.id.lin4);

        tvContent1 = findViewById(R.id.tvContent1);
        tvContent2 = findViewById(R.id.tvContent2);
        tvContent3 = findViewById(R.id.tvContent3);
        tvContent4 = findViewById(R.id.tvContent4);

        mImg1 = findViewById(R.id.img1);
        mImg2 = findViewById(R.id.img2);
        mImg3 = findViewById(R.id.img3);
        mImg4 = findViewById(R.id.img4);


        // Closes without calling the callback, so the caller hears nothing when the user backs
        // out.
        findViewById(R.id.imgClicks2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.lin1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each row stores its index as a string for the callback and passes the same
                // number as an int to setBg, so the two values must be kept in step.
                styleIndex = "0";
                setBg(0);

            }

        });

        findViewById(R.id.lin2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                styleIndex = "1";
                setBg(1);

            }

        });


        findViewById(R.id.lin3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                styleIndex = "2";
                setBg(2);

            }
        });
        findViewById(R.id.lin4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                styleIndex = "3";
                setBg(3);
            }

        });

        findViewById(R.id.linClickSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Hands over whatever styleIndex holds now: either the last row tapped or the
                // starting tab position.
                iDialogCallBack.ok(styleIndex);

                dismiss();
            }
        });

        // The highlight and the value saved start from the app's current main tab position.
        styleIndex = String.valueOf(BaseApplication.Companion.getMMainTabPosition());
        // Example: a main tab position of 2 stores "2" and highlights the third row before any
        // tap.
        setBg(BaseApplication.Companion.getMMainTabPosition());
    }

    /**
     * Redraws all four rows for one selected index. The matching row gets the oval_home_ppt_select
     * background and its highlighted image variant. Every other row has its background cleared
     * with resource 0 and shows its plain image. An index outside 0 to 3 leaves all four rows
     * unselected.
     */
    public void setBg(int index) {
        mLin1.setBackgroundResource(index == 0 ? R.drawable.oval_home_ppt_select : 0);
        mLin2.setBackgroundResource(index == 1 ? R.drawable.oval_home_ppt_select : 0);
        mLin3.setBackgroundResource(index == 2 ? R.drawable.oval_home_ppt_select : 0);
        mLin4.setBackgroundResource(index == 3 ? R.drawable.oval_home_ppt_select : 0);


        mImg1.setImageResource(index == 0 ? R.drawable.home_ppt11 : R.drawable.home_ppt1);
        mImg2.setImageResource(index == 1 ? R.drawable.home_ppt21 : R.drawable.home_ppt2);
        mImg3.setImageResource(index == 2 ? R.drawable.home_ppt31 : R.drawable.home_ppt3);
        mImg4.setImageResource(index == 3 ? R.drawable.home_ppt41 : R.drawable.home_ppt4);

        tvContent1.setTextColor(Color.parseColor("#333333"));
        tvContent2.setTextColor(Color.parseColor("#333333"));
        tvContent3.setTextColor(Color.parseColor("#333333"));
        tvContent4.setTextColor(Color.parseColor("#333333"));
    }

}
