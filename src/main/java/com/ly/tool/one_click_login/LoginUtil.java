/*
 * Chooses how to log in: the one-click flow when the cached config flag allows it, otherwise the
 * LoginActivity screen.
 */
package com.ly.tool.one_click_login;

import android.content.Context;
import android.content.Intent;

import com.ly.tool.activity.LoginActivity;
import com.ly.tool.constants.SysConfigEnum;
import com.ly.tool.util.CacheUtils;
import com.ly.tool.util.PublicUtil;

public class LoginUtil {

    //判斷是否是華為渠道
    private static boolean isHuaweiChannel(Context context) {
        return PublicUtil.metadata("UMENG_CHANNEL").toLowerCase().contains("huawei");
    }

    public static void startLogin(Context context, LoginListener listener) {
        if (CacheUtils.getConfigBoolean(SysConfigEnum.USE_PHONE_ONEKEY_LOGIN)) {
            // A new OneKeyLoginUtils is built for each call and must be initialised before
            // getLoginToken is requested.
            OneKeyLoginUtils oneKeyLoginUtils = new OneKeyLoginUtils();
            oneKeyLoginUtils.init(context,listener);
            oneKeyLoginUtils.getLoginToken(5000,context);
        } else {
            // The listener is used only on the one-click path; this path ignores it.
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }
    }
}
