/*
 * Tests RoleListActivity's two lists, system roles and the user's own roles, as well as
 * SearchRoleActivity. The data comes from running WelcomeActivity, which must seed at least three
 * system roles, plus rows added through the ChatTesting helpers role and db.
 */
package com.quatezo.clkera.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ly.tool.NetTesting.await
import com.ly.tool.util.SpUtils
import com.quatezo.clkera.ChatTesting.clickInDialog
import com.quatezo.clkera.ChatTesting.db
import com.quatezo.clkera.ChatTesting.role
import com.quatezo.clkera.R
import com.quatezo.clkera.database.DatabaseSingle
import com.quatezo.clkera.database.entity.ChatInfo
import com.quatezo.clkera.database.entity.ChatListInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class RoleListActivityTest {
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.titles() = (adapter as BaseQuickAdapter<ChatListInfo, *>).data.map { it.title }

    /**
     * Lays the list out 1080 wide and 100000 tall so every row gets a view holder. An id of 0
     * clicks the row itself; any other id clicks the child view with that id.
     */
    private fun RecyclerView.click(position: Int, id: Int = 0) {
        measure(0, 0)
        layout(0, 0, 1080, 100000)
        val item = findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == 0) item else item.findViewById<View>(id)!!).performClick()
    }

    @Test
    fun listsSeededAndOwnRoles_opensTheChosenOne_andDeletesOwnRoles() {
        thread { DatabaseSingle.instance.db.clearAllTables() }.join()
        SpUtils.put("IS_PROTOCOL_AGREE", true)
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        // The await expects WelcomeActivity, run with the protocol flag set, to have seeded at
        // least three system roles.
        await { db { chatListInfoDao().getAll() }.count { it.isSystem } >= 3 }
        val own = role("我的助手")
        db { chatListInfoDao().insert(ChatListInfo(1, "我的秘书", "简介", "你是一位助手", "你好", "", 1L)) }   // listed after 我的助手
        role("我的应用", type = 2)
        db { chatInfoDao().insert(ChatInfo("我的助手", 1, 1L, "", "在吗", false)) }
        val activity = Robolectric.buildActivity(RoleListActivity::class.java).setup().get()
        val system = activity.binding.recyclerView
        val custom = activity.adapterCustom.recyclerView
        await { system.titles().containsAll(listOf("心理咨询师", "英语老师", "美食达人")) && custom.titles().contains("我的助手") }
        // Own roles must not appear in the system list, and type-2 roles must not appear in the
        // custom list.
        assertTrue(system.titles().none { it == own.title } && !custom.titles().contains("我的应用"))

        activity.binding.tvConfirm.performClick()
        assertEquals("请先选择一个角色", ShadowToast.getTextOfLatestToast())
        // Each position is the data index plus 1, so the system list's adapter is expected to
        // place one row before its data.
        system.click(1 + system.titles().indexOf("英语老师"))
        activity.binding.tvConfirm.performClick()
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(ChatAiActivity::class.java.name, chat.component!!.className)
        assertEquals("英语老师", chat.getParcelableExtra<ChatListInfo>("EXTRA_DATA")!!.title)

        custom.click(custom.titles().indexOf("我的秘书"))
        custom.click(custom.titles().indexOf("我的助手"), R.id.ivDelete)
        // tvDialogOne confirms the deletion, which must remove both the role's row and its
        // ChatInfo messages.
        clickInDialog(R.id.tvDialogOne)
        await { !custom.titles().contains("我的助手") }
        assertTrue(db { chatListInfoDao().getTitle("我的助手") }.isEmpty() && db { chatInfoDao().getTypeCount("我的助手") } == 0)
        // The choice follows its role through deletions: still 我的秘书, then none once it goes.
        activity.binding.tvConfirm.performClick()
        assertEquals("我的秘书", shadowOf(activity).nextStartedActivity.getParcelableExtra<ChatListInfo>("EXTRA_DATA")!!.title)
        // Only 我的秘书 is left, so deleting position 0 deletes the chosen role itself.
        custom.click(0, R.id.ivDelete)
        clickInDialog(R.id.tvDialogOne)
        await { custom.titles().isEmpty() }
        // Clears the earlier identical toast, so the assertion below can only pass on a new one.
        ShadowToast.reset()
        activity.binding.tvConfirm.performClick()
        assertEquals("请先选择一个角色", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun searchFindsRolesByName() {
        role("数学老师")
        role("数学应用", type = 2)
        val list = Robolectric.buildActivity(RoleListActivity::class.java).setup().get()
        list.binding.llSearch.performClick()
        assertEquals(SearchRoleActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)

        val search = Robolectric.buildActivity(SearchRoleActivity::class.java).setup().get()
        search.binding.edittext.setText("数学")
        await { search.adapter.data.isNotEmpty() }
        // 数学应用 also contains the search term but is type 2, so only 数学老师 may be listed.
        assertEquals(listOf("数学老师"), search.adapter.data.map { it.title })
        search.binding.recyclerView.click(0)
        assertEquals(ChatAiActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
        search.binding.edittext.setText("物理")
        await { search.binding.emptyLayout.visibility == View.VISIBLE }
    }
}
