package com.ly.tool.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ly.tool.activity.PayActivity
import com.ly.tool.constants.Constant
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.UseCountDto
import com.ly.tool.one_click_login.LoginUtil
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.SpUtils
import com.ly.tool.util.ToastUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

// Login, trial and paywall checks in front of the AI functions.

/** Runs block when logged in; otherwise opens login. */
fun Context.ensureLogin(block: () -> Unit) {
    // When not logged in, block is dropped; the user has to repeat the action after logging in.
    if (CacheUtils.isLogin()) block() else LoginUtil.startLogin(this, null)
}

/**
 * Runs block for a logged-in user when the app is free, the membership is usable, or the free
 * trials (config free_trials, counted on this device per user and function) are not used up;
 * otherwise opens the pay screen.
 */
fun Context.ensureUse(functionName: String, block: () -> Unit) = ensureLogin {
    // The trial count key is the user name followed by the function name, e.g. "u1" + "PPT" gives
    // "u1PPT". Nothing here raises the count.
    val used = SpUtils.get(CacheUtils.getUserName() + functionName, 0) as Int
    // With free_trials = 3, used counts 0, 1 and 2 run block; at 3 the pay screen opens.
    if (CacheUtils.isFree() || CacheUtils.canUse(FeatureEnum.AI_TOOL)
        || CacheUtils.getConfigInt(SysConfigEnum.FREE_TRIALS) > used) block() else toPay()
}

/**
 * Same JVM signature clash as toastTo: the extension and this function would both compile to
 * ensureUse(Context, String, Function0).
 */
@JvmName("ensureUseFor")
fun ensureUse(context: Context, functionName: String, block: () -> Unit) = context.ensureUse(functionName, block)

/** Asks the backend for the uses left of the function, keeps the count, then runs block. */
fun Context.getAiUseCount(functionName: String, block: () -> Unit) = ensureLogin {
    ((this as? LifecycleOwner)?.lifecycleScope ?: MainScope()).launch {
        try {
            val response = HttpUtils.getService(ServiceApiKotlin::class.java).getAiUseCount(UseCountDto(functionName))
            // Block runs only after the count is stored, so ensureUsePay inside block reads the
            // fresh count.
            if (response.success()) {
                SpUtils.put(useCountKey(functionName), response.data)
                block()
            } else {
                ToastUtils.show(response.message)
            }
        } catch (e: Exception) {
            ToastUtils.show("网络连接失败，请稍后重试")
        }
    }
}

/** Runs block when the app is free, the membership is usable or uses are left (getAiUseCount); else pay. */
fun Context.ensureUsePay(functionName: String, block: () -> Unit) = ensureLogin {
    // A count never fetched reads as 0, which opens the pay screen.
    if (CacheUtils.isFree() || CacheUtils.canUse(FeatureEnum.AI_TOOL)
        || SpUtils.get(useCountKey(functionName), 0) as Int > 0) block() else toPay()
}

/**
 * The Constant.USE_NUMBER suffix keeps this count under a different key from ensureUse's trial
 * count.
 */
private fun useCountKey(functionName: String) = CacheUtils.getUserName() + functionName + Constant.USE_NUMBER

private fun Context.toPay() {
    ToastUtils.show("免费次数已用完，开通会员后继续使用")
    startActivity(Intent(this, PayActivity::class.java).apply {
        // Like startActivity, a non-activity context has no task to start into.
        if (this@toPay !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    })
}
