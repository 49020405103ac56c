/*
 * A form screen that either edits a ChatListInfo passed in the intent or creates a new one. init
 * reads the extra and, in edit mode, prefills three fields. The confirm button checks the fields
 * in order, then runs the database work in a lifecycle coroutine inside ensureLogin's block. Both
 * paths post RefreshCreationListDataEventBus, show a toast and finish on success. The create path
 * does not insert if the title is already taken.
 */
package com.quatezo.clkera.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.jaeger.library.StatusBarUtil
import com.ly.tool.constants.Constant
import com.ly.tool.ext.ensureLogin
import com.ly.tool.ext.toast
import com.quatezo.clkera.base.BaseAdActivity
import com.quatezo.clkera.database.DatabaseSingle
import com.quatezo.clkera.database.entity.ChatListInfo
import com.quatezo.clkera.databinding.ActivityAddIntellectBinding
import com.quatezo.clkera.eventbus.RefreshCreationListDataEventBus
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AddIntellectActivity : BaseAdActivity<ActivityAddIntellectBinding>() {
    /**
     * A null value means create mode. init sets it once from the intent extra, and editing changes
     * the object in place.
     */
    var info: ChatListInfo?=null
    override fun createObserver() {

    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setLightMode(this)
        // This is null when no extra was passed, which selects create mode for both the screen
        // title and the confirm handler.
        info=intent.getParcelableExtra(Constant.EXTRA_DATA)
        setTitleCenter(if (info==null)"创建应用" else "编辑应用")
        if (info!=null){
            binding.etName.setText(info!!.title)
            binding.etContent.setText(info!!.content)
            binding.etInfo.setText(info!!.info)
        }

        binding.tvConfirm.setOnClickListener {


            // Values are trimmed, so a field holding only spaces counts as empty and fails the
            // checks below.
            val title=binding.etName.text.toString().trim()
            val content=binding.etContent.text.toString().trim()
            val prompt=binding.etInfo.text.toString().trim()
            // The checks run name, then intro, then prompt, and only the first empty field is
            // reported.
            if (title.isEmpty())
                toast("请输入应用名称")
            else if (content.isEmpty())
                toast("请输入应用简介")
            else if (prompt.isEmpty())
                toast("请输入提示词")
            else{
                ensureLogin(block = {
                    lifecycleScope.launch {
                        if (info!=null){
                            // The old title is saved before it is overwritten, so
                            // updateChatInfoKey can be given both the new and the old title.
                            val oldTitle=info!!.title
                            info!!.title=title
                            info!!.content=content
                            info!!.info=prompt

                            DatabaseSingle.getInstance().db.chatListInfoDao().update(info!!)

                            // Chat records are re-keyed only when the title changed. For example,
                            // renaming A to B calls updateChatInfoKey("B","A").
                            if (!oldTitle.equals(title))
                                DatabaseSingle.getInstance().db.chatInfoDao().updateChatInfoKey(title,oldTitle)

                            // Posting before finish lets listeners reload the list for the edited
                            // entry.
                            EventBus.getDefault().post(RefreshCreationListDataEventBus())
                            toast("编辑完成")
                            finish()
                        }

                        else{
                            // The duplicate check runs only when creating. A non-empty result
                            // means the title is taken, so only a toast is shown and nothing is
                            // inserted.
                            val sameTitle=DatabaseSingle.getInstance().db.chatListInfoDao().getTitle(title)
                            if(!sameTitle.isEmpty())
                                toast(title+"已存在，请修改应用名称")
                            else{
                                // The new entry takes the first argument 2, the three form values,
                                // a greeting built from the title, an empty string and the current
                                // time in milliseconds.
                                val chatListInfo= ChatListInfo(2,
                                    title,
                                    content,prompt,
                                    "HI，你好，我是$title，你有什么问题，都可以向我咨询！",
                                    "",
                                    System.currentTimeMillis())
                                DatabaseSingle.getInstance().db.chatListInfoDao().insert(chatListInfo)
                                EventBus.getDefault().post(RefreshCreationListDataEventBus())
                                 toast("发布完成")
                                finish()
                            }

                        }
                    }
                })

            }


        }

    }

}
