/*
 * Drives the settings screen and the screens it opens under Robolectric, with StandInServer
 * started once for the class. One test follows the header from logged out to logged in to VIP,
 * reaching VIP by paying in the PayActivity that the VIP button opens. Another logs out, then
 * deletes the account through its dialogs. The third checks the intent each row starts, then uses
 * the feedback, about, other-settings and share screens. Login and payment state are set with
 * loggedInUser and markPaid before acting, and the helpers idle the main looper so posted work
 * runs before each assertion.
 */
package com.quatezo.clkera.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ly.tool.NetTesting.await
import com.ly.tool.NetTesting.loggedInUser
import com.ly.tool.activity.PayActivity
import com.ly.tool.activity.ProtocolActivity
import com.ly.tool.bean.LoginSucceedEvent
import com.ly.tool.constants.Constant
import com.ly.tool.util.CacheUtils
import com.quatezo.clkera.R
import com.quatezo.clkera.activity.AboutActivity
import com.quatezo.clkera.activity.AlgorithmFilingActivity
import com.quatezo.clkera.activity.ElseSettingActivity
import com.quatezo.clkera.activity.FeedbackActivity
import com.quatezo.clkera.activity.ReportFeedbackActivity
import com.quatezo.clkera.activity.SettingActivity
import com.quatezo.clkera.activity.ShareActivity
import com.quatezo.clkera.clickInDialog
import com.quatezo.clkera.findText
import com.quatezo.clkera.shownDialog
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.BackendStandIn
import standin.StandInServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = StandInServer.start()
    }

    /**
     * Each call builds a new SettingActivity and takes it through create, start and resume, so the
     * header reads the login state current at that moment.
     */
    private fun settings() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /**
     * The click is followed by draining the main looper, so that dialogs, posted UI updates and
     * started intents exist before the next assertion.
     */
    private fun Activity.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun Activity.visible(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    /**
     * nextStartedActivity removes the intent it returns from the shadow's queue, so each click
     * must be read exactly once or later reads see an older intent.
     */
    private fun Activity.opened(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun headerShowsLoginStateVipAndRefreshesOnEvents() {
        val activity = settings()
        assertEquals("你还未登录？", activity.findViewById<TextView>(R.id.tvUsername)!!.text.toString())
        assertTrue(activity.visible(R.id.llLogin))
        assertFalse(activity.visible(R.id.llExit))
        assertTrue(activity.visible(R.id.ivPayVip))

        val user = loggedInUser("pass123")
        // Posting LoginSucceedEvent is what refreshes the header; the username then reads as the
        // ID that loggedInUser returned.
        EventBus.getDefault().post(LoginSucceedEvent())
        ShadowLooper.idleMainLooper()
        assertEquals("ID：$user", activity.findViewById<TextView>(R.id.tvUsername)!!.text.toString())
        assertFalse(activity.visible(R.id.llLogin))
        assertFalse(activity.visible(R.id.ivLoginStatus))
        assertTrue(activity.visible(R.id.ivPayVip))

        activity.click(R.id.ivPayVip)
        // Builds PayActivity from the very intent the VIP button started, so it gets the same
        // extras.
        val pay = Robolectric.buildActivity(PayActivity::class.java, activity.opened()).setup().get()
        // With the user marked paid, the header is expected to show the VIP status icon and drop
        // the VIP button once PayActivity finishes.
        BackendStandIn.markPaid(user)
        await { pay.binding.recyclerView.adapter!!.itemCount > 0 }
        pay.binding.tvPay.performClick()
        await { pay.isFinishing }
        assertTrue(activity.visible(R.id.ivLoginStatus))
        assertFalse(activity.visible(R.id.ivPayVip))
    }

    @Test
    fun logoutAndDeleteAccount() {
        loggedInUser("pass123")
        val activity = settings()
        activity.click(R.id.llExit)
        clickInDialog("退出")
        assertFalse(CacheUtils.isLogin())
        assertEquals("你还未登录？", activity.findViewById<TextView>(R.id.tvUsername)!!.text.toString())

        // Logs in again and opens a fresh activity, so the delete-account row starts from a
        // logged-in header.
        loggedInUser("pass123")
        activity.finish()
        val again = settings()
        again.click(R.id.llDeleteAccount)
        clickInDialog("注销")
        val input = shownDialog()
        input.findViewById<EditText>(R.id.etName)!!.setText("wrong")
        input.findViewById<View>(R.id.tvConfirm)!!.performClick()
        // A wrong password must leave the account logged in and the input dialog open.
        await { ShadowToast.getTextOfLatestToast() == "密码错误" }
        assertTrue(CacheUtils.isLogin())
        assertTrue(input.isShowing)
        input.findViewById<EditText>(R.id.etName)!!.setText("pass123")
        input.findViewById<View>(R.id.tvConfirm)!!.performClick()
        await { !CacheUtils.isLogin() }
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        assertFalse(input.isShowing)
    }

    @Test
    fun rowsOpenTheirScreens() {
        val activity = settings()
        // mapOf keeps insertion order, so llSetting4 is clicked before llSetting5 and the protocol
        // types come out as 1 then 2.
        val rows = mapOf(
            R.id.ivPayVip to PayActivity::class.java, R.id.llSetting to ElseSettingActivity::class.java,
            R.id.llSetting1 to FeedbackActivity::class.java, R.id.llSetting2 to ReportFeedbackActivity::class.java,
            R.id.llSetting3 to ShareActivity::class.java, R.id.llSetting4 to ProtocolActivity::class.java,
            R.id.llSetting5 to ProtocolActivity::class.java, R.id.llSetting6 to AboutActivity::class.java
        )
        val protocolTypes = mutableListOf<Int>()
        rows.forEach { (id, screen) ->
            activity.click(id)
            val opened = activity.opened()
            assertEquals(screen.name, opened.component!!.className)
            // getIntExtra gives 0 when the extra is absent, which would fail the list check below.
            if (screen == ProtocolActivity::class.java) protocolTypes += opened.getIntExtra(Constant.EXTRA_TYPE, 0)
        }
        assertEquals(listOf(1, 2), protocolTypes)

        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        feedback.click(R.id.llSubmit)
        assertEquals("请输你的反馈内容", ShadowToast.getTextOfLatestToast())
        feedback.findViewById<EditText>(R.id.etContent)!!.setText("很好用")
        feedback.click(R.id.llSubmit)
        // Advances the main looper clock by 1300 ms so that work posted with a delay up to that
        // runs; the thanks toast and finishing are expected only after it.
        ShadowLooper.idleMainLooper(1300, TimeUnit.MILLISECONDS)
        assertEquals("已提交，感谢您的支持，我们会做的更好。", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)

        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val root = about.window.decorView
        // assertNotNull(message, value) uses each wanted text as its own failure message, so a
        // missing line names itself.
        listOf("AI PPT", "V 1.0.0", "10000@qq.com", "ICP备00000000号").forEach { assertNotNull(it, findText(root, it)) }

        val other = Robolectric.buildActivity(ElseSettingActivity::class.java).setup().get()
        other.click(R.id.llSetting1)
        assertEquals(AlgorithmFilingActivity::class.java.name, other.opened().component!!.className)
        other.click(R.id.llSetting2)
        assertEquals(4, other.opened().getIntExtra(Constant.EXTRA_TYPE, 0))
        other.click(R.id.llSetting3)
        assertEquals(5, other.opened().getIntExtra(Constant.EXTRA_TYPE, 0))

        CacheUtils.setConfigs(mapOf("app_download_url" to BackendStandIn.config("app_download_url")))
        val share = Robolectric.buildActivity(ShareActivity::class.java).setup().get()
        share.click(R.id.tvShare)
        // The share click starts a chooser, and the send intent rides inside it under
        // EXTRA_INTENT; its text must end with the configured download URL.
        val sent = share.opened().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(BackendStandIn.config("app_download_url")))
    }
}
