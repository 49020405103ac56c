/*
 * Drives AddIntellectActivity through one ordered test against the server that StandInServer
 * starts, checking form validation, the login gate, and the insert and edit paths in the database.
 * An empty form and a logged-out submit must store nothing. After user() logs in, the same
 * activity stores the app. A second activity then refuses the duplicate title. An activity opened
 * with the stored app renames it and carries its chat rows along.
 */
package com.quatezo.clkera.activity

import android.content.Intent
import com.ly.tool.NetTesting.await
import com.ly.tool.activity.LoginActivity
import com.quatezo.clkera.ChatTesting.db
import com.quatezo.clkera.ChatTesting.user
import com.quatezo.clkera.database.entity.ChatInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class AddIntellectActivityTest {
    companion object {
        /**
         * Starts the server once, before any test of the class runs.
         */
        @BeforeClass @JvmStatic
        fun server() = StandInServer.start()
    }

    /**
     * Every call types the same content and info, so only the title passed in tells the stored
     * apps apart.
     */
    private fun fill(activity: AddIntellectActivity, title: String) = activity.binding.run {
        etName.setText(title)
        etContent.setText("写周报")
        etInfo.setText("你是周报助手")
        tvConfirm.performClick()
    }

    @Test
    fun addsAndEditsAnApp_behindLogin() {
        val first = Robolectric.buildActivity(AddIntellectActivity::class.java).setup().get()
        // With every field empty, the name check is the one that fires.
        first.binding.tvConfirm.performClick()
        assertEquals("请输入应用名称", ShadowToast.getTextOfLatestToast())
        fill(first, "周报")
        // Logged out, a filled form opens LoginActivity instead of saving; the empty lookup on the
        // next line proves nothing was written.
        assertEquals(LoginActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        assertTrue(db { chatListInfoDao().getTitle("周报") }.isEmpty())

        user()
        fill(first, "周报")
        // The activity stays open across the login, and its finishing marks the insert as done.
        await { first.isFinishing }
        val app = db { chatListInfoDao().getTitle("周报") }.single()
        // Apps made here are stored as type 2, while ChatTesting.role stores roles as type 1 by
        // default.
        assertEquals(2, app.type)
        assertTrue(app.prologue.contains("周报"))
        val again = Robolectric.buildActivity(AddIntellectActivity::class.java).setup().get()
        fill(again, "周报")
        // The duplicate check is awaited rather than asserted at once, so the toast may come after
        // the click returns.
        await { ShadowToast.getTextOfLatestToast() == "周报已存在，请修改应用名称" }

        db { chatInfoDao().insert(ChatInfo("周报", 1, 1L, "", "本周", false)) }
        // Passing the stored app as EXTRA_DATA opens the form prefilled from it, as the info
        // assertion below shows.
        val edit = Robolectric.buildActivity(AddIntellectActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AddIntellectActivity::class.java).putExtra("EXTRA_DATA", app)).setup().get()
        assertEquals("你是周报助手", edit.binding.etInfo.text.toString())
        fill(edit, "月报")
        await { edit.isFinishing }
        // The same id under the new title means the row was updated, not added. The chat count
        // shows the old title's chat row now sits under the new title.
        assertEquals(app.id, db { chatListInfoDao().getTitle("月报") }.single().id)
        assertEquals(1, db { chatInfoDao().getTypeCount("月报") })
    }
}
