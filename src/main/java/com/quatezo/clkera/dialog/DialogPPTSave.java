/*
 * Bottom dialog offering two save choices; each one reports a fixed code through an
 * IDialogCallBack and then closes the dialog. setDialog must supply the callback before either
 * choice is tapped, while the close icon dismisses without reporting.
 */
package com.quatezo.clkera.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.quatezo.clkera.R;
import com.quatezo.clkera.interfaces.IDialogCallBack;

/**
 * 弹框选择保存格式
 */

public class DialogPPTSave extends AbsBaseCircleDialog {

    IDialogCallBack iDialogCallBack;

    /**
     * Anchored at the bottom with width 1f, radius 10 and a transparent background; touches
     * outside it do not close it.
     */
    public static DialogPPTSave newInstance() {
        DialogPPTSave dialog = new DialogPPTSave();
        dialog.setGravity(Gravity.BOTTOM);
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
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_pptsave, container, false);


        view.findViewById(R.id.imgClicks2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The choices are the views with ids password and password2. The first reports "1" and the
        // second "2", so the caller tells them apart by that string alone.
        view.findViewById(R.id.password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iDialogCallBack.ok("1");
                dismiss();
            }
        });
        view.findViewById(R.id.password2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iDialogCallBack.ok("2");
                dismiss();
            }
        });

        return view;
    }
}
