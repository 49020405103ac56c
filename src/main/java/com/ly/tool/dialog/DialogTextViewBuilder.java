/*
 * Builds and shows a fixed-layout text dialog. The Builder collects a title, content, one or two
 * button labels, an optional listener, cancelability and optional text sizes and colours. build
 * applies these to dialog_text_view_builder, sizes the window, shows the dialog and returns it.
 * Each button dismisses the dialog first and then calls the matching listener method, if there is
 * one.
 */
package com.ly.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ly.tool.R;
import com.ly.tool.base.ToolModuleInit;
import com.ly.tool.util.ScreenUtils;

/**
 * A text dialog with a title, a content and one or two buttons; a tap on a button closes it and
 * tells the listener which (oneClick for the first button, twoClick for the second).
 */
public class DialogTextViewBuilder {

    public interface DialogOnClickListener {
        void oneClick();

        void twoClick();
    }

    /**
     * No-op implementation, so callers can override only the button they care about.
     */
    public static class ListenerRealize implements DialogOnClickListener {
        @Override
        public void oneClick() {
        }

        @Override
        public void twoClick() {
        }
    }

    public static class Builder {
        private final Context context;
        private final String title;
        private final String content;
        private final String oneButton;
        private String twoButton;
        private DialogOnClickListener listener;
        private boolean cancelable = true;
        /**
         * Zero means unset: sizes apply only when above 0 and colours only when non-zero, so a
         * colour value of 0 cannot be applied.
         */
        private int titleSize, titleColor, contentSize, contentColor;

        public Builder(Context context, String title, String content, String oneButton) {
            // A null context falls back to the context stored by ToolModuleInit.
            this.context = context != null ? context : ToolModuleInit.getContext();
            this.title = title;
            this.content = content;
            this.oneButton = oneButton;
        }

        public Builder twoButton(String twoButton) {
            this.twoButton = twoButton;
            return this;
        }

        public Builder listener(DialogOnClickListener listener) {
            this.listener = listener;
            return this;
        }

        /** Makes the dialog closable only through its buttons. */
        public Builder isCancelable() {
            this.cancelable = false;
            return this;
        }

        public Builder titleSize(int sp) {
            this.titleSize = sp;
            return this;
        }

        public Builder titleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder contentSize(int sp) {
            this.contentSize = sp;
            return this;
        }

        public Builder contentColor(int color) {
            this.contentColor = color;
            return this;
        }

        /** Builds and shows the dialog; canceledOnTouchOutside applies when it is cancelable. */
        public Dialog build(boolean canceledOnTouchOutside) {
            Dialog dialog = new Dialog(context, R.style.mDialog);
            dialog.setContentView(R.layout.dialog_text_view_builder);
            dialog.setCancelable(cancelable);
            // Touching outside closes the dialog only if it is cancelable and the caller asked for
            // it; after isCancelable() the argument has no effect.
            dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // The width is the screen width less what dp2px returns for 60. For example, a
                // 1080 px screen where that gives 180 px yields a 900 px dialog.
                lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 60f);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
            }
            TextView tvTitle = dialog.findViewById(R.id.tvDialogTitle);
            TextView tvContent = dialog.findViewById(R.id.tvDialogContent);
            TextView tvOne = dialog.findViewById(R.id.tvDialogOne);
            TextView tvTwo = dialog.findViewById(R.id.tvDialogTwo);
            tvTitle.setText(title);
            // A null or empty title hides the title view, while the content view always stays
            // visible.
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            tvContent.setText(content);
            if (titleSize > 0) tvTitle.setTextSize(titleSize);
            if (titleColor != 0) tvTitle.setTextColor(titleColor);
            if (contentSize > 0) tvContent.setTextSize(contentSize);
            if (contentColor != 0) tvContent.setTextColor(contentColor);
            tvOne.setText(oneButton);
            tvTwo.setText(twoButton);
            // Only null hides the second button; an empty label still shows it.
            tvTwo.setVisibility(twoButton == null ? View.GONE : View.VISIBLE);
            tvOne.setOnClickListener(v -> {
                // The dialog is dismissed before the listener runs, and with no listener a tap
                // only closes it.
                dialog.dismiss();
                if (listener != null) listener.oneClick();
            });
            tvTwo.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) listener.twoClick();
            });
            dialog.show();
            return dialog;
        }
    }
}
