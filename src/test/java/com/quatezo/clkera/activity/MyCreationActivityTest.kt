/*
 * Tests MyCreationActivity's list of type-2 ChatListInfo apps. It covers opening an app in
 * ChatAiActivity, the add button, and multi-select deletion, which must also drop that app's
 * ChatInfo messages. The database is cleared and seeded first, and the remaining app is removed at
 * the end.
 */
package com.quatezo.clkera.activity

import android.widget.TextView
import com.quatezo.clkera.R
import com.quatezo.clkera.clickInDialog
import com.quatezo.clkera.database.DatabaseSingle
import com.quatezo.clkera.database.entity.ChatInfo
import com.quatezo.clkera.database.entity.ChatListInfo
import com.quatezo.clkera.row
import com.quatezo.clkera.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.concurrent.thread
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyCreationActivityTest {
    @Test
    fun listsOpensAddsAndDeletesTickedApps() {
        val db = DatabaseSingle.instance.db
        // Room refuses clearAllTables on the main thread, so the call runs on a separate thread
        // that is joined before seeding.
        thread { db.clearAllTables() }.join()
        runBlocking {
            listOf("周报助手", "起名大师").forEachIndexed { i, title ->
                db.chatListInfoDao().insert(ChatListInfo(2, title, "简介", "提示", "HI", "", 1000L + i))
            }
            db.chatInfoDao().insert(ChatInfo("周报助手", 1, 1L, "", "你好", false))
        }
        val activity = Robolectric.buildActivity(MyCreationActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        assertTrue(waitUntil { list.adapter!!.itemCount == 2 })
        assertEquals("起名大师", list.row(0).requireViewById<TextView>(R.id.tvName).text.toString())
        list.row(0).performClick()
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(ChatAiActivity::class.java.name, chat.component!!.className)
        assertEquals("起名大师", chat.getParcelableExtra<ChatListInfo>("EXTRA_DATA")!!.title)
        activity.binding.llAdd.performClick()
        assertEquals(AddIntellectActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // A tick dropped by cancel is gone when selecting again.
        activity.binding.llMenu.performClick()
        list.row(0).performClick()
        activity.binding.llCancel.performClick()
        activity.binding.llMenu.performClick()
        assertEquals("已选0条", activity.binding.tvNumber.text.toString())
        // Ticks row 1, 周报助手, which is deleted once the dialog is confirmed with 删除.
        list.row(1).performClick()
        assertEquals("已选1条", activity.binding.tvNumber.text.toString())
        activity.binding.tvDelete.performClick()
        clickInDialog("删除")
        assertTrue(waitUntil { list.adapter!!.itemCount == 1 })
        val left = runBlocking { db.chatListInfoDao().getAll() }.filter { it.type == 2 }
        assertEquals(listOf("起名大师"), left.map { it.title })
        // Deleting an app also deletes its messages, so no ChatInfo remains for 周报助手.
        assertEquals(0, runBlocking { db.chatInfoDao().getTypeCount("周报助手") })
        // Removes the remaining app so no type-2 row is left in the database.
        runBlocking { db.chatListInfoDao().delete(*left.toTypedArray()) }
    }
}
