/*
 * Drives LoginActivity through its view binding against the server that StandInServer.start()
 * launches once for the class. Login answers arrive asynchronously, so checks wait through
 * NetTesting.await, which keeps idling the main looper. The register test needs no wait because
 * the tap starts the next screen at once.
 */
package com.ly.tool.activity

import android.app.Activity
import com.ly.tool.NetTesting.await
import com.ly.tool.NetTesting.newUserName
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.RegisterUserDto
import com.ly.tool.util.CacheUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = StandInServer.start()
    }

    @Test
    fun passwordLogin_refusesWrongPasswordAndAcceptsRightOne() {
        val user = newUserName()
        // Registering through the service API rather than the UI keeps the login screen the only
        // thing under test, and the fresh name avoids accounts left by earlier runs.
        runBlocking { HttpUtils.getService(ServiceApiKotlin::class.java).register(RegisterUserDto(user, "abc123")) }
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.etUsername.setText(user)
        // One character off the registered password, so the user exists and only the password is
        // wrong.
        activity.binding.etPassword.setText("abc124")
        activity.binding.tvLogin.performClick()
        await { ShadowToast.getTextOfLatestToast() == "用户名或密码错误" }
        assertFalse(CacheUtils.isLogin())

        activity.binding.etPassword.setText("abc123")
        activity.binding.tvLogin.performClick()
        await { activity.isFinishing }
        assertTrue(CacheUtils.isLogin())
        assertEquals(user, CacheUtils.getUserName())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun register_opensTheScreenTheConfigAsksFor() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.tvRegister.performClick()
        // nextStartedActivity removes the intent it returns, so the check after the config change
        // sees only the second start.
        assertEquals(RegisterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        CacheUtils.setConfigs(mapOf("need_sms_verification_code" to "true"))
        activity.binding.tvRegister.performClick()
        assertEquals(RegisterSmsCodeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
