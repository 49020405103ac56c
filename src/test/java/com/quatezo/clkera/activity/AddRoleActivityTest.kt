/*
 * Checks AddRoleActivity's role form: the order in which it refuses incomplete input, the
 * character-tag picker dialog, what it stores for a new role, and how editing renames a role while
 * keeping its chat. Each test first logs in with user(), so confirming saves instead of leading to
 * login. Roles to edit are stored through ChatTesting.role and passed as EXTRA_DATA.
 */
package com.quatezo.clkera.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ly.tool.NetTesting.await
import com.quatezo.clkera.ChatTesting.db
import com.quatezo.clkera.ChatTesting.role
import com.quatezo.clkera.ChatTesting.user
import com.quatezo.clkera.R
import com.quatezo.clkera.database.entity.ChatInfo
import com.quatezo.clkera.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class AddRoleActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = StandInServer.start()
    }

    @Test
    fun createsARole_refusingEmptyFields() {
        user()
        val activity = Robolectric.buildActivity(AddRoleActivity::class.java).setup().get()
        // With nothing filled in, the name check comes first.
        activity.binding.llConfirm.performClick()
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast())
        activity.binding.etName.setText("诗人")
        activity.binding.etContent.setText("会写诗")
        activity.binding.etInfo.setText("你是一位诗人")
        activity.binding.etPrologue.setText("想听什么诗？")
        activity.binding.llConfirm.performClick()
        // Even with all four text fields filled, the save stops until a character tag is chosen,
        // so the tag check runs after the text checks.
        assertEquals("请选择性格标签", ShadowToast.getTextOfLatestToast())

        activity.binding.characterLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // measure(0, 0) and an explicit 1080×5000 layout let the dialog's list bind its rows off
        // screen. Without them, findViewHolderForAdapterPosition would return null. Position 1 is
        // the tag that the assertion below expects.
        dialog.findViewById<RecyclerView>(R.id.recyclerView)!!.apply { measure(0, 0); layout(0, 0, 1080, 5000) }
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        dialog.findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertEquals("忠诚", activity.binding.tvCharacter.text.toString())
        activity.binding.llConfirm.performClick()
        // Finishing marks the save as done, so the database read that follows sees the new row.
        await { activity.isFinishing }
        val stored = db { chatListInfoDao().getTitle("诗人") }.single()
        // These are the values a new role gets besides what was typed: type 1, sex 1 and that
        // image name, stored together with the picked tag and the info text.
        assertEquals(listOf(1, 1, "role_chat_woman_head", "忠诚", "你是一位诗人"),
            listOf(stored.type, stored.sex, stored.chatImage, stored.character, stored.info))
        // A role made in the form is not stored as a system role.
        assertTrue(!stored.isSystem)
    }

    @Test
    fun editingARoleKeepsItsChat() {
        user()
        val info = role("画家")
        // A chat row under the old title, used to check that it follows the rename.
        db { chatInfoDao().insert(ChatInfo("画家", 1, 1L, "", "画只猫", false)) }
        val activity = Robolectric.buildActivity(AddRoleActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AddRoleActivity::class.java).putExtra("EXTRA_DATA", info)).setup().get()
        assertEquals("画家", activity.binding.etName.text.toString())
        activity.binding.etName.setText("大画家")
        // The tag is set directly on its label instead of through the picker, and the save accepts
        // it with no dialog.
        activity.binding.tvCharacter.text = "幽默"
        activity.binding.llConfirm.performClick()
        await { activity.isFinishing }
        // The same id under the new name shows that the role was updated in place.
        assertEquals(info.id, db { chatListInfoDao().getTitle("大画家") }.single().id)
        assertEquals(listOf("画只猫"), db { chatInfoDao().getInfoInTypeAll("大画家") }.map { it.content })
    }

    @Test
    fun aTagTheListDoesNotOfferIsLeftOutOfThePicker() {
        user()
        // The tag is set only on the object handed to the activity, after the row was stored, so
        // it reaches the form only through EXTRA_DATA.
        val info = role("老师").also { it.character = "严谨" }
        val activity = Robolectric.buildActivity(AddRoleActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AddRoleActivity::class.java).putExtra("EXTRA_DATA", info)).setup().get()
        activity.binding.characterLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Row 1 gives the same tag here as for a new role, so the tag the role came with did not
        // shift the picker's list.
        dialog.findViewById<RecyclerView>(R.id.recyclerView)!!.row(1).performClick()
        dialog.findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertEquals("忠诚", activity.binding.tvCharacter.text.toString())
    }
}
