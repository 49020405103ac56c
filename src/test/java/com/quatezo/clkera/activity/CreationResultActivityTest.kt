/*
 * Opens CreationResultActivity with a seeded writing type whose messageContent is set, then
 * follows the answer through the screen, the database, the clipboard and the share sheet. The
 * server's answer echoes the single message sent, so the expected text is built from
 * messageContent. Storing the record and marking the type as history are awaited with waitUntil
 * before the record is read.
 */
package com.quatezo.clkera.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.quatezo.clkera.database.DatabaseSingle
import com.quatezo.clkera.seedCreationTypes
import com.quatezo.clkera.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class CreationResultActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = StandInServer.start()
    }

    @Test
    fun showsTheAnswerStoresTheRecordCopiesAndShares() {
        val info = seedCreationTypes().getValue("朋友圈文案")
        // messageContent is the text the screen sends and stores as the record's sendData.
        info.messageContent = "请帮我生成一个朋友圈文案，内容描述为周末爬山，风格为幽默"
        val activity = Robolectric.buildActivity(CreationResultActivity::class.java, Intent().putExtra("EXTRA_DATA", info)).setup().get()
        val answer = "收到1条消息。你说：" + info.messageContent
        assertTrue(waitUntil { activity.binding.tvContent.text.toString() == answer })
        assertEquals(info.messageContent, activity.binding.tvSendData.text.toString())
        val db = DatabaseSingle.instance.db
        // The seeded type's row gains the history flag, looked up by its id.
        assertTrue(waitUntil { runBlocking { db.creationListInfoDao().getHistoryList() }.any { it.id == info.id && it.history } })
        // Exactly one record is stored under the type's id; single() fails on none or several.
        val record = runBlocking { db.creationRecordInfoDao().getInfoInTypeAll(info.id) }.single()
        assertEquals(info.messageContent, record.sendData)
        assertEquals(answer, record.result)

        activity.binding.copy.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(answer, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Copying puts the full answer on the clipboard and confirms with a toast.
        assertEquals("已成功复制内容", ShadowToast.getTextOfLatestToast())
        activity.binding.share.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        // Sharing wraps a text intent in a chooser, with the answer carried as EXTRA_TEXT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(answer, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
