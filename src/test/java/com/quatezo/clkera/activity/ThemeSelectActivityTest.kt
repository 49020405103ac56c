/*
 * Exercises the theme picker opened with "type" extras 0, 1 and 2: listing themes, filtering by
 * style tab, marking the saved theme, and what the confirm button tvCommitNet does in each mode.
 * BaseApplication holds the shared state that the test sets before a step and reads after it
 * (appTheme, create model, PPT result, SID). Step order therefore matters, because each later open
 * starts from the theme the earlier one saved. StandInServer is started once for the class, before
 * any test runs.
 */
package com.quatezo.clkera.activity

import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.quatezo.clkera.base.BaseApplication
import com.quatezo.clkera.clickInDialog
import com.quatezo.clkera.pptConfigs
import com.quatezo.clkera.ppt.settle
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

@RunWith(RobolectricTestRunner::class)
class ThemeSelectActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = StandInServer.start()
    }

    /**
     * Builds the activity for the given type, waits until the grid has at least one item, then
     * calls settle so that callers' findViewHolderForAdapterPosition lookups find bound rows.
     */
    private fun open(type: Int): ThemeSelectActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ThemeSelectActivity::class.java).putExtra("type", type)
        val act = Robolectric.buildActivity(ThemeSelectActivity::class.java, intent).setup().get()
        assertTrue(waitUntil { (act.binding.recyclerView.adapter?.itemCount ?: 0) > 0 })
        settle()
        return act
    }

    @Test
    fun listsByStyleMarksChoiceAndReturnsGoesOnOrMakesThePpt() {
        pptConfigs()
        BaseApplication.appTheme = "20240004"
        val act = open(1)
        // With no style tab chosen, type 1 lists 18 themes from the configs seeded by pptConfigs.
        assertEquals(18, act.binding.recyclerView.adapter!!.itemCount)
        // The stored theme is the marked card.
        act.binding.recyclerView.scrollToPosition(3)
        // Both lists are scrolled to position 3 and settled, so
        // findViewHolderForAdapterPosition(3) returns a bound holder rather than null.
        act.binding.rvTab.scrollToPosition(3)
        settle()
        assertEquals(View.VISIBLE, act.binding.recyclerView.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(com.quatezo.clkera.R.id.ivCheck)!!.visibility)
        act.binding.rvTab.findViewHolderForAdapterPosition(3)!!.itemView.performClick()   // 商务
        assertTrue(waitUntil { act.binding.recyclerView.adapter!!.itemCount == 2 })
        settle()
        // Picks the second card of the filtered list; the saved appTheme shows that this card
        // carries "20240006".
        act.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        act.binding.tvCommitNet.performClick()
        assertEquals("20240006", BaseApplication.appTheme)
        assertTrue(act.isFinishing)
        // A tab without the saved theme marks its first card, and that card is what 确定 saves.
        val other = open(1)
        other.binding.rvTab.findViewHolderForAdapterPosition(2)!!.itemView.performClick()   // 卡通
        assertTrue(waitUntil { other.binding.recyclerView.adapter!!.itemCount == 2 })
        settle()
        other.binding.tvCommitNet.performClick()
        assertEquals("20240003", BaseApplication.appTheme)

        // With type 2, confirming moves on to EditOutlineActivity.
        val edit = open(2)
        edit.binding.tvCommitNet.performClick()
        assertEquals(EditOutlineActivity::class.java.name, shadowOf(edit).nextStartedActivity.component!!.className)

        // These BaseApplication fields are set before type 0 is opened; the result's title later
        // equals appStrCreateTtyle. Answering "否" sets mTagCreateOutline to 1 and eventually
        // starts PPTResultActivity. peekNextStartedActivity polls without consuming the intent.
        BaseApplication.mFlagCreatePPTDoc = false
        BaseApplication.appStrCreateTtyle = "新能源汽车"
        BaseApplication.appCreateModel = "topic"
        val oneStep = open(0)
        oneStep.binding.tvCommitNet.performClick()
        clickInDialog("否")
        assertEquals(1, BaseApplication.mTagCreateOutline)
        assertTrue(waitUntil { shadowOf(oneStep).peekNextStartedActivity() != null })
        assertEquals(PPTResultActivity::class.java.name, shadowOf(oneStep).nextStartedActivity.component!!.className)
        assertEquals("新能源汽车", BaseApplication.appPPTResult!!.data.title)
        assertEquals(BaseApplication.appPPTResult!!.data.sid, BaseApplication.appSID)
    }
}
