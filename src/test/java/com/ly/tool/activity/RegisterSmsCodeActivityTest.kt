/*
 * Registers by phone number and SMS code. The test asks the server to send a code and reads the
 * issued code back through BackendStandIn.issuedSmsCode. A different code is refused first, then
 * registration with the issued one logs in.
 */
package com.ly.tool.activity

import com.ly.tool.NetTesting.await
import com.ly.tool.util.CacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.BackendStandIn
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class RegisterSmsCodeActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = StandInServer.start()
    }

    @Test
    fun smsRegister_refusesWrongCodeThenRegistersWithTheSentOne() {
        // Builds an 11-digit number: 139 plus the last eight digits of nanoTime, zero-padded, so a
        // remainder of 12345 gives 13900012345.
        val phone = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        val activity = Robolectric.buildActivity(RegisterSmsCodeActivity::class.java).setup().get()
        activity.binding.etUsername.setText(phone)
        activity.binding.tvSmsCode.performClick()
        await { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        assertFalse(activity.binding.tvSmsCode.isClickable)

        val code = BackendStandIn.issuedSmsCode(phone)
        // Picks a code sure to differ from the issued one: 000001 when the issued code is 000000,
        // otherwise 000000.
        activity.binding.etSmsCode.setText(if (code == "000000") "000001" else "000000")
        activity.binding.etPassword.setText("abc123")
        activity.binding.etConfirmPassword.setText("abc123")
        activity.binding.cbProtocol.isChecked = true
        activity.binding.tvRegister.performClick()
        await { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(CacheUtils.isLogin())

        activity.binding.etSmsCode.setText(code)
        activity.binding.tvRegister.performClick()
        await { activity.isFinishing }
        assertTrue(CacheUtils.isLogin())
        assertEquals(phone, CacheUtils.getUserName())
    }
}
