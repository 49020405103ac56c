/*
 * Configures the full-screen portrait one-click login page on the PhoneNumberAuthHelper inherited
 * from BaseUIConfig. configAuthPage first registers a click listener that parses the SDK's JSON
 * payload, logs each control code and closes the page for the back-type codes. It then removes the
 * default registered views and privacy dialog views and installs an activity result listener.
 * Last, it picks a screen orientation, updates the screen size and applies one AuthUIConfig built
 * from colors, typefaces, animations, privacy texts and privacy dialog settings. The orientation
 * is computed once and passed to both updateScreenSize and setScreenOrientation, so the measured
 * size matches the page's orientation.
 */
package com.ly.tool.one_click_login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ly.tool.R;
import com.ly.tool.util.PublicUtil;
import com.ly.tool.util.ScreenUtils;
import com.mobile.auth.gatewayauth.ActivityResultListener;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 授权页设置（全屏竖屏样式）
 */
public class FullPortConfig extends BaseUIConfig {

    /**
     * Log tag shared by every message this class writes.
     */
    private final String TAG = "全屏竖屏样式";

    public FullPortConfig(Context context, PhoneNumberAuthHelper authHelper) {
        super(context, authHelper);
    }

    /**
     * Each call replaces the click listener, the activity result listener and the UI config on
     * mAuthHelper.
     */
    @Override
    public void configAuthPage() {
        //授权页控件点击回调
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonString) {
                // An empty or malformed jsonString leaves an empty object.
                JSONObject jsonObject = new JSONObject();
                try {
                    if (!TextUtils.isEmpty(jsonString)) {
                        jsonObject = new JSONObject(jsonString);
                    }
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                }

                // Codes not listed here fall through to default and do nothing.
                switch (code) {
                    //点击了授权页默认返回按钮
                    case "700000":
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        // quitLoginPage closes the authorization page; the 700010 and 700011 cases
                        // below do the same for back actions handed over to the app.
                        mAuthHelper.quitLoginPage();
                        break;
                    //点击了切换其他登录方式
                    case "700001":
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");
                        break;
                    //点击了登录按钮
                    case "700002":
                        // optBoolean returns false when isChecked is absent, so an empty or
                        // unparsable payload counts as unchecked and shows the toast. The page
                        // stays open in both cases.
                        if (!jsonObject.optBoolean("isChecked")) {
                            Toast.makeText(mContext, "阅读同意服务条款才可登录", Toast.LENGTH_SHORT).show();
                        }

                        Log.e(TAG, "      mAuthHelper.getCurrentCarrierName()=" + mAuthHelper.getCurrentCarrierName());
                        break;
                    //点击checkBox
                    case "700003":
                        Log.e(TAG, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                        break;
                    //点击协议
                    case "700004":
                        // optString returns an empty string for a missing key, so a malformed
                        // payload logs empty name and url instead of throwing.
                        Log.e(TAG, "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                        break;
                    case "700010":
                        Log.e(TAG, "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");
                        mAuthHelper.quitLoginPage();
                        break;
                    case "700011":
                        Log.e(TAG, "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
                        mAuthHelper.quitLoginPage();
                        break;
                    default:
                        break;
                }
            }


        });

        //移除默认自适应添加的控件
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        //移除默认自适应添加的隐私协议弹窗控件
        mAuthHelper.removePrivacyAuthRegisterViewConfig();
        mAuthHelper.removePrivacyRegisterXmlConfig();

        // Both drawables are loaded from the same selector resource, one for the login button and
        // one for the privacy dialog button.
        Drawable loginBtnDrawable = mContext.getDrawable(R.drawable.oval_theme_selector);
        Drawable privacyAlertBtnDrawable = mContext.getDrawable(R.drawable.oval_theme_selector);

        mAuthHelper.setActivityResultListener(new ActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                Log.i(TAG, "requestcode=" + requestCode + ";resultcode=" + resultCode + ";data=" + data);

                // Only requestCode 1002 together with resultCode 1 closes the page; every other
                // result is logged and otherwise ignored.
                if (requestCode == 1002 && resultCode == 1) {
                    mAuthHelper.quitLoginPage();
                }
            }
        });

        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Only on API 26 (Android 8.0) does the page take its orientation from the activity behind
        // it. All other versions use sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        // Sets mScreenHeightDp and mScreenWidthDp for the page's orientation.
        updateScreenSize(screenOrientation);

        // The privacy line links the two app documents to URLs from PublicUtil, drawn in the theme
        // color, and the checkbox starts unchecked. The privacy alert dialog is turned off but
        // still fully styled, with auto login after it is accepted. Several pixel sizes, such as
        // the dialog height of 80 and its margins of 20 and 10, are converted from dp through
        // ScreenUtils.dp2px before being passed in. Animations, shake effects and the logo are
        // named by resource string, and the orientation chosen above goes in through
        // setScreenOrientation.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setPrivacyBefore("我已阅读并同意")
                .setAppPrivacyOne("《用户使用协议》",PublicUtil.getPrivacyPolicyUser(mActivity))
                .setAppPrivacyTwo("《隐私政策》",PublicUtil.getPrivacyPolicy(mActivity))
                .setAppPrivacyColor(ContextCompat.getColor(mContext, R.color.black),Color.parseColor("#02D27F"))
                .setPrivacyOneColor(mActivity.getResources().getColor(R.color.colorTheme))
                .setPrivacyTwoColor(mActivity.getResources().getColor(R.color.colorTheme))
                .setPrivacyOperatorColor(mActivity.getResources().getColor(R.color.colorTheme))
                .setNumberTextSpace(0.3f)

                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)
                .privacyAlertProtocolLineSpaceDp(ScreenUtils.dp2px(mContext, 20))
                .setNavColor(mActivity.getResources().getColor(R.color.colorTheme))
                .setStatusBarColor(mActivity.getResources().getColor(R.color.colorTheme))
                .setWebViewStatusBarColor(mActivity.getResources().getColor(R.color.colorTheme))
                .setWebNavColor(mActivity.getResources().getColor(R.color.colorTheme))
                .setWebHiddeProgress(true)
                .setPrivacyAlertTitleTypeface(Typeface.MONOSPACE)
                .setPrivacyAlertBtnTypeface(Typeface.MONOSPACE)
                .setPrivacyAlertOneColor(mActivity.getResources().getColor(R.color.ad_background_layout))
                .setPrivacyAlertTwoColor(mActivity.getResources().getColor(R.color.ad_background_layout))
                .setPrivacyAlertThreeColor(mActivity.getResources().getColor(R.color.ad_background_layout))
                .setPrivacyAlertOperatorColor(mActivity.getResources().getColor(R.color.ad_background_layout))
                .setNavTypeface(Typeface.SANS_SERIF)
                .setSloganTypeface(Typeface.SERIF)
                .setLogBtnTypeface(Typeface.MONOSPACE)
                .setSwitchTypeface(Typeface.MONOSPACE)
                .setProtocolTypeface(Typeface.MONOSPACE)
                .setNumberTypeface(Typeface.MONOSPACE)
                .setPrivacyAlertContentTypeface(Typeface.MONOSPACE)
                .setProtocolNameTypeface(Typeface.SANS_SERIF)
                .protocolNameUseUnderLine(true).privacyAlertProtocolNameUseUnderLine(true)

                .setPrivacyState(false)		//隐私选择状态
                .setLightColor(true)
                .setBottomNavColor(0)
                .setWebNavTextSizeDp(20)
                .setAuthPageActIn("in_activity", "out_activity") //登录页面打开时候的窗口进入动画效果
                .setAuthPageActOut("in_activity", "out_activity") //登录页面关闭时的窗口推出动画效果
                .setProtocolShakePath("protocol_shake") //协议抖动动画
                .setCheckBoxShakePath("protocol_shake")
                .setLogoImgPath("icon1")
                .setScreenOrientation(screenOrientation)

                .setLogBtnBackgroundDrawable(loginBtnDrawable)
                .setPrivacyAlertBtnBackgroundImgDrawable(privacyAlertBtnDrawable)
                .setPrivacyAlertIsNeedShow(false)
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertBackgroundColor(Color.WHITE)
                .setPrivacyAlertMaskAlpha(0.5f)
                .setPrivacyAlertAlignment(Gravity.CENTER)
                .setPrivacyAlertTitleBackgroundColor(Color.parseColor("#02D27F"))
                .setPrivacyAlertHeight(ScreenUtils.dp2px(mContext,80))
                .setPrivacyAlertCornerRadiusArray(new int[]{10,10,10,10})
                .setPrivacyAlertTitleTextSize(20)
                .setPrivacyAlertTitleColor(Color.parseColor("#02D27F"))
                .setPrivacyAlertContentTextSize(14)
                .setPrivacyAlertContentColor(Color.parseColor("#02D27F"))
                .setPrivacyAlertContentHorizontalMargin(ScreenUtils.dp2px(mContext,20))
                .setPrivacyAlertContentVerticalMargin(ScreenUtils.dp2px(mContext,10))
                .setPrivacyAlertBtnTextColor(Color.parseColor("#02D27F"))
                .setPrivacyAlertBtnTextColorPath("privacy_alert_btn_color")
                .setPrivacyAlertEntryAnimation("in_activity")
                .setPrivacyAlertExitAnimation("out_activity")
                .setPrivacyAlertOneColor(Color.parseColor("#02D27F"))
                .create());
    }


}
