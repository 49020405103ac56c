/*
 * Covers the welcome screen's consent dialog and its start-up path. The first test walks
 * FirstProtocolDialog: declining brings up a yes/no dialog, where "否" returns to consent and "是"
 * finishes the activity without storing consent. Agreeing stores IS_PROTOCOL_AGREE, and a later
 * launch then shows no dialog. The second test starts from stored consent, a logged-in user, empty
 * caches and an empty database, then launches twice. It checks that each launch opens MainActivity
 * and that config caching and re-login take effect, while the seeded rows keep the same counts.
 */
package com.quatezo.clkera.activity

import android.view.View
import com.ly.tool.NetTesting.await
import com.ly.tool.NetTesting.loggedInUser
import com.ly.tool.dialog.FirstProtocolDialog
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.SpUtils
import com.quatezo.clkera.R
import com.quatezo.clkera.clickInDialog
import com.quatezo.clkera.database.DatabaseSingle
import com.quatezo.clkera.shownDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import kotlin.concurrent.thread
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.BackendStandIn
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = StandInServer.start()
    }

    @Test
    fun consentAgreeRejectAndSecondLaunch() {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertTrue(shownDialog() is FirstProtocolDialog)
        shownDialog().findViewById<View>(R.id.tvSecondary)!!.performClick()
        clickInDialog("否")
        assertTrue(shownDialog() is FirstProtocolDialog)
        shownDialog().findViewById<View>(R.id.tvSecondary)!!.performClick()
        clickInDialog("是")
        assertTrue(activity.isFinishing)
        assertFalse(SpUtils.get("IS_PROTOCOL_AGREE", false) as Boolean)

        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        shownDialog().findViewById<View>(R.id.tvPrimary)!!.performClick()
        assertTrue(SpUtils.get("IS_PROTOCOL_AGREE", false) as Boolean)
        val shown = ShadowDialog.getShownDialogs().size
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        // Counting shown dialogs before and after a third launch proves that no new dialog appears
        // once consent is stored.
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun startSeedsOnceCachesConfigsLogsInAgainAndOpensMain() {
        SpUtils.put("IS_PROTOCOL_AGREE", true)
        val user = loggedInUser("pass123")
        // Login data and configs are cleared, so the launch has to cache configs and log the user
        // in again; the final asserts compare them with BackendStandIn's config and the original
        // user name.
        CacheUtils.setLoginData(null)
        CacheUtils.setConfigs(null)
        val db = DatabaseSingle.instance.db
        // clearAllTables runs on a separate thread that is joined, because Room rejects that call
        // on the main thread, which is the test thread under Robolectric.
        thread { db.clearAllTables() }.join()
        // Both launches expect the same counts (5 creation types, 3 chat entries), so a second
        // launch must not add rows.
        repeat(2) {
            val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
            await { shadowOf(welcome).peekNextStartedActivity() != null }
            assertEquals(MainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
            assertTrue(welcome.isFinishing)
            // Seeding may still be running when MainActivity is started, so the test waits for
            // chat rows before it counts.
            await { runBlocking { db.chatListInfoDao().getCount() } > 0 }
            assertEquals(5, runBlocking { db.creationListInfoDao().getCount() })
            assertEquals(3, runBlocking { db.chatListInfoDao().getCount() })
        }
        assertEquals(BackendStandIn.config("app_download_url"), CacheUtils.getConfig("app_download_url", ""))
        assertEquals(user, CacheUtils.getLoginData().userName)
    }
}
