/*
 * Tests the writing-history list that RecordFragment shows under MainActivity. Four records are
 * added for seeded types, and the list shows entries only for the three types other than full-text
 * generation. The test then opens a row, deletes by long press, deletes through select mode, and
 * clears a row's history. Last, it checks that the empty state's add button moves the main pager
 * to page 0. Each step waits on the adapter data because the list reloads asynchronously, and each
 * step works on the rows the previous one left.
 */
package com.quatezo.clkera.fragment

import android.view.View
import com.ly.tool.util.SpUtils
import com.quatezo.clkera.R
import com.quatezo.clkera.activity.HistoryDetailsActivity
import com.quatezo.clkera.activity.MainActivity
import com.quatezo.clkera.addRecord
import com.quatezo.clkera.clickInDialog
import com.quatezo.clkera.database.DatabaseSingle
import com.quatezo.clkera.database.entity.CreationListInfo
import com.quatezo.clkera.findText
import com.quatezo.clkera.row
import com.quatezo.clkera.seedCreationTypes
import com.quatezo.clkera.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {
    @Test
    fun listsOpensDeletesClearsAndEmptyStateSwitchesPage() {
        val types = seedCreationTypes()
        // Times 1000 to 1003 give every record a distinct timestamp.
        listOf("全文生成", "朋友圈文案", "工作总结", "论文大纲").forEachIndexed { i, t -> addRecord(types.getValue(t), "问", "答", 1000L + i) }
        SpUtils.put("RiskTip", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // llMenu3 opens the record page, which the later pager check shows is page 2.
        main.requireViewById<View>(R.id.llMenu3).performClick()
        ShadowLooper.idleMainLooper()
        val record = main.supportFragmentManager.fragments.filterIsInstance<RecordFragment>().single()
        findText(record.requireView(), "写作")!!.performClick()
        ShadowLooper.idleMainLooper()
        val history = record.childFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()
        val list = history.binding.recyclerView
        assertTrue(waitUntil { history.adapter.data.size == 3 })
        assertEquals(setOf("朋友圈文案", "工作总结", "论文大纲"), history.adapter.data.map { it.title }.toSet())
        list.row(0).performClick()
        val details = shadowOf(main).nextStartedActivity
        assertEquals(HistoryDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(history.adapter.data[0].id, details.getParcelableExtra<CreationListInfo>("EXTRA_DATA")!!.id)

        val db = DatabaseSingle.instance.db
        val first = history.adapter.data[0]
        list.row(0).performLongClick()
        clickInDialog("是")
        assertTrue(waitUntil { history.adapter.data.size == 2 })
        // The long-press delete also removes that type's records, so getTypeCount for the deleted
        // entry's id is 0.
        assertEquals(0, runBlocking { db.creationRecordInfoDao().getTypeCount(first.id) })

        // The tick of the select mode does not turn the deleted rows into favourites.
        history.binding.llMenu.performClick()
        // In select mode a row tap toggles selection instead of opening details, so tvNumber
        // counts one selected row.
        list.row(0).performClick()
        assertEquals("已选1条", history.binding.tvNumber.text.toString())
        history.binding.tvDelete.performClick()
        clickInDialog("是")
        assertTrue(waitUntil { history.adapter.data.size == 1 })
        // getCollectList is empty, so the select-mode deletion did not mark any row as a
        // favourite.
        assertTrue(runBlocking { db.creationListInfoDao().getCollectList() }.isEmpty())

        // llClear clears the history of the entry that remains; with nothing left, llEmpty is
        // shown.
        list.row(1).requireViewById<View>(R.id.llClear).performClick()
        clickInDialog("是")
        assertTrue(waitUntil { history.binding.llEmpty.visibility == View.VISIBLE })
        // Clearing this list leaves the full-text generation history, which it does not show.
        assertEquals(1, runBlocking { db.creationRecordInfoDao().getTypeCount(types.getValue("全文生成").id) })
        // The pager is still on page 2 before llAdd is tapped.
        assertEquals(2, main.binding.pager.currentItem)
        history.binding.llAdd.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(0, main.binding.pager.currentItem)
    }
}
