/*
 * Covers one-click login in two ways. The first runs the full flow from NetTesting.oneClickLogin.
 * The second tests FullPortConfig's auth page wiring with a PhoneNumberAuthHelper subclass that
 * captures the click and activity-result listeners instead of registering them.
 */
package com.ly.tool.one_click_login

import android.app.Activity
import com.ly.tool.NetTesting.oneClickLogin
import com.ly.tool.util.CacheUtils
import com.mobile.auth.gatewayauth.ActivityResultListener
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class OneKeyLoginUtilsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = StandInServer.start()
    }

    @Test
    fun oneClickLogin_logsInAsTheSimNumberWithARefreshToken() {
        val phone = oneClickLogin()
        assertTrue(CacheUtils.isLogin())
        assertEquals(phone, CacheUtils.getUserName())
        // One-click login must also store a refresh token that is still valid.
        assertTrue(CacheUtils.isRefreshTokenValid())
    }

    @Test
    fun authPage_takesAnEmptyClickPayloadAndAResultWithoutData() {
        var click: AuthUIControlClickListener? = null
        var result: ActivityResultListener? = null
        // Overriding the two setters captures whatever listeners configAuthPage installs, so the
        // test can call them directly.
        val helper = object : PhoneNumberAuthHelper() {
            override fun setUIClickListener(listener: AuthUIControlClickListener) { click = listener }
            override fun setActivityResultListener(listener: ActivityResultListener) { result = listener }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        FullPortConfig(activity, helper).configAuthPage()
        // An empty payload must not stop the listener from showing its toast for code 700002.
        click!!.onClick("700002", activity, "")
        assertEquals("阅读同意服务条款才可登录", ShadowToast.getTextOfLatestToast())
        // A null result Intent must be accepted without throwing; the test passes if this call
        // returns.
        result!!.onActivityResult(1002, 0, null)
    }
}
