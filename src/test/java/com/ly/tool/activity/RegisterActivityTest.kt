/*
 * Fills RegisterActivity's form through its binding, first with a confirmation that differs from
 * the password and then with matching ones. Only the second try may register, log in as the typed
 * name and finish with RESULT_OK.
 */
package com.ly.tool.activity

import android.app.Activity
import com.ly.tool.NetTesting.await
import com.ly.tool.NetTesting.newUserName
import com.ly.tool.util.CacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = StandInServer.start()
    }

    @Test
    fun register_refusesDifferentPasswordsThenRegistersAndLogsIn() {
        val user = newUserName()
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        activity.binding.etUsername.setText(user)
        activity.binding.etPassword.setText("abc123")
        activity.binding.etConfirmPassword.setText("abc321")
        // The protocol box is ticked so that a mismatched password is the only reason left to
        // refuse.
        activity.binding.cbProtocol.isChecked = true
        activity.binding.tvRegister.performClick()
        // The test expects the mismatch toast after a single idle pass, with no wait on the
        // server.
        ShadowLooper.idleMainLooper()
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        activity.binding.etConfirmPassword.setText("abc123")
        activity.binding.tvRegister.performClick()
        await { activity.isFinishing }
        assertTrue(CacheUtils.isLogin())
        assertEquals(user, CacheUtils.getUserName())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
