/*
 * Tests MainActivity's bottom tabs, first-run risk dialog, EventBus handling and double back
 * press, plus the record tab's nested history fragments. Events are posted on the default
 * EventBus. ShadowLooper.idleMainLooper() then runs any work queued on the main looper before the
 * pager is read.
 */
package com.quatezo.clkera.activity

import android.graphics.Color
import android.view.View
import com.ly.tool.NetTesting.await
import com.ly.tool.util.SpUtils
import com.quatezo.clkera.R
import com.quatezo.clkera.eventbus.DrawerLayoutEventBus
import com.quatezo.clkera.eventbus.HomePageEventBus
import com.quatezo.clkera.eventbus.PageEventBus
import com.quatezo.clkera.findText
import com.quatezo.clkera.fragment.DrawingHistoryFragment
import com.quatezo.clkera.fragment.HistoryFragment
import com.quatezo.clkera.fragment.PptHistoryFragment
import com.quatezo.clkera.fragment.RecordFragment
import com.quatezo.clkera.fragment.SettingFragment
import com.quatezo.clkera.shownDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = StandInServer.start()
    }

    /**
     * Records the page of each HomePageEventBus posted while this object is registered.
     */
    class HomePages {
        val pages = mutableListOf<Int>()

        @Subscribe
        fun on(event: HomePageEventBus) {
            pages += event.page
        }
    }

    @Test
    fun tabsRiskTipBackTwiceAndEvents() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNotNull(findText(shownDialog().window!!.decorView, "本APP内容由AI生成，禁止利用功能从事违法活动！"))
        // Showing the dialog also stores RiskTip as true in SpUtils.
        assertTrue(SpUtils.get("RiskTip", false) as Boolean)
        main.findViewById<View>(R.id.llMenu3)!!.performClick()
        assertEquals(2, main.binding.pager.currentItem)
        // The selected tab's label uses #FD6A2C and the others use #999999.
        assertEquals(Color.parseColor("#FD6A2C"), main.binding.tvMenu3.currentTextColor)
        assertEquals(Color.parseColor("#999999"), main.binding.tvMenu1.currentTextColor)

        val homePages = HomePages().also { EventBus.getDefault().register(it) }
        EventBus.getDefault().post(PageEventBus(1))
        ShadowLooper.idleMainLooper()
        assertEquals(1, main.binding.pager.currentItem)
        EventBus.getDefault().post(PageEventBus(0))
        ShadowLooper.idleMainLooper()
        assertEquals(0, main.binding.pager.currentItem)
        // Across the two PageEventBus posts, exactly one HomePageEventBus is expected, carrying
        // page 3.
        assertEquals(listOf(3), homePages.pages)
        EventBus.getDefault().unregister(homePages)
        // homePages is unregistered first, so the drawer event cannot add to its list; the event
        // must start SettingActivity.
        EventBus.getDefault().post(DrawerLayoutEventBus())
        ShadowLooper.idleMainLooper()
        assertEquals(SettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // The first back press only shows a toast; a second press right after finishes the
        // activity.
        main.onBackPressed()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)

        // RiskTip is now stored, so building another MainActivity must not add a shown dialog.
        val dialogs = ShadowDialog.getShownDialogs().size
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun tabsRenderAndHomeSettingsOpensSettings() {
        // With RiskTip already true, the risk dialog is skipped for this test.
        SpUtils.put("RiskTip", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.llSetting)!!.performClick()
        val settings = shadowOf(main).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, settings.component!!.className)
        val settingActivity = Robolectric.buildActivity(SettingActivity::class.java, settings).setup().get()
        assertTrue(settingActivity.supportFragmentManager.findFragmentById(R.id.fragment_container) is SettingFragment)

        main.findViewById<View>(R.id.llMenu2)!!.performClick()
        // Waits until the fragment manager holds three fragments after the second tab opens;
        // exactly one of them must be a RecordFragment.
        await { main.supportFragmentManager.fragments.size == 3 }
        val record = main.supportFragmentManager.fragments.filterIsInstance<RecordFragment>().single()
        main.findViewById<View>(R.id.llMenu3)!!.performClick()
        ShadowLooper.idleMainLooper()
        val root = record.requireView()
        assertNotNull(findText(root, "我的记录"))
        val children = record.childFragmentManager
        assertTrue(children.findFragmentById(R.id.fragment_container) is PptHistoryFragment)
        findText(root, "写作")!!.performClick()
        findText(root, "绘画")!!.performClick()
        ShadowLooper.idleMainLooper()
        // After switching to 写作 and then 绘画, only DrawingHistoryFragment may be visible, while all
        // three child fragments stay added.
        val visible = children.fragments.filter { it.isVisible }
        assertEquals(listOf(DrawingHistoryFragment::class.java), visible.map { it.javaClass })
        assertEquals(3, children.fragments.size)
        assertTrue(children.fragments.any { it is HistoryFragment })
    }
}
