/*
 * Exercises EditOutlineActivity's outline editor. Each test sets BaseApplication's static inputs,
 * builds the activity and waits for llContent to become visible. The outline is then read back
 * from BaseApplication.appCreateResponse. Edits go through a dot's popup menu and, for text
 * entries, the dialogEditTitle dialog. settle() runs after each UI step so the RecyclerViews are
 * laid out before rows are looked up.
 */
package com.quatezo.clkera.activity

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.quatezo.clkera.R
import com.quatezo.clkera.base.BaseApplication
import com.quatezo.clkera.clickInDialog
import com.quatezo.clkera.pptConfigs
import com.quatezo.clkera.ppt.settle
import com.quatezo.clkera.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class EditOutlineActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = StandInServer.start()
    }

    /**
     * BaseApplication's static fields outlive a single test, so they are reset before each one.
     */
    @Before fun setUp() {
        pptConfigs()
        BaseApplication.mFlagCreatePPTDoc = false
        BaseApplication.appTheme = "20240005"
        BaseApplication.pptLanguage = "cn"
    }

    private lateinit var act: EditOutlineActivity
    /**
     * A getter, so every access reads the latest appCreateResponse; the !! fails the test if no
     * outline has arrived.
     */
    private val outline get() = BaseApplication.appCreateResponse!!.data.outlineFormat
    private fun titles() = outline.chapters.map { it.chapterTitle }
    private fun items(c: Int) = outline.chapters[c].chapterContents.map { it.chapterTitle }
    /**
     * settle() runs first so a row that was just added or moved has a view holder; otherwise the
     * !! throws.
     */
    private fun row(c: Int): View {
        settle()
        return act.binding.recyclerView.findViewHolderForAdapterPosition(c)!!.itemView
    }
    /**
     * Finds the dot of item i inside chapter c's inner RecyclerView. The inner list is settled
     * after it is found, because its holders are laid out separately from the outer list's.
     */
    private fun itemDot(c: Int, i: Int) = row(c).findViewById<RecyclerView>(R.id.recyclerViewInner)!!.also { settle() }
        .findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.imgDot)!!

    /** Opens the dot's menu and picks an entry; with text, fills and confirms the edit dialog. */
    private fun menu(dot: View, entry: Int, text: String? = null) {
        dot.performClick()
        settle()
        // Takes the latest PopupWindow Robolectric recorded for the application, so it relies on
        // the dot click having just opened the menu.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(entry)!!.performClick()
        settle()
        if (text != null) {
            val dialog = act.supportFragmentManager.findFragmentByTag("dialogEditTitle") as DialogFragment
            dialog.requireView().findViewById<EditText>(R.id.password)!!.setText(text)
            dialog.requireView().findViewById<View>(R.id.tvClickYes)!!.performClick()
            settle()
        }
    }

    @Test
    fun outlineFromServiceEveryEditThemeAndNextWithEditedTitles() {
        BaseApplication.appStrCreateTtyle = "人工智能"
        BaseApplication.appCreateModel = "topic"
        act = Robolectric.buildActivity(EditOutlineActivity::class.java).setup().get()
        assertTrue(waitUntil { act.binding.llContent.visibility == View.VISIBLE })
        assertEquals("人工智能", act.binding.tvNameTitle.text.toString())
        assertEquals(5, titles().size)
        assertEquals(listOf("定义", "特点", "意义"), items(0))

        menu(act.binding.imgDot, R.id.linEdit, "新主标题")
        menu(act.binding.imgDot2, R.id.linEdit, "新副标题")
        assertEquals("新主标题" to "新副标题", outline.title to outline.subTitle)
        assertEquals("新主标题", act.binding.tvNameTitle.text.toString())

        val dot = { c: Int -> row(c).findViewById<View>(R.id.imgDot)!! }
        menu(dot(0), R.id.linEdit, "第一章")                // edit chapter
        menu(dot(0), R.id.linEdit3, "首项")                 // add sub-item
        menu(dot(0), R.id.linEdit4, "前章")                 // chapter above
        menu(dot(0), R.id.linEdit5, "后章")                 // chapter below
        // Trace: the chapter is renamed 第一章 and gets 首项. Adding 前章 above position 0 gives [前章,
        // 第一章]. Adding 后章 below position 0, which is now 前章, gives [前章, 后章, 第一章].
        assertEquals(listOf("前章", "后章", "第一章"), titles().take(3))
        assertEquals(listOf("首项", "定义", "特点", "意义"), items(2))
        // Position 1 is 后章, so deleting it leaves 前章 followed by 第一章.
        menu(dot(1), R.id.linEdit6)                          // delete chapter, confirmed
        clickInDialog("是")
        assertEquals(listOf("前章", "第一章"), titles().take(2))

        menu(itemDot(1, 0), R.id.linEdit, "首项改")          // edit item
        menu(itemDot(1, 1), R.id.linEdit2, "上")             // add above
        menu(itemDot(1, 0), R.id.linEdit3, "下")             // add below
        // Trace in chapter 1: [首项改, 定义, 特点, 意义]. Adding 上 above position 1 gives [首项改, 上, 定义, …].
        // Adding 下 below position 0 gives [首项改, 下, 上, 定义, 特点, 意义].
        assertEquals(listOf("首项改", "下", "上", "定义", "特点", "意义"), items(1))
        menu(itemDot(1, 1), R.id.linEdit5)                   // move up
        menu(itemDot(1, 2), R.id.linEdit6)                   // move down
        // Moving 下 up gives [下, 首项改, 上, 定义, …]. Moving 上 from position 2 down then puts it after
        // 定义.
        assertEquals(listOf("下", "首项改", "定义", "上", "特点", "意义"), items(1))
        menu(itemDot(1, 0), R.id.linEdit4)                   // delete item, confirmed
        clickInDialog("是")
        // After deleting 下, position 4 is 意义. Merging it makes it the chapter's title and removes
        // it from the items.
        menu(itemDot(1, 4), R.id.linEditAddChapter)          // merge into the chapter
        assertEquals("意义", outline.chapters[1].chapterTitle)
        assertEquals(listOf("首项改", "定义", "上", "特点"), items(1))
        assertTrue(BaseApplication.appIsUpdate)

        act.binding.tvSelectTheme.performClick()
        val theme = shadowOf(act).nextStartedActivity
        assertEquals(ThemeSelectActivity::class.java.name, theme.component!!.className)
        // getIntExtra's default of 0 would show up here if the type extra were missing.
        assertEquals(1, theme.getIntExtra("type", 0))

        act.binding.tvNextBtn.performClick()
        assertTrue(waitUntil { shadowOf(act).peekNextStartedActivity() != null })
        assertEquals(PPTResultActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        // The service answers with the title of the outline it was sent.
        assertEquals("新主标题", BaseApplication.appPPTResult!!.data.title)
        // The activity must copy the returned result's sid into appSID.
        assertEquals(BaseApplication.appPPTResult!!.data.sid, BaseApplication.appSID)
    }

    @Test
    fun outlineFromUploadedDocument() {
        BaseApplication.mFlagCreatePPTDoc = true
        // The assertions below expect these parse rules: the first line becomes the title, the 一、
        // and 二、 lines become chapters, and the indented line becomes the first chapter's only
        // item.
        BaseApplication.mFileCreatePPTDoc = java.io.File.createTempFile("年度报告", ".txt").apply { writeText("年度总结\n一、业绩\n  收入增长\n二、计划\n") }
        act = Robolectric.buildActivity(EditOutlineActivity::class.java).setup().get()
        assertTrue(waitUntil { act.binding.llContent.visibility == View.VISIBLE })
        assertEquals("年度总结", act.binding.tvNameTitle.text.toString())
        assertEquals(listOf("业绩", "计划"), titles())
        assertEquals(listOf("收入增长"), items(0))
    }

    @Test
    fun failedOutlineToastsAndCloses() {
        // Input that is blank in text mode must lead to a toast and a finished activity instead of
        // an outline.
        BaseApplication.appStrCreateTtyle = "   "
        BaseApplication.appCreateModel = "text"
        act = Robolectric.buildActivity(EditOutlineActivity::class.java).setup().get()
        assertTrue(waitUntil { act.isFinishing })
        assertEquals("无法从输入生成大纲", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rotatingWithTheEditDialogOpenRecreatesTheScreen() {
        BaseApplication.appStrCreateTtyle = "人工智能"
        BaseApplication.appCreateModel = "topic"
        val controller = Robolectric.buildActivity(EditOutlineActivity::class.java).setup()
        act = controller.get()
        assertTrue(waitUntil { act.binding.llContent.visibility == View.VISIBLE })
        // With no text given, the edit dialog stays open across the recreation.
        menu(act.binding.imgDot, R.id.linEdit)
        assertTrue(act.supportFragmentManager.findFragmentByTag("dialogEditTitle") != null)
        act = controller.recreate().get()
        settle()
        assertNull(act.supportFragmentManager.findFragmentByTag("dialogEditTitle"))
    }
}
