/*
 * Shows a centred, non-cancelable dialog with one text field and passes the confirmed text to a
 * listener, which also receives the dialog and so decides when to close it. Layout and field setup
 * run in the constructor. When the phone one-key-login config flag is on, the field switches to
 * phone input and the entry must match the cached user name before the listener is called.
 */
package com.ly.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ly.tool.R;
import com.ly.tool.constants.SysConfigEnum;
import com.ly.tool.util.CacheUtils;
import com.ly.tool.util.ScreenUtils;
import com.ly.tool.util.ToastUtils;

public class DialogInputPassword extends Dialog implements View.OnClickListener {

    private final Context context;
    /**
     * Must be set through setListener before Confirm is tapped with valid input, because onClick
     * calls it directly.
     */
    private RenameListener renameListener;
    private EditText etName;
    private TextView tvTitle;

    public DialogInputPassword setListener(RenameListener renameListener) {
        this.renameListener = renameListener;
        return this;
    }

    public interface RenameListener {
        void onConfirm(String text, DialogInputPassword dialog);
    }

    public DialogInputPassword(Context context) {
        super(context, R.style.mDialog);
        this.context = context;
        init();
    }

    private void init() {
        // Back presses and outside taps do not close it; only the close and cancel buttons call
        // dismiss.
        setCancelable(false);
        setContentView(R.layout.dialog_input_password);
        WindowManager.LayoutParams wlp = null;
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            wlp = window.getAttributes();
        }
        if (null != wlp) {
            // Width is the screen width minus 50dp converted to pixels, leaving a margin around
            // the dialog.
            wlp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 50f);
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wlp);
        }
        etName = findViewById(R.id.etName);
        tvTitle = findViewById(R.id.tvTitle);
        // The flag is read here and again in onClick, so both places decide independently whether
        // the phone-number mode applies.
        if (CacheUtils.getConfigBoolean(SysConfigEnum.USE_PHONE_ONEKEY_LOGIN)) {
            tvTitle.setText("输入手机号注销账号");
            etName.setHint("请输入当前手机号注销");
            etName.setInputType(InputType.TYPE_CLASS_PHONE);
        }

        findViewById(R.id.tvConfirm).setOnClickListener(this);
        findViewById(R.id.tvCancel).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close || id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvConfirm) {
            String input = etName.getText().toString();
            // Whitespace-only input is rejected, but non-blank input is passed on untrimmed, and
            // the phone comparison uses the untrimmed text as well.
            if (input.trim().equals("")) {
                ToastUtils.show("请在输入框输入完成");
            } else {
                if (CacheUtils.getConfigBoolean(SysConfigEnum.USE_PHONE_ONEKEY_LOGIN)) {
                    if (!input.equals(CacheUtils.getUserPassword().getUserName())) {
                        ToastUtils.show("输入手机号不正确");
                        return;
                    }
                }
                // The dialog stays open here; the listener receives it so it can dismiss when
                // done.
                renameListener.onConfirm(input, this);
            }
        }
    }

}
