/*
 * Drives one-click login: init sets up the number-auth helper with a token listener and the SDK
 * key, and getLoginToken then lays out the page and asks for the token. On success the token goes
 * to the backend and the page closes. This object then waits on the EventBus for
 * LoginSucceedEvent, unregisters itself and calls the listener. init must run before
 * getLoginToken, since both use the helper it creates.
 */
package com.ly.tool.one_click_login;

import android.content.Context;
import android.util.Log;

import com.ly.tool.bean.LoginSucceedEvent;
import com.ly.tool.util.ToastUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ResultCode;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One-click login with the SIM's number: the number-auth token goes to the backend
 * (LoginInterface.loginOneClick); the listener hears of the login once it has succeeded.
 */
public class OneKeyLoginUtils {
    private static final String TAG = "OneKeyLoginUtils";
    private static final String AUTH_SECRET = "YOUR_ALIYUN_AUTH_SECRET";
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private LoginListener mListener;

    public void init(Context context, LoginListener listener) {
        mListener = listener;
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                TokenRet tokenRet = TokenRet.fromJson(ret);
                // The page-shown notice also arrives here; it carries no token, so it is ignored.
                if (tokenRet == null || ResultCode.CODE_START_AUTHPAGE_SUCCESS.equals(tokenRet.getCode())) {
                    return;
                }
                if (ResultCode.CODE_SUCCESS.equals(tokenRet.getCode())) {
                    if (mListener != null) {
                        // Registered only when someone listens, so onLoginSucceed never runs with
                        // a null listener.
                        EventBus.getDefault().register(OneKeyLoginUtils.this);
                    }
                    LoginInterface.loginOneClick(tokenRet.getToken());
                    mPhoneNumberAuthHelper.quitLoginPage();
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                Log.e(TAG, "获取token失败：" + ret);
                mPhoneNumberAuthHelper.hideLoginLoading();
                mPhoneNumberAuthHelper.quitLoginPage();
                TokenRet tokenRet = TokenRet.fromJson(ret);
                // A user who backs out of the page gets no toast; other failures show the SDK's
                // message.
                if (tokenRet != null && !ResultCode.CODE_ERROR_USER_CANCEL.equals(tokenRet.getCode())) {
                    ToastUtils.show("一键登录失败：" + tokenRet.getMsg());
                }
            }
        });
        mPhoneNumberAuthHelper.setAuthSDKInfo(AUTH_SECRET);
    }

    public void getLoginToken(int timeout, Context context) {
        // The page is configured before each token request, so its layout applies to this request.
        new FullPortConfig(context, mPhoneNumberAuthHelper).configAuthPage();
        mPhoneNumberAuthHelper.getLoginToken(context, timeout);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSucceed(LoginSucceedEvent event) {
        EventBus.getDefault().unregister(this);
        mListener.onLoginSuccess();
    }
}
