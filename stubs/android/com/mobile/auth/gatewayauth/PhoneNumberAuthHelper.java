// Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper), which is not
// served: a plain sign-in that shows no page. The token carries the SIM's own number, which the
// backend stand-in's one-click login reads back.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class PhoneNumberAuthHelper {
    public static final String TOKEN_PREFIX = "STANDIN-";
    private static PhoneNumberAuthHelper instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private TokenResultListener tokenResultListener;
    private String secret;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.tokenResultListener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        tokenResultListener = listener;
    }

    public void setAuthSDKInfo(String secret) {
        this.secret = secret;
    }

    /** Answers on the main thread: page shown (600001), then the token (600000), or a failure. */
    public void getLoginToken(Context context, int totalTimeout) {
        // totalTimeout is ignored: the answer comes on the next main-looper turn, whereas the
        // library waits up to that many milliseconds for the carrier.
        TokenResultListener listener = tokenResultListener;
        main.post(() -> {
            String number = simNumber(context);
            if (TextUtils.isEmpty(secret)) {
                listener.onTokenFailed(ret(ResultCode.CODE_ERROR_ANALYZE_SDK_INFO, "AppID Secret解析失败", null));
            } else if (TextUtils.isEmpty(number)) {
                listener.onTokenFailed(ret(ResultCode.CODE_ERROR_NO_SIM_FAIL, "未检测到sim卡", null));
            } else {
                listener.onTokenSuccess(ret(ResultCode.CODE_START_AUTHPAGE_SUCCESS, "唤起授权页成功", null));
                String token = TOKEN_PREFIX + Base64.encodeToString(number.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                listener.onTokenSuccess(ret(ResultCode.CODE_SUCCESS, "获取token成功", token));
            }
        });
    }

    private static String simNumber(Context context) {
        try {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
    }

    private static String ret(String code, String msg, String token) {
        try {
            return new JSONObject().put("code", code).put("msg", msg).putOpt("token", token).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    /**
     * Always empty here, where the library gives the current carrier's name.
     */
    public String getCurrentCarrierName() {
        return "";
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void setActivityResultListener(ActivityResultListener listener) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void removePrivacyRegisterXmlConfig() {
    }
}
