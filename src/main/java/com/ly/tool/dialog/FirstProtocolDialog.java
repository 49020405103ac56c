/*
 * Shows a non-cancelable consent dialog whose body combines the app name with a notice containing
 * two tappable titles that open the protocol screen with type 1 or 2. Content and spans are built
 * in onCreate rather than in the constructor. Each bottom button dismisses the dialog and reports
 * consent or rejection to the listener set through setListener.
 */
package com.ly.tool.dialog;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ly.tool.R;
import com.ly.tool.activity.ProtocolActivity;
import com.ly.tool.util.CornerTransform;
import com.ly.tool.util.PublicUtil;
import com.ly.tool.util.ScreenUtils;

public class FirstProtocolDialog extends Dialog implements View.OnClickListener {

    private final Context mContext;
    private ProtocolClickListener listener;

    public interface ProtocolClickListener {
        void onConsent();

        void onReject();
    }

    public FirstProtocolDialog(Context context) {
        super(context, R.style.dialog_translation);
        mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }


    private void init() {
        setContentView(R.layout.dialog_first_protocol);
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            // Width is 80% of the screen width; e.g. 1080 px gives 864 px, cast down to an int.
            wlp.width = (int) (getScreenWidth(mContext) * 0.8);
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wlp);
        }

        CornerTransform cornerTransform = new CornerTransform(mContext, ScreenUtils.dp2px(mContext, 0.5f));
        cornerTransform.setNeedCorner(true, true, false, false);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);

        String greeting = "欢迎您使用";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String appName = PublicUtil.getAppName();
        builder.append(greeting)
                .append(appName)
                .append("\n")
                .append("我们非常重视您的隐私和个人信息保护，请您充分阅读并理解《用户协议》和《隐私政策》，我们将按照前述政策为您提供更好的服务，点击同意按钮表示您同意以上协议。\n")
                .append("以下为权限说明：\n")
                .append("存储权限：用于保存和分享文件、在创作模块中的结果进行使用；\n");
        //用户协议
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ProtocolActivity.Companion.startIntent(mContext, 1);
            }
        };

        //隐私政策
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ProtocolActivity.Companion.startIntent(mContext, 2);
            }
        };

        // Span offsets count from the builder start: 5 greeting characters, the app name, one
        // newline, then the notice, so appNameLength + 33 lands on the opening bracket of the
        // first bracketed title and appNameLength + 40 on the second; each span covers 6
        // characters, brackets included. Editing the greeting or notice text shifts these
        // positions, and an end past the text length makes setSpan throw.
        int appNameLength = appName.length();
        int agreementStart = appNameLength + 24 + 9;
        builder.setSpan(userAgreementSpan, agreementStart, agreementStart + 6, SPAN_EXCLUSIVE_EXCLUSIVE);
        int privacyStart = appNameLength + 24 + 16;
        builder.setSpan(privacyPolicySpan, privacyStart, privacyStart + 6, SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(builder);
        // Greys the text from the start through appNameLength + 91; the two orange spans added
        // next mark the same ranges as the clickable titles.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, appName.length() + 67 + 24, SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FD6A2C")), agreementStart, agreementStart + 6, SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FD6A2C")), privacyStart, privacyStart + 6, SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the text to the ClickableSpans; setText runs again so
        // the view shows the builder after the colour spans were added.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(builder);

        findViewById(R.id.tvPrimary).setOnClickListener(this);
        findViewById(R.id.tvSecondary).setOnClickListener(this);

    }


    /**
     * Width in pixels taken from the application context's display metrics.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
        return dm.widthPixels;

    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
        return dm.heightPixels;

    }

    /**
     * Rounds to the nearest pixel: 0.5dp at density 2.75 gives 1.375 + 0.5 = 1.875, truncated to
     * 1.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    public FirstProtocolDialog setListener(ProtocolClickListener clickListener) {
        listener = clickListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Dismisses before dispatching, so the dialog is already closing when the listener runs;
        // setListener must have been called before either button is tapped.
        dismiss();
        int id = v.getId();
        if (id == R.id.tvPrimary) {//同意隐私政策
            listener.onConsent();
        } else if (id == R.id.tvSecondary) {//不同意隐私政策
            listener.onReject();
        }
    }
}
