/*
 * Requests one AI answer for a creation item and stores it. init reads the CreationListInfo extra
 * and calls requestData. requestData shows the loading view and sends the item's message; on
 * success it shows the answer, then in a coroutine inserts a record, marks the item as having
 * history and posts a refresh event, and also counts a free use. isResponse blocks the reset
 * button while a request runs; onComplete clears it and shows the result and action views.
 */
package com.quatezo.clkera.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jaeger.library.StatusBarUtil
import com.ly.tool.constants.Constant
import com.ly.tool.constants.FunctionEnum
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.ext.toast
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.AddFreeUseCountDto
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.PublicUtil
import com.ly.tool.util.SpUtils
import com.ly.tool.util.TimeUtils
import com.ly.tool.util.ToastUtils
import com.quatezo.clkera.ai.AiInterface
import com.quatezo.clkera.base.BaseAdActivity
import com.quatezo.clkera.database.DatabaseSingle
import com.quatezo.clkera.database.entity.ChatInfo
import com.quatezo.clkera.database.entity.CreationListInfo
import com.quatezo.clkera.database.entity.CreationRecordInfo
import com.quatezo.clkera.databinding.ActivityCreationResultBinding
import com.quatezo.clkera.eventbus.RefreshHistoryEventBus
import com.quatezo.clkera.utils.ShareFileUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Sends the message built by CreationActivity to the AI, shows the answer and keeps it as a
 * record of the creation type, which then shows in the writing history.
 */
class CreationResultActivity : BaseAdActivity<ActivityCreationResultBinding>() {
    companion object {
        /**
         * The info is passed as a Parcelable extra under EXTRA_DATA, which init reads back.
         */
        fun startActivity(context: Context, info: CreationListInfo) {
            val intent = Intent(context, CreationResultActivity::class.java)
            intent.putExtra(Constant.EXTRA_DATA, info)
            context.startActivity(intent)
        }
    }

    lateinit var info: CreationListInfo
    /**
     * The last answer, used by copy and share; before the first success they get an empty text.
     */
    private var result = ""
    private var isResponse = false

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setLightMode(this)
        // The !! makes a missing extra crash at start, so the screen has to be opened through
        // startActivity.
        info = intent.getParcelableExtra(Constant.EXTRA_DATA)!!
        setTitleCenter(info.title)
        binding.tvSendData.text = info.messageContent
        binding.copy.setOnClickListener {
            PublicUtil.copyTextToClipboard(context, result)
            toast("已成功复制内容")
        }
        binding.share.setOnClickListener { ShareFileUtils.shareText(context, result) }
        // Ignored while a request is in flight, so a tap cannot start a second request.
        binding.llReset.setOnClickListener { if (!isResponse) requestData() }
        requestData()
    }

    private fun requestData() {
        isResponse = true
        binding.llLoad.visibility = View.VISIBLE
        binding.llResult.visibility = View.GONE
        binding.llHandler.visibility = View.GONE
        // The list holds only this one message, so each retry sends the same prompt with no
        // earlier answer.
        val list = listOf(ChatInfo(info.title, 1, System.currentTimeMillis(), "", info.messageContent, false))
        AiInterface.requestResponse(context, list, "", object : AiInterface.Listener {
            override fun onSucceed(message: String) {
                result = message
                val time = System.currentTimeMillis()
                binding.tvContent.text = message
                binding.tvTime.text = TimeUtils.parse(time, "MM-dd HH:mm")
                // The record insert, item update and event post run in order in one coroutine, so
                // the history list is told to refresh only after both writes.
                lifecycleScope.launch {
                    val record = CreationRecordInfo()
                    record.groupId = info.id
                    record.sendData = info.messageContent
                    record.result = message
                    record.time = time
                    DatabaseSingle.instance.db.creationRecordInfoDao().insert(record)
                    // The same info object is changed in place, so a retry writes it again with
                    // history already set.
                    info.history = true
                    info.historyTime = time
                    DatabaseSingle.instance.db.creationListInfoDao().update(info)
                    EventBus.getDefault().post(RefreshHistoryEventBus())
                }
                addFreeUseCount()
            }

            override fun onError(code: Int, message: String) {
                // Only toasts here; the views are reset in onComplete.
                ToastUtils.show("数据错误，请重试：$message")
            }

            override fun onTooLongError() {
                // A single message has no context to drop, so this ends like an error.
                ToastUtils.show("内容过长，请减少输入后重试")
                // Calls onComplete itself, so the buttons return and isResponse is cleared.
                onComplete()
            }

            override fun onComplete() {
                isResponse = false
                binding.llLoad.visibility = View.GONE
                binding.llResult.visibility = View.VISIBLE
                binding.llHandler.visibility = View.VISIBLE
            }
        })
    }

    /** Counts a used free trial as ChatAiActivity does for the same function. */
    private fun addFreeUseCount() {
        lifecycleScope.launch {
            val freeTrialCount = CacheUtils.getConfigInt(SysConfigEnum.FREE_TRIALS)
            val key = CacheUtils.getUserName() + FunctionEnum.CHAT_FUNCTION.name
            // The count is kept per user under the user name followed by CHAT_FUNCTION. User abc
            // gives the key abcCHAT_FUNCTION, and an unknown key reads 0.
            val count = SpUtils.get(key, 0) as Int
            // A FREE_TRIALS of 0 turns counting off. With 3 trials, counts 0, 1 and 2 are reported
            // and raised; the fourth success does nothing.
            if (freeTrialCount > 0 && freeTrialCount > count) {
                HttpUtils.getService(ServiceApiKotlin::class.java)
                    .addFreeUseCount(AddFreeUseCountDto(FunctionEnum.CHAT_FUNCTION.name))
                // The local count rises only after the server call returns.
                SpUtils.put(key, SpUtils.get(key, 0) as Int + 1)
            }
        }
    }

    override fun createObserver() {
    }
}
