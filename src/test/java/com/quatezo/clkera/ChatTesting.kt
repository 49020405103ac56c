package com.quatezo.clkera

import android.view.View
import com.ly.tool.NetTesting
import com.ly.tool.util.CacheUtils
import com.quatezo.clkera.database.AppDatabase
import com.quatezo.clkera.database.DatabaseSingle
import com.quatezo.clkera.database.entity.ChatListInfo
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog

/** Helpers of the chat and role tests. */
object ChatTesting {
    /**
     * Blocks the test thread until the suspend block has run on the shared database. Rows written
     * by earlier UI steps are visible to it, and rows it writes are stored before the next step
     * runs.
     */
    fun <T> db(block: suspend AppDatabase.() -> T): T = runBlocking { DatabaseSingle.instance.db.block() }

    /** Logs in a fresh user and sets the configs the chat reads. */
    fun user(vararg configs: Pair<String, String>): String =
        NetTesting.loggedInUser("abc123").also { CacheUtils.setConfigs(mapOf("free_trials" to "100", *configs)) }

    /** Stores a role (type 1) or user app (type 2) and returns it with its id. */
    fun role(title: String, info: String = "你是一位助手", type: Int = 1) =
        ChatListInfo(type, title, "简介", info, "你好", "", System.currentTimeMillis())
            .also { it.id = db { chatListInfoDao().insert(it) }.toInt() }

    /** Clicks the view of the given id in the dialog shown last. */
    fun clickInDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
}
