/*
 * Lets the user create a new chat role or edit an existing one, depending on whether a
 * ChatListInfo arrives as an intent extra. The form fields are filled from that record when
 * present, and the confirm button checks them in a fixed order. Inside ensureLogin, a coroutine
 * either inserts a new ChatListInfo row or updates the passed one. Both paths post
 * RefreshRoleDataEventBus before closing. The isMan flag is shared between the form and the save
 * step: sexSwitch writes it and the confirm handler reads it. The back button and the title back
 * action both go through onBack, which asks for confirmation before discarding input.
 */
package com.quatezo.clkera.activity

import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import com.jaeger.library.StatusBarUtil
import com.ly.tool.constants.Constant
import com.ly.tool.dialog.DialogTextViewBuilder
import com.ly.tool.ext.ensureLogin
import com.ly.tool.ext.toast
import com.quatezo.clkera.R
import com.quatezo.clkera.base.BaseAdActivity
import com.quatezo.clkera.database.DatabaseSingle
import com.quatezo.clkera.database.entity.ChatListInfo
import com.quatezo.clkera.databinding.ActivityAddRoleBinding
import com.quatezo.clkera.dialog.DialogSelect
import com.quatezo.clkera.eventbus.RefreshRoleDataEventBus
import com.quatezo.clkera.utils.SoftHideKeyBoardUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AddRoleActivity : BaseAdActivity<ActivityAddRoleBinding>() {
    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(
            this,
            0,
            binding.constraintlayout
        )
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        SoftHideKeyBoardUtil.assistActivity(this)
        // A null extra means create mode and a non-null one means edit mode; every later branch
        // that chooses between creating and editing tests this field.
        info = this.intent.getParcelableExtra<ChatListInfo>(Constant.EXTRA_DATA)
        titleCenter = if (info == null) "创建角色" else "编辑角色"
        info?.run {
            binding.etName.setText(title)
            // Sex 0 is stored as male, so a record with sex 0 selects the man option and any other
            // value selects the woman option.
            sexSwitch(sex == 0)
            binding.tvCharacter.text = character
            binding.etContent.setText(content)
            binding.etPrologue.setText(prologue)
            // Inside run, the receiver is the ChatListInfo, so this info is the record's prompt
            // property, not the activity's field; the save step writes the prompt back into that
            // same property.
            binding.etInfo.setText(info)
        }
        binding.llWoman.setOnClickListener {
            sexSwitch(false)
        }
        binding.llMan.setOnClickListener {
            sexSwitch(true)
        }
        binding.characterLayout.setOnClickListener {
            // The current tag text is passed to the dialog together with the twelve-tag list; on
            // confirm, only the returned content string is kept and the positions are ignored.
            DialogSelect(context, "选择性格标签", list, binding.tvCharacter.text.toString())
                .setListener(object : DialogSelect.OnCallback {
                    override fun onConfirm(content: String, position: ArrayList<Int>) {
                        binding.tvCharacter.text = content
                    }
                }).show()
        }
        binding.llConfirm.setOnClickListener {
            val name = binding.etName.text.toString().trim()
            // Before any sex option is tapped in create mode, isMan keeps its default of false, so
            // the role is saved with sex 1.
            val sex = if (isMan) 0 else 1
            val character = binding.tvCharacter.text.toString().trim()
            val content = binding.etContent.text.toString().trim()
            val prologue = binding.etPrologue.text.toString().trim()
            val prompt = binding.etInfo.text.toString().trim()
            // Fields are checked in the order name, intro, prompt, tag, prologue, and only the
            // first empty one is reported. For example, with both name and prologue blank, only
            // the name prompt is shown.
            if (name.isEmpty()) {
                toast("请输入名称")
            } else if (content.isEmpty()) {
                toast("请填写角色简介")
            } else if (prompt.isEmpty()) {
                toast("请输入提示词指令")
            } else if (character.isEmpty()) {
                toast("请选择性格标签")
            } else if (prologue.isEmpty()) {
                toast("请输入开场白")
            } else {
                ensureLogin {
                    lifecycleScope.launch {
                        if (info == null) {
                            // The avatar is a drawable name chosen from sex and stored as a string
                            // in the new row.
                            val image = if (sex == 0) "role_chat_man_head" else "role_chat_woman_head"
                            DatabaseSingle.instance.db.chatListInfoDao()
                                .insert(
                                    ChatListInfo(
                                        1,
                                        name,
                                        content,
                                        prompt,
                                        prologue,
                                        "",
                                        System.currentTimeMillis(),
                                        false,
                                        "",
                                        image,
                                        sex,
                                        "",
                                        "",
                                        character
                                    )
                                )
                            EventBus.getDefault().post(RefreshRoleDataEventBus())
                            // Only the create path sets RESULT_OK for the caller; the edit path
                            // finishes without setting a result.
                            setResult(RESULT_OK)
                            finish()
                            toast("发布完成")
                        } else {
                            // The old title is captured before the record is overwritten, because
                            // chat entries are keyed by title. When the name changes,
                            // updateChatInfoKey receives the new name followed by the old title.
                            val oldTitle = info!!.title
                            info!!.title = name
                            info!!.sex = sex
                            info!!.character = character
                            info!!.content = content
                            info!!.prologue = prologue
                            info!!.info = prompt
                            DatabaseSingle.instance.db.chatListInfoDao().update(info!!)
                            if (oldTitle != name) {
                                DatabaseSingle.instance.db.chatInfoDao().updateChatInfoKey(name, oldTitle)
                            }
                            EventBus.getDefault().post(RefreshRoleDataEventBus())
                            finish()
                            toast("发布完成")
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the choice in isMan and updates both options' backgrounds and text colours, so
     * exactly one option looks selected.
     */
    private fun sexSwitch(isMan: Boolean) {
        this.isMan = isMan
        binding.llMan.setBackgroundResource(if (isMan) R.drawable.role_sex_select else R.drawable.oval_empty)
        binding.llWoman.setBackgroundResource(if (isMan) R.drawable.oval_empty else R.drawable.role_sex_select)
        binding.tvWoman.setTextColor(Color.parseColor(if (isMan) "#808590" else "#FFFFFF"))
        binding.tvMan.setTextColor(Color.parseColor(if (isMan) "#FFFFFF" else "#808590"))
    }

    var info: ChatListInfo? = null

    override fun onBackPressed() {
        onBack()
    }

    override fun createObserver() {
    }

    override fun setTitleReturnClick() {
        onBack()
    }

    private fun onBack() {
        val name = binding.etName.text.toString().trim()
        val character = binding.tvCharacter.text.toString().trim()
        val content = binding.etContent.text.toString().trim()
        val prologue = binding.etPrologue.text.toString().trim()
        val prompt = binding.etInfo.text.toString().trim()
        // If all five fields are empty after trimming, the base class's return action runs. If any
        // field has content, a dialog appears instead: its first button finishes the activity and
        // its second button leaves the form open.
        if (name.isEmpty() && content.isEmpty() && prompt.isEmpty()
            && character.isEmpty() && prologue.isEmpty()
        ) {
            super.setTitleReturnClick()
        } else {
            DialogTextViewBuilder.Builder(
                context,
                "温馨提示",
                "未${if (this.info == null) "创建" else "编辑"}完成，是否放弃${if (this.info == null) "创建" else "编辑"}？",
                "是"
            ).twoButton("否")
                .listener(object : DialogTextViewBuilder.DialogOnClickListener {
                    override fun oneClick() {
                        finish()
                    }

                    override fun twoClick() {
                    }

                }).build(false)
        }
    }

    private var isMan = false
    /**
     * These are the character tag choices shown by the selection dialog.
     */
    private val list = arrayListOf(
        "善解人意", "忠诚", "清冷", "神秘的", "阳光", "幽默",
        "健康积极的", "轻快活力的", "腹黑", "讽刺挖苦的", "喜欢抬杠的", "毒舌"
    )
}
