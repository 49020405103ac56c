/*
 * Follows PPTResultActivity from a generated PPT result to a finished screen, then reopens the
 * result from history. The test class subscribes to EventRefresh itself and records each event's
 * path. appPPTResult and appSID are set before the first launch, which gets an empty pptUrl and
 * time 0. The history entry that run creates supplies the url and time for the second launch.
 */
package com.quatezo.clkera.activity

import android.content.Intent
import android.graphics.Rect
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.quatezo.clkera.base.BaseApplication
import com.quatezo.clkera.eventbus.EventRefresh
import com.quatezo.clkera.ppt.makePpt
import com.quatezo.clkera.pptConfigs
import com.quatezo.clkera.ppt.settle
import com.quatezo.clkera.utils.ComUtils
import com.quatezo.clkera.waitUntil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PPTResultActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = StandInServer.start()
    }

    /**
     * Filled by on() while the test instance is registered on the default EventBus.
     */
    private val events = mutableListOf<String>()
    @Subscribe fun on(e: EventRefresh<*>) { events += e.path }

    @Test
    fun followsProgressShowsAddsToHistoryDownloadsSharesAndReopensFromHistory() {
        pptConfigs()
        BaseApplication.appPPTResult = makePpt("季度总结", listOf("业绩", "计划"))
        BaseApplication.appSID = BaseApplication.appPPTResult!!.data.sid
        EventBus.getDefault().register(this)
        val act = Robolectric.buildActivity(PPTResultActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PPTResultActivity::class.java).putExtra("pptUrl", "").putExtra("time", 0L)).setup().get()
        assertEquals(View.VISIBLE, act.binding.llLoad.visibility)
        // Calling settle() inside the polling lambda keeps pending UI work running while the test
        // waits for the buttons.
        assertTrue(waitUntil { settle(); act.binding.rlButton.visibility == View.VISIBLE })
        assertEquals("季度总结", act.binding.tvTitle.text.toString())
        assertEquals("共3页", act.binding.tvNumber.text.toString())
        // The download and share buttons get room on the screen.
        assertTrue(act.binding.tvCommitNet.getGlobalVisibleRect(Rect()) && act.binding.tvConfirm.getGlobalVisibleRect(Rect()))
        val entry = ComUtils.getLineHistory().single()
        assertEquals("季度总结", entry.title)
        assertTrue(entry.pptUrl.endsWith(BaseApplication.appSID + ".pdf"))
        // Exactly these two events, in this order, must be posted while the result loads.
        assertEquals(listOf(EventRefresh.EVENTREFRESH24_FINISH, EventRefresh.EVENTREFRESH29FINISH), events)

        act.binding.tvCommitNet.performClick()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("保存成功") == true })
        val file = File(ComUtils.getLineHistory().single().downFilePath)
        // ISO-8859-1 maps each byte to one char, so the check reads the file's first bytes as the
        // PDF signature.
        assertTrue(String(file.readBytes(), Charsets.ISO_8859_1).startsWith("%PDF"))
        act.binding.tvConfirm.performClick()
        val share = shadowOf(act).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "application/pdf", share.action to share.type)
        act.binding.llWebView.performClick()
        // Tapping the preview passes the downloaded file's path to the next activity as
        // EXTRA_DATA.
        assertEquals(file.path, shadowOf(act).nextStartedActivity.getStringExtra("EXTRA_DATA"))

        val again = Robolectric.buildActivity(PPTResultActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PPTResultActivity::class.java)
            .putExtra("pptUrl", entry.pptUrl).putExtra("title", "改名").putExtra("time", entry.time)).setup().get()
        // Opened with a url from history, the loading view stays GONE and the title comes from the
        // title extra.
        assertEquals(View.GONE, again.binding.llLoad.visibility)
        assertEquals("改名", again.binding.tvTitle.text.toString())
        again.binding.tvConfirm.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(again).nextStartedActivity.action)
        EventBus.getDefault().unregister(this)
    }
}
