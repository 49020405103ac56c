/*
 * Checks the ensureUse and ensureUsePay extensions on a plain activity. Each either runs the given
 * block or redirects to LoginActivity or PayActivity, and next() reads which screen was started.
 */
package com.ly.tool.ext

import android.app.Activity
import com.ly.tool.NetTesting.await
import com.ly.tool.NetTesting.loggedInUser
import com.ly.tool.activity.LoginActivity
import com.ly.tool.activity.PayActivity
import com.ly.tool.constants.FunctionEnum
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
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class UseExtTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = StandInServer.start()
    }

    /**
     * JUnit makes a new test-class instance per test, so each test gets its own activity, built on
     * first use.
     */
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    /**
     * Returns null when nothing was started. Reading an intent removes it, so each call sees only
     * newer starts.
     */
    private fun next() = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun ensureUse_asksForLoginThenPaymentUnlessTrialsAreLeft() {
        val chat = FunctionEnum.CHAT_FUNCTION.name
        var ran = false
        activity.ensureUse(chat) { ran = true }
        assertEquals(LoginActivity::class.java.name, next())

        loggedInUser("abc123")
        activity.ensureUse(chat) { ran = true }
        assertEquals(PayActivity::class.java.name, next())
        assertFalse(ran)

        // With one free trial configured, the block runs without payment.
        CacheUtils.setConfigs(mapOf("free_trials" to "1"))
        activity.ensureUse(chat) { ran = true }
        assertTrue(ran)
    }

    @Test
    fun ensureUsePay_runsWhileTheBackendCountsUsesLeft() {
        loggedInUser("abc123")
        val ppt = FunctionEnum.PPT_FUNCTION.name
        var ran = false
        activity.ensureUsePay(ppt) { ran = true }
        assertEquals(PayActivity::class.java.name, next())
        // ensureUsePay redirects until getAiUseCount has fetched the count; called again from that
        // callback, it runs the block.
        activity.getAiUseCount(ppt) { activity.ensureUsePay(ppt) { ran = true } }
        await { ran }
    }
}
