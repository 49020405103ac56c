package com.ly.tool

import android.Manifest
import android.app.Activity
import android.telephony.TelephonyManager
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.net.HttpUtils
import com.ly.tool.one_click_login.LoginUtil
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.RegisterUserDto
import com.ly.tool.util.CacheUtils
import com.ly.tool.viewmodel.LoginViewModel
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Helpers of the login, account and pay tests. */
object NetTesting {

    /** Idles the main looper until [cond] holds, for up to 10 s. */
    fun await(cond: () -> Boolean) {
        // Deadline is 10 000 ms from now, and the condition is checked after every idle, so a late
        // success is still caught.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Idle first so callbacks posted to the main looper run before the condition is read.
            ShadowLooper.idleMainLooper()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            // The short sleep lets background threads such as network replies move on between
            // idles.
            Thread.sleep(20)
        }
    }

    /** A fresh 3-11 character user name. */
    fun newUserName() = "u" + (System.nanoTime() % 1_000_000_000)

    /** Registers an account on the backend and logs in with it as the app does; returns its name. */
    fun loggedInUser(password: String): String {
        val user = newUserName()
        // Registration is awaited with runBlocking, so the account exists before login starts.
        runBlocking { HttpUtils.getService(ServiceApiKotlin::class.java).register(RegisterUserDto(user, password)) }
        LoginViewModel().login(user, password, false)
        // Login ends asynchronously, so this waits until the cache holds a session.
        await { CacheUtils.isLogin() }
        return user
    }

    /** Logs in by one-click login (config use_phone_onekey_login) with a SIM of a fresh number. */
    fun oneClickLogin(): String {
        // The nanoTime remainder is padded to eight digits, so the number is always 11 digits,
        // e.g. 13700012345.
        val phone = "137" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        val app = RuntimeEnvironment.getApplication()
        // The permission is granted before the SIM number is set, so reading the number is
        // allowed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number(phone)
        CacheUtils.setConfigs(mapOf(SysConfigEnum.USE_PHONE_ONEKEY_LOGIN.keyName to "true"))
        var loggedIn = false
        // The callback only sets a flag, which await then polls on the main looper.
        LoginUtil.startLogin(Robolectric.buildActivity(Activity::class.java).setup().get()) { loggedIn = true }
        await { loggedIn }
        return phone
    }
}
