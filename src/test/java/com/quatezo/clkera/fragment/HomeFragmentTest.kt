/*
 * Exercises MainActivity's home fragment, where the user picks a PPT template, a language and a
 * creation mode and enters input before tvCommitNet2 submits. Each test builds a fresh
 * MainActivity with mainActivity() and works on HomeFragment's binding. It then checks what the UI
 * or the submit leaves behind: the next started activity, toasts, dialogs, and BaseApplication
 * fields such as appTheme, pptLanguage, appCreateModel, appStrCreateTtyle and mFileCreatePPTDoc.
 * pptConfigs and pptLogin prepare configs and a logged-in user, and startStandIn runs once for the
 * class. The tests cover the template grid and its retry, input refusal and length caps, the
 * outline sample, login and pay gating, and picking and removing a document.
 */
package com.quatezo.clkera.fragment

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ly.tool.activity.LoginActivity
import com.ly.tool.activity.PayActivity
import com.ly.tool.constants.Constant
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.AddFreeUseCountDto
import com.ly.tool.util.CacheUtils
import com.quatezo.clkera.R
import com.quatezo.clkera.activity.EditOutlineActivity
import com.quatezo.clkera.activity.HowToUseActivity
import com.quatezo.clkera.activity.MainActivity
import com.quatezo.clkera.activity.PictureAllActivity
import com.quatezo.clkera.adapter.DataListAdapter
import com.quatezo.clkera.base.BaseApplication
import com.quatezo.clkera.clickInDialog
import com.quatezo.clkera.mainActivity
import com.quatezo.clkera.pptConfigs
import com.quatezo.clkera.pptLogin
import com.quatezo.clkera.row
import com.quatezo.clkera.startStandIn
import com.quatezo.clkera.shownDialog
import com.quatezo.clkera.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = startStandIn()
    }

    /**
     * single() fails if the activity holds no HomeFragment or more than one.
     */
    private fun MainActivity.home() = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /**
     * Polls until an activity has been started and returns its class name, consuming the intent.
     * The waitUntil result is ignored, so if nothing starts in time the result is null, which
     * fourModesRefuseEmptyInputAndCapTheirLength asserts.
     */
    private fun MainActivity.next(): String? {
        waitUntil { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity?.component?.className
    }

    @Test
    fun templateGridLoadsFirstSelectedAndAFailedListShowsTheRetry() {
        pptConfigs()
        // A "wrong" aitool_ppt_secret makes the first template load end with tvStyleBtn shown;
        // pptConfigs is called again before that button is tapped to retry.
        CacheUtils.setConfigs(CacheUtils.getConfigs() + ("aitool_ppt_secret" to "wrong"))
        val main = mainActivity()
        val b = main.home().binding
        assertEquals(Constant.pptStyle.size, b.rvTab.adapter!!.itemCount)
        assertTrue(waitUntil { b.tvStyleBtn.visibility == View.VISIBLE })
        pptConfigs()
        b.tvStyleBtn.performClick()
        assertTrue(waitUntil { b.recyclerView.visibility == View.VISIBLE })
        val grid = b.recyclerView.adapter as DataListAdapter
        assertTrue(grid.list.size > 1)
        // After loading, only the first template is marked with ivCheck: row 0 shows it and row 1
        // does not.
        assertEquals(View.VISIBLE, b.recyclerView.row(0).findViewById<View>(R.id.ivCheck)!!.visibility)
        assertEquals(View.GONE, b.recyclerView.row(1).findViewById<View>(R.id.ivCheck)!!.visibility)
        // Tapping tab 2 must reload the grid so that every item has style Constant.pptStyle[2].
        b.rvTab.row(2).performClick()
        assertTrue(waitUntil { grid.list.isNotEmpty() && grid.list.all { it.style == Constant.pptStyle[2] } })
    }

    @Test
    fun fourModesRefuseEmptyInputAndCapTheirLength() {
        pptLogin()
        val main = mainActivity()
        val b = main.home().binding
        val tabs = listOf(b.llType1, b.llType2, b.llType3, b.llType4)
        val panels = listOf(b.linRoot1Root, b.linRootEdit2, b.linRootEdit3, b.linRootEdit4)
        // For each mode tab, the title and the single visible panel are checked, then an empty
        // submit must raise the refusal toast. Document mode, at index 3, asks for a document
        // rather than text. ShadowToast.reset clears earlier toasts so that the wait sees this
        // tab's toast.
        listOf("主题创建", "文本创建", "大纲创建", "文档创建").forEachIndexed { i, title ->
            tabs[i].performClick()
            assertEquals(title, b.tvInputTitle.text.toString())
            panels.forEachIndexed { j, p -> assertEquals(i == j, p.visibility == View.VISIBLE) }
            ShadowToast.reset()
            b.tvCommitNet2.performClick()
            val refusal = if (i == 3) "请上传文档" else "请输入正确的文本"
            assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == refusal })
        }
        // None of the empty submits started an activity.
        assertNull(main.next())
        // 9000 characters make tvNum show 8000; editTheme4 keeps only 5000 of 6000 characters and
        // tvNum4 shows 5000.
        b.editTheme2.setText("字".repeat(9000))
        assertEquals("8000", b.tvNum.text.toString())
        b.editTheme4.setText("字".repeat(6000))
        assertEquals(5000, b.editTheme4.text.length)
        assertEquals("5000", b.tvNum4.text.toString())
    }

    @Test
    fun chosenTemplateLanguageAndModeReachTheOutlineScreen() {
        pptLogin()
        val main = mainActivity()
        val b = main.home().binding
        assertTrue(waitUntil { (b.recyclerView.adapter?.itemCount ?: 0) > 1 })
        // Selects the second template, whose templateIndexId must become appTheme on submit.
        b.recyclerView.row(1).performClick()
        b.llLanguage1.performClick()
        val language = shownDialog()
        // Choosing the second language ("英语") and confirming relabels all four modes and later
        // sets pptLanguage to "en".
        language.findViewById<RecyclerView>(R.id.recyclerView)!!.row(1).performClick()
        language.findViewById<View>(R.id.llConfirm)!!.performClick()
        listOf(b.tvLanguage1, b.tvLanguage2, b.tvLanguage3, b.tvLanguage4).forEach { assertEquals("英语", it.text.toString()) }
        // lin2 plus save in the style dialog switches to text mode; reopening the dialog and
        // saving without a choice keeps text mode.
        b.linClickBg.performClick()
        val style = shownDialog()
        style.findViewById<View>(R.id.lin2)!!.performClick()
        style.findViewById<View>(R.id.linClickSave)!!.performClick()
        assertEquals("文本创建", b.tvInputTitle.text.toString())
        b.linClickBg.performClick()
        shownDialog().findViewById<View>(R.id.linClickSave)!!.performClick()
        assertEquals("文本创建", b.tvInputTitle.text.toString())
        // A text submit in text mode reaches EditOutlineActivity and stores the template,
        // language, mode "text" and the entered text in BaseApplication.
        b.editTheme2.setText("人工智能正在改变教育。")
        b.tvCommitNet2.performClick()
        assertEquals(EditOutlineActivity::class.java.name, main.next())
        assertEquals((b.recyclerView.adapter as DataListAdapter).list[1].templateIndexId, BaseApplication.appTheme)
        assertEquals("en", BaseApplication.pptLanguage)
        assertEquals("text", BaseApplication.appCreateModel)
        assertEquals("人工智能正在改变教育。", BaseApplication.appStrCreateTtyle)
    }

    @Test
    fun outlineSamplePastesAndHowToUseOpens() {
        pptLogin()
        val main = mainActivity()
        val b = main.home().binding
        b.llType3.performClick()
        // tvSyfl pastes the dgsl string into editTheme4, and tvNum4 shows its length.
        b.tvSyfl.performClick()
        assertEquals(main.getString(R.string.dgsl), b.editTheme4.text.toString())
        assertEquals(b.editTheme4.length().toString(), b.tvNum4.text.toString())
        b.tvRhsy.performClick()
        assertEquals(HowToUseActivity::class.java.name, main.next())
    }

    @Test
    fun loggedOutUserIsAskedToLogIn() {
        pptConfigs()
        val main = mainActivity()
        val b = main.home().binding
        // pptConfigs runs but pptLogin does not, so the submit shows a dialog whose "去登录" opens
        // LoginActivity; idleMainLooper lets the dialog appear first.
        b.editTheme.setText("人工智能")
        b.tvCommitNet2.performClick()
        ShadowLooper.idleMainLooper()
        clickInDialog("去登录")
        assertEquals(LoginActivity::class.java.name, main.next())
    }

    @Test
    fun userWithoutUsesLeftGetsThePayScreen() {
        pptLogin()
        // After three addFreeUseCount calls for PPT_FUNCTION, a topic submit is expected to open
        // PayActivity.
        runBlocking { repeat(3) { HttpUtils.getService(ServiceApiKotlin::class.java).addFreeUseCount(AddFreeUseCountDto("PPT_FUNCTION")) } }
        val main = mainActivity()
        val b = main.home().binding
        b.editTheme.setText("人工智能")
        b.tvCommitNet2.performClick()
        assertEquals(PayActivity::class.java.name, main.next())
    }

    @Test
    fun pickedDocumentShowsAndRemoveClearsIt() {
        pptLogin()
        // The external storage directory holds only Documents/report.docx, and the picker is
        // expected to list exactly one item.
        val sd = ShadowEnvironment.addExternalDir("sd")
        ShadowEnvironment.setExternalStorageDirectory(sd.toPath())
        File(sd, "Documents").mkdirs()
        File(sd, "Documents/report.docx").writeText("人工智能")
        val main = mainActivity()
        val b = main.home().binding
        b.llType4.performClick()
        b.linClickLoad.performClick()
        // MainActivity starts PictureAllActivity for a result. The test builds the picker from
        // that same intent, ticks the file and feeds the picker's result back to MainActivity
        // through receiveResult.
        val pick = shadowOf(main).nextStartedActivity
        assertEquals(PictureAllActivity::class.java.name, pick.component!!.className)
        val picker = Robolectric.buildActivity(PictureAllActivity::class.java, pick).setup().get()
        val list = picker.binding.rvVideoPick
        assertTrue(waitUntil { list.adapter!!.itemCount == 1 })
        list.row(0).findViewById<View>(R.id.cbx)!!.performClick()
        picker.binding.rlDone.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        ShadowLooper.idleMainLooper()
        assertEquals("report.docx", b.visibleShowWord2.text.toString())
        // The Word icon and file name show the pick, and mFileCreatePPTDoc holds the file until
        // visibleShowWord3 removes it, which brings back the upload view.
        assertEquals(R.drawable.ic_file_word, shadowOf(b.visibleShowWord.drawable).createdFromResId)
        assertEquals("report.docx", BaseApplication.mFileCreatePPTDoc!!.name)
        b.visibleShowWord3.performClick()
        assertNull(BaseApplication.mFileCreatePPTDoc)
        assertEquals(View.VISIBLE, b.visibleLoadWord.visibility)
        assertEquals(View.GONE, b.visibleShowWord2.visibility)
    }
}
