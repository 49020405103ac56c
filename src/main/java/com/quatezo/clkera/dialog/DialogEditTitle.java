/*
 * Centred dialog that asks for a title and passes a non-empty entry to an IDialogCallBack.
 * newInstance builds and configures it, and setDialog supplies the callback. createView inflates
 * the layout, shows the given title and wires the close and confirm buttons.
 */
package com.quatezo.clkera.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.luck.picture.lib.utils.ToastUtils;
import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.quatezo.clkera.R;
import com.quatezo.clkera.interfaces.IDialogCallBack;

/**
 * 弹框 编辑标题
 */

public class DialogEditTitle extends AbsBaseCircleDialog {

    IDialogCallBack iDialogCallBack;
    EditText        editText;
    TextView        tvTitle;
    private String title;

    /**
     * Lets the system recreate the dialog after a configuration change or process restore.
     */
    public DialogEditTitle() {
    }

    public DialogEditTitle(String title) {
        this.title = title;
    }

    /**
     * The dialog can be cancelled with back but not by touching outside it, and it has a radius of
     * 10 and a fully transparent background colour.
     */
    public static DialogEditTitle newInstance(String title) {
        DialogEditTitle dialog = new DialogEditTitle(title);
        dialog.setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        // 点击外部区域不关闭
        dialog.setCanceledOnTouchOutside(false);
        dialog.setWidth(1f);
        dialog.setRadius(10);
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }

    public void setDialog(IDialogCallBack iDialogCallBack) {
        this.iDialogCallBack = iDialogCallBack;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated dialog has lost its title and the caller's callback, so it closes instead
        // of taking an edit it cannot hand on.
        if (iDialogCallBack == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_edit_title, container, false);
        // In this layout the input field has the id password.
        editText = view.findViewById(R.id.password);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(title);

        view.findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());

        view.findViewById(R.id.tvClickYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty only checks for null or zero length, so a title made only of
                // spaces still counts as entered and is passed on.
                boolean isEmpty = TextUtils.isEmpty(editText.getText().toString());
                if (!isEmpty) {

                    // The keyboard is hidden before the callback and dismiss, so it does not stay
                    // open over the screen behind.
                    KeyboardUtils.hideSoftInput(editText);
                    iDialogCallBack.ok(editText.getText().toString());

                    dismiss();
                }else {
                    ToastUtils.showToast(context,"请输入标题");
                }

            }
        });
        return view;
    }

    /**
     * Fills the input field only once createView has run; if called earlier, editText is null and
     * the text is dropped.
     */
    public void setStr(String title) {
        if (editText != null) {
            editText.setText(title);
        }
    }
}
