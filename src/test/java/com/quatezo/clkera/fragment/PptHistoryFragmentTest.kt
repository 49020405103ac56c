/*
 * Tests the PPT history page that RecordFragment shows, which is backed by ComUtils line history.
 * Two PPTBean entries, one three days old and one five minutes old, are stored before MainActivity
 * starts, and the page lists them newest first. The test then opens, renames, exports and deletes
 * entries, and finally logs out to check the empty state and its create button. After each action
 * it compares the adapter data with the stored history. settle follows clicks so that dialogs and
 * rows exist before they are looked up.
 */
package com.quatezo.clkera.fragment

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ly.tool.util.CacheUtils
import com.quatezo.clkera.R
import com.quatezo.clkera.activity.MainActivity
import com.quatezo.clkera.activity.PPTResultActivity
import com.quatezo.clkera.bean.PPTBean
import com.quatezo.clkera.clickInDialog
import com.quatezo.clkera.ppt.makePpt
import com.quatezo.clkera.pptConfigs
import com.quatezo.clkera.pptLogin
import com.quatezo.clkera.ppt.settle
import com.quatezo.clkera.shownDialog
import com.quatezo.clkera.utils.ComUtils
import com.quatezo.clkera.utils.DateUtils
import com.quatezo.clkera.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PptHistoryFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = StandInServer.start()
    }

    /**
     * Builds a PPTBean whose pptUrl embeds the sid that makePpt returns for the title, so each
     * entry names its own generated file.
     */
    private fun bean(title: String, time: Long) = PPTBean().apply {
        this.title = title; this.time = time; pptUrl = makePpt(title, listOf("一")).data.let { "https://zwapi.xfyun.cn/api/ppt/v2/file/${it.sid}.pdf" }
    }

    @Test
    fun listsOpensRenamesExportsDeletesAndEmptyStateGoesHome() {
        pptConfigs()
        pptLogin()
        // Storage permissions are granted beforehand so that the export step can write its file.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // 3 × 86,400,000 ms is three days, and 5 × 60,000 ms is five minutes.
        val old = bean("旧的", System.currentTimeMillis() - 3 * 86_400_000L)
        val new = bean("新的", System.currentTimeMillis() - 5 * 60_000L)
        ComUtils.setLineHistory(listOf(old, new))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.findViewById<View>(R.id.llMenu3)!!.performClick()
        settle()
        val record = main.supportFragmentManager.fragments.filterIsInstance<RecordFragment>().single()
        val ppt = record.childFragmentManager.fragments.filterIsInstance<PptHistoryFragment>().single()
        @Suppress("UNCHECKED_CAST") val adapter = ppt.binding.recyclerView.adapter as BaseQuickAdapter<PPTBean, *>
        // History is stored as old then new, but the adapter shows the newer entry first.
        assertEquals(listOf("新的", "旧的"), adapter.data.map { it.title })
        settle()
        val row = { i: Int -> ppt.binding.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView }
        // A five-minute-old item shows a relative time, while the three-day-old one shows its date
        // formatted as MM-dd HH:mm.
        assertEquals("5分钟前", row(0).findViewById<android.widget.TextView>(R.id.tvTime)!!.text.toString())
        assertEquals(DateUtils.dateFormat(DateUtils.longToDate(old.time), "MM-dd HH:mm"), row(1).findViewById<android.widget.TextView>(R.id.tvTime)!!.text.toString())

        row(0).performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(PPTResultActivity::class.java.name, open.component!!.className)
        assertEquals(new.pptUrl to "新的", open.getStringExtra("pptUrl") to open.getStringExtra("title"))
        assertEquals(new.time, open.getLongExtra("time", 0))

        // ivMore opens a dialog whose llButton2 leads to a rename dialog with an edittext and
        // tvConfirm.
        row(0).findViewById<View>(R.id.ivMore)!!.performClick()
        shownDialog().findViewById<View>(R.id.llButton2)!!.performClick()
        shownDialog().findViewById<EditText>(R.id.edittext)!!.setText("改名了")
        shownDialog().findViewById<View>(R.id.tvConfirm)!!.performClick()
        settle()
        // Stored order stays old first, with the renamed entry second, while adapter position 0
        // holds the renamed entry.
        assertEquals(listOf("旧的", "改名了"), ComUtils.getLineHistory().map { it.title })
        assertEquals("改名了", adapter.data[0].title)

        // linExit opens the DialogPPTSave fragment, and its password view starts the export. The
        // export must set downFilePath on the second stored entry and start an intent whose
        // EXTRA_INTENT is an ACTION_SEND of application/pdf.
        row(0).findViewById<View>(R.id.linExit)!!.performClick()
        settle()
        (ppt.childFragmentManager.findFragmentByTag("DialogPPTSave") as androidx.fragment.app.DialogFragment)
            .requireView().findViewById<View>(R.id.password)!!.performClick()
        assertTrue(waitUntil { ComUtils.getLineHistory()[1].downFilePath.isNotEmpty() })
        // ISO_8859_1 maps each byte to one character, so the "%PDF" header check works on binary
        // content.
        assertTrue(File(ComUtils.getLineHistory()[1].downFilePath).readText(Charsets.ISO_8859_1).startsWith("%PDF"))
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "application/pdf", share.action to share.type)

        // Row 1 holds the old entry; once deletion is confirmed with "是", only the renamed entry
        // remains.
        row(1).findViewById<View>(R.id.linDelete)!!.performClick()
        settle()
        clickInDialog("是")
        assertEquals(listOf("改名了"), ComUtils.getLineHistory().map { it.title })
        assertEquals(1, adapter.data.size)

        // After exitLogin, pause then resume make the page reload and show notDateLin.
        CacheUtils.exitLogin()
        controller.pause().resume()
        settle()
        assertEquals(View.VISIBLE, ppt.binding.notDateLin.visibility)
        // The pager is moved to page 2 first, so that llCreate's switch to page 0 can be seen.
        main.binding.pager.setCurrentItem(2, false)
        ppt.binding.llCreate.performClick()
        settle()
        assertEquals(0, main.binding.pager.currentItem)
    }
}
