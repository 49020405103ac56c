/*
 * Checks how RetrofitUtils.request handles a rejected session. With the cached token replaced, a
 * userFeatures call must log the user out, show a toast and open LoginActivity, without reporting
 * a failure to the listener.
 */
package com.ly.tool.net.rxjava

import android.app.Activity
import com.ly.tool.NetTesting.await
import com.ly.tool.NetTesting.loggedInUser
import com.ly.tool.activity.LoginActivity
import com.ly.tool.net.ApiResponse
import com.ly.tool.net.BaseDto
import com.ly.tool.util.CacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class RetrofitUtilsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = StandInServer.start()
    }

    @Test
    fun code900_logsOutAndOpensLogin() {
        loggedInUser("abc123")
        // Changes only the token inside the cached login data, so the user still counts as logged
        // in until the reply arrives.
        CacheUtils.setLoginData(CacheUtils.getLoginData().apply { token = "expired" })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var failed = false
        RetrofitUtils.request(activity, false, RetrofitUtils.getRetrofit().userFeatures(BaseDto()),
            object : RequestListener<ApiResponse> {
                override fun onSuccess(t: ApiResponse) {}
                override fun onFailure(failureInfo: NetFailureInfo) { failed = true }
                override fun onComplete() {}
                // Failure messages are wanted, so the failed check below shows that the expiry
                // path skips onFailure even then.
                override fun isShowFailureMessage() = true
            })
        await { !CacheUtils.isLogin() }
        assertEquals("登录信息过期，请重新登录！", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(failed)
    }
}
