/*
 * Checks HistoryDetailsActivity against records stored through addRecord for the 旅行攻略 creation
 * type, which is passed as EXTRA_DATA. The first test walks through copy, share, single delete,
 * the confirm button and clear-all. It then reads the database to confirm the records are gone and
 * the type's history flag is cleared. The second test checks that a recycled row updates its
 * expand toggle.
 */
package com.quatezo.clkera.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.quatezo.clkera.R
import com.quatezo.clkera.addRecord
import com.quatezo.clkera.clickInDialog
import com.quatezo.clkera.database.DatabaseSingle
import com.quatezo.clkera.row
import com.quatezo.clkera.seedCreationTypes
import com.quatezo.clkera.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HistoryDetailsActivityTest {
    @Test
    fun showsCopiesSharesDeletesAndClearsRecords() {
        val info = seedCreationTypes().getValue("旅行攻略")
        (1..3).forEach { addRecord(info, "问$it", "答$it", it * 1000L) }
        val activity = Robolectric.buildActivity(HistoryDetailsActivity::class.java, Intent().putExtra("EXTRA_DATA", info)).setup().get()
        val list = activity.binding.recyclerView
        // Rows load asynchronously, so the item count is polled before any row is read.
        assertTrue(waitUntil { list.adapter!!.itemCount == 3 })
        assertEquals("问1", list.row(0).requireViewById<TextView>(R.id.tvContentTitle).text.toString())
        assertEquals("答1", list.row(0).requireViewById<TextView>(R.id.tvContent).text.toString())
        list.row(0).requireViewById<View>(R.id.copy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("答1", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已成功复制内容", ShadowToast.getTextOfLatestToast())
        list.row(1).requireViewById<View>(R.id.share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        // The chooser wraps the share intent in EXTRA_INTENT, and its EXTRA_TEXT must be row 1's
        // answer.
        assertEquals("答2", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        list.row(0).requireViewById<View>(R.id.delete).performClick()
        clickInDialog("是")
        assertTrue(waitUntil { list.adapter!!.itemCount == 2 })
        // Once 问1 is deleted the remaining rows shift up, so row 0 now shows 问2.
        assertEquals("问2", list.row(0).requireViewById<TextView>(R.id.tvContentTitle).text.toString())
        activity.binding.tvConfirm.performClick()
        assertEquals(CreationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.binding.llClear.performClick()
        clickInDialog("是")
        assertTrue(waitUntil { activity.isFinishing })
        assertEquals("清空成功", ShadowToast.getTextOfLatestToast())
        val db = DatabaseSingle.instance.db
        // Clearing must remove every record of this type and reset the type's history flag in the
        // list table.
        assertEquals(0, runBlocking { db.creationRecordInfoDao().getTypeCount(info.id) })
        assertFalse(runBlocking { db.creationListInfoDao().getAll() }.first { it.id == info.id }.history)
    }

    @Test
    fun aRowRecycledForALongRecordShowsItsExpandToggle() {
        val info = seedCreationTypes().getValue("旅行攻略")
        addRecord(info, "短", "一行", 1000L)
        // Fifteen lines need the expand toggle while 一行 does not; the collapsed limit checked
        // below is 10 lines.
        addRecord(info, "长", (1..15).joinToString("\n"), 2000L)
        val activity = Robolectric.buildActivity(HistoryDetailsActivity::class.java, Intent().putExtra("EXTRA_DATA", info)).setup().get()
        val list = activity.binding.recyclerView
        assertTrue(waitUntil { list.adapter!!.itemCount == 2 })
        assertTrue(waitUntil { list.row(0).requireViewById<View>(R.id.llSpread).visibility == View.INVISIBLE })
        // Deleting the short record rebinds its row view to the long one.
        list.row(0).requireViewById<View>(R.id.delete).performClick()
        clickInDialog("是")
        assertTrue(waitUntil { list.adapter!!.itemCount == 1 })
        // The row view that showed the short record now shows the long one, so its toggle must
        // become VISIBLE and its text be clamped to 10 lines.
        assertTrue(waitUntil { list.row(0).requireViewById<View>(R.id.llSpread).visibility == View.VISIBLE })
        assertEquals(10, list.row(0).requireViewById<TextView>(R.id.tvContent).maxLines)
    }
}
