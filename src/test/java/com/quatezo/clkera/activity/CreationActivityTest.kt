/*
 * Tests CreationActivity, whose form is built from a CreationListInfo passed as EXTRA_DATA, with
 * each field as a row of a RecyclerView. confirm() resets the toast record, presses tvConfirm and
 * idles the looper, returning the toast raised or null, so each check sees only its own toast. The
 * first test walks through the refusals in order while logged out. The second logs in as a paying
 * writer, checks the message handed to CreationResultActivity, and then checks the collect star
 * against history set in the meantime.
 */
package com.quatezo.clkera.activity

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quatezo.clkera.R
import com.quatezo.clkera.addRecord
import com.quatezo.clkera.database.DatabaseSingle
import com.quatezo.clkera.database.entity.CreationListInfo
import com.quatezo.clkera.loginPaidWriter
import com.quatezo.clkera.row
import com.quatezo.clkera.seedCreationTypes
import com.quatezo.clkera.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
class CreationActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = StandInServer.start()
    }

    private fun open(info: CreationListInfo) =
        Robolectric.buildActivity(CreationActivity::class.java, Intent().putExtra("EXTRA_DATA", info)).setup().get()

    /**
     * Each field is a row; row() lays the list out, so its view holder exists before the EditText
     * is looked up.
     */
    private fun CreationActivity.field(position: Int) = binding.recyclerView.row(position).requireViewById<EditText>(R.id.edittext)

    private fun CreationActivity.confirm(): String? {
        ShadowToast.reset()
        binding.tvConfirm.performClick()
        ShadowLooper.idleMainLooper()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun refusesIncompleteFieldsCountOutOfRangeAndMissingCheck() {
        val types = seedCreationTypes()
        val article = open(types.getValue("全文生成"))
        // With no field filled in, the required-fields check fires first.
        assertEquals("请把必填项填写完整！", article.confirm())
        article.field(0).setText("春天")
        // Field 2 holds the word count. Both 0 and 1001 fall just outside the accepted range of 1
        // to 1000.
        article.field(2).setText("0")
        assertEquals("要求字数在1-1000之间！", article.confirm())
        article.field(2).setText("1001")
        assertEquals("要求字数在1-1000之间！", article.confirm())

        val thesis = open(types.getValue("论文大纲"))
        thesis.field(0).setText("AI研究")
        // This type also needs its check box ticked before it goes on.
        assertEquals("请先同意并勾选不作为毕业发表使用", thesis.confirm())
        thesis.binding.llCheck.performClick()
        thesis.confirm()
        // Not logged in: ensureUse keeps the result screen closed.
        assertNotEquals(CreationResultActivity::class.java.name, shadowOf(thesis).nextStartedActivity?.component?.className)
    }

    @Test
    fun buildsTheMessageAndOpensTheResult() {
        loginPaidWriter()
        val article = open(seedCreationTypes().getValue("全文生成"))
        article.field(0).setText("春天")
        // Row 1 holds a nested list of choices, and its item 1 is the style that appears as 议论文 in
        // the message below.
        article.binding.recyclerView.row(1).requireViewById<RecyclerView>(R.id.recyclerView).row(1).performClick()
        article.field(2).setText("800")
        // No toast means every form check passed.
        assertEquals(null, article.confirm())
        val next = shadowOf(article).nextStartedActivity
        assertEquals(CreationResultActivity::class.java.name, next.component!!.className)
        // The message joins the type title with each field's label and value, in row order.
        assertEquals("请帮我生成一个全文生成，文章主题为春天，文体为议论文，字数为800",
            next.getParcelableExtra<CreationListInfo>("EXTRA_DATA")!!.messageContent)

        // The result screen's own copy marks the type as history; the form's star keeps that.
        val dao = DatabaseSingle.instance.db.creationListInfoDao()
        // The type is reloaded by title, so addRecord updates the stored row rather than the copy
        // the form was opened with.
        addRecord(runBlocking { dao.getAll() }.first { it.title == "全文生成" }, "m", "r", 1L)
        article.binding.llRight.performClick()
        // Starring the type with llRight is awaited until the type shows up among the stored
        // favourites.
        assertTrue(waitUntil { runBlocking { dao.getCollectList() }.isNotEmpty() })
        assertTrue(runBlocking { dao.getCollectList() }.single().history)
    }
}
