/*
 * Exercises ChatAiActivity against StandInServer: send guards, stored and shown answers, history
 * paged in by pull-to-refresh, copying, the "more" menu's clear, cut and delete entries, the
 * continuous-chat limit, and rejected or oversize prompts. open() starts the activity with a
 * ChatListInfo and waits for a first item. send() only types and clicks, while ask() also waits
 * for a new answer. In the adapter and the database, role 0 items are answers and role 1 items are
 * the user's. ask() treats the absence of role 2 items as meaning no answer is still pending.
 */
package com.quatezo.clkera.activity

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ly.tool.NetTesting.await
import com.ly.tool.activity.LoginActivity
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.SpUtils
import com.quatezo.clkera.ChatTesting.clickInDialog
import com.quatezo.clkera.ChatTesting.db
import com.quatezo.clkera.ChatTesting.role
import com.quatezo.clkera.ChatTesting.user
import com.quatezo.clkera.R
import com.quatezo.clkera.database.entity.ChatInfo
import com.quatezo.clkera.database.entity.ChatListInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class ChatAiActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = StandInServer.start()
    }

    private fun open(info: ChatListInfo) = Robolectric.buildActivity(ChatAiActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ChatAiActivity::class.java).putExtra("EXTRA_DATA", info)).setup().get()
        .also { a -> await { a.adapter.data.isNotEmpty() } }   // the history tip or the opening line

    private fun ChatAiActivity.send(text: String) {
        binding.edittext.setText(text)
        binding.ivSend.performClick()
    }

    /** Sends and waits for the answer; returns its text. */
    private fun ChatAiActivity.ask(text: String): String {
        // Answers are counted before sending, so the wait needs a new answer rather than any
        // existing one, such as the opening line.
        val answers = adapter.data.count { it.role == 0 }
        send(text)
        await { adapter.data.count { it.role == 0 } > answers && adapter.data.none { it.role == 2 } }
        // The last item is taken as the answer, which holds because the wait above allows no
        // pending item after it.
        return adapter.data.last().content
    }

    /** Picks an entry of the "more" menu and confirms its dialog. */
    private fun ChatAiActivity.menu(id: Int) {
        // llRight shows a PopupWindow. Robolectric's application shadow returns the latest one, so
        // its entry can be clicked, and the confirmation dialog's tvDialogOne is pressed after it.
        binding.llRight.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(id)!!.performClick()
        clickInDialog(R.id.tvDialogOne)
    }

    /**
     * Reads the chat rows stored under the title straight from the database, independent of what
     * the screen shows.
     */
    private fun stored(title: String) = db { chatInfoDao().getInfoInTypeAll(title) }

    @Test
    fun send_isGuarded_storesAndShowsTheAnswer_andReportsFreeUse() {
        val info = role("翻译官")
        val activity = open(info)
        assertEquals(0 to "你好", activity.adapter.data[0].let { it.role to it.content })   // the opening line
        activity.send("你好")
        // Logged out, sending opens LoginActivity, and the next line checks that nothing was
        // stored.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(stored("翻译官").isEmpty())

        // Logs in with three free trials. The returned name keys the per-user usage counter read
        // at the end of the test.
        val userName = user("free_trials" to "3")
        activity.send("")
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast())
        activity.send("你好")
        // This message is sent before the first answer arrives and is refused, so only one
        // question and one answer get stored.
        activity.send("还在吗")
        assertEquals("正在回答中，请回答完毕后再发送", ShadowToast.getTextOfLatestToast())
        await { stored("翻译官").size == 2 }
        // The rows are stored in order: the question as role 1, then the answer as role 0.
        assertEquals(listOf(1 to "你好", 0 to "收到1条消息。你说：你好"), stored("翻译官").map { it.role to it.content })
        assertEquals("收到1条消息。你说：你好", activity.adapter.data.last().content)
        // The per-user CHAT_FUNCTION counter reaches 1 after one answered message. It is awaited
        // rather than read at once.
        await { SpUtils.get(userName + "CHAT_FUNCTION", 0) == 1 }
    }

    @Test
    fun history_pagesIn_andCopyClearAndDeleteWork() {
        user()
        val info = role("历史", type = 2)
        // Inserts 35 rows with roles alternating by it % 2, times 1 to 35, and contents 旧1 to 旧35.
        db { chatInfoDao().inserts((1..35).map { ChatInfo("历史", it % 2, it.toLong(), "", "旧$it", false) }) }
        val activity = open(info)
        val refresh = activity.binding.swipeRefresh
        await { refresh.isEnabled }
        // SwipeRefreshLayout keeps its listener in the private field mListener. Reading it by
        // reflection lets the test fire onRefresh without a touch gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        val pull = { (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        pull()
        // After one pull the list holds 31 items starting at 旧6: the stored rows 旧6 to 旧35 plus
        // one item that is not a stored row. A second pull adds 旧1 to 旧5, for 36 items, and
        // refresh is then turned off.
        await { activity.adapter.data.size == 31 }
        assertEquals("旧6", activity.adapter.data.first().content)
        pull()
        await { activity.adapter.data.size == 36 }
        assertEquals("旧1", activity.adapter.data.first().content)
        assertFalse(refresh.isEnabled)

        activity.binding.recyclerView.measure(0, 0)
        activity.binding.recyclerView.layout(0, 0, 1080, 100000)
        // The tall layout binds every row. Position 1 holds 旧2, right after 旧1, and its copy
        // button puts that text on the clipboard.
        activity.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.copy)!!.performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        assertEquals("旧2", clipboard.primaryClip!!.getItemAt(0).text)

        // Clearing leaves only the opening line on screen and no stored rows.
        activity.menu(R.id.llButton2)
        await { activity.adapter.data.singleOrNull()?.content == "你好" }   // cleared, back to the opening line
        assertTrue(stored("历史").isEmpty())

        // A new exchange after the clear gives the delete step stored rows to remove.
        activity.ask("在吗")
        // Deleting removes the role and its chat rows, then closes the screen.
        activity.menu(R.id.llButton4)
        await { activity.isFinishing }
        assertNull(db { chatListInfoDao().getTitle("历史") }.firstOrNull())
        assertTrue(stored("历史").isEmpty())
    }

    @Test
    fun continuousChatCount_limitsTheContext_andTheCutStartsAnew() {
        user("aitool_continuous_chat_count" to "2")
        val activity = open(role("导游"))
        // Each answer's character at index 2 is the digit of how many messages the server
        // received. With a limit of 2 the counts run 1, 3, 1, 3. The second ask carries the first
        // exchange along, and the third starts again from one message.
        assertEquals(listOf(1, 3, 1, 3), listOf("一", "二", "三", "四").map { activity.ask(it).substring(2, 3).toInt() })
        // Cutting the context through llButton1 makes the next ask count a single message.
        activity.menu(R.id.llButton1)
        assertEquals("收到1条消息。你说：五", activity.ask("五"))
    }

    @Test
    fun rejectedPrompt_offersTheEditor_andTooLongRetriesWithTheLastMessage() {
        user()
        val bad = open(role("违规", info = "你是一个违禁助手", type = 2))
        bad.send("你好")
        // Sending to this role leaves only answer-side items in the list and stores nothing, which
        // marks the prompt as refused.
        await { bad.adapter.data.none { it.role != 0 } && stored("违规").isEmpty() }
        // Confirming the dialog opens AddIntellectActivity with this role as EXTRA_DATA, so it can
        // be edited.
        clickInDialog(R.id.tvDialogOne)
        val edit = shadowOf(bad).nextStartedActivity
        assertEquals(AddIntellectActivity::class.java.name, edit.component!!.className)
        assertEquals("违规", edit.getParcelableExtra<ChatListInfo>("EXTRA_DATA")!!.title)

        val activity = open(role("长文"))
        val long = "长".repeat(800)
        activity.ask(long)
        // The second 800-character ask would carry the first exchange, yet its answer reports one
        // message, so only the last message was sent.
        assertEquals("收到1条消息。你说：$long", activity.ask(long))
        activity.send("长".repeat(2100))
        // Even alone, 2100 characters fail. The two earlier exchanges stay stored as four rows,
        // this one is not stored, and a toast reports the error.
        await { stored("长文").size == 4 && activity.adapter.data.none { it.role == 2 } }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("数据错误"))
    }
}
