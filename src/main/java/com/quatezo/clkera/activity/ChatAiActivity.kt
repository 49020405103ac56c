/*
 * Runs one chat screen for a single ChatListInfo entry, keeping every visible row in the adapter's
 * list and saving each new message through the chat DAO under the entry's title. init must read
 * the entry before initView and initData use it. initData then shows either a history tip or the
 * welcome row. A send goes through ensureUse, records the user row, adds a waiting row and passes
 * a trimmed context list to AiInterface, whose callbacks record the reply or undo the failed turn.
 * Shared fields (isResponse, continuousPosition, page, lastHistoryChatInfoId) tie sending, context
 * trimming and history paging together.
 */
package com.quatezo.clkera.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaeger.library.StatusBarUtil
import com.ly.tool.constants.Constant
import com.ly.tool.constants.FunctionEnum
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.dialog.DialogTextViewBuilder
import com.ly.tool.ext.ensureUse
import com.ly.tool.ext.toast
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.AddFreeUseCountDto
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.PublicUtil
import com.ly.tool.util.SpUtils
import com.ly.tool.util.TimeUtils
import com.ly.tool.util.ToastUtils
import com.quatezo.clkera.R
import com.quatezo.clkera.ai.AiInterface
import com.quatezo.clkera.base.BaseAdActivity
import com.quatezo.clkera.database.DatabaseSingle
import com.quatezo.clkera.database.entity.ChatInfo
import com.quatezo.clkera.database.entity.ChatListInfo
import com.quatezo.clkera.databinding.ActivityChatAiBinding
import com.quatezo.clkera.dialog.MorePopupWindow
import com.quatezo.clkera.eventbus.RefreshCreationListDataEventBus
import com.quatezo.clkera.eventbus.RefreshRoleDataEventBus
import com.quatezo.clkera.utils.SoftHideKeyBoardUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Row roles used throughout: 0 is an AI reply, 1 a user message, 2 the waiting placeholder and 3
 * the history tip; rows with isIgnore set (welcome and tip) never enter the context sent to the
 * AI.
 */
class ChatAiActivity : BaseAdActivity<ActivityChatAiBinding>() {

    /**
     * Set once in init from the intent extra, and replaced when the edit screen returns without
     * RESULT_OK.
     */
    lateinit var info: ChatListInfo

    companion object {
        /**
         * The entry is passed as a Parcelable extra under Constant.EXTRA_DATA, which init reads
         * back with a non-null assertion, so starting this screen any other way crashes.
         */
        fun startActivity(context: Context, info: ChatListInfo) {
            val intent = Intent(context, ChatAiActivity::class.java)
            intent.putExtra(Constant.EXTRA_DATA, info)
            context.startActivity(intent)
        }
    }

    /**
     * Stored row count for this title; it decides tip versus welcome, whether pull-to-refresh is
     * enabled and whether the tip text is drawn.
     */
    private var historyCount = 0
    val adapter = RecyclerAdapter(R.layout.item_chat_ai)
    /**
     * True from a send until AiInterface calls onComplete; while set, sendData refuses new
     * messages.
     */
    private var isResponse = false
    /**
     * Next history page to load; after the first load it is above 1, which switches the tip text
     * in convert.
     */
    private var page = 1

    /**
     * Id of the newest stored row when the screen opened; history pages only add rows up to this
     * id, so messages saved in this session are not shown twice.
     */
    private var lastHistoryChatInfoId = Int.MAX_VALUE

    override fun init(savedInstanceState: Bundle?) {
        // Crashes here if the extra is missing, which only happens when the screen is started
        // without startActivity.
        info = intent.getParcelableExtra(Constant.EXTRA_DATA)!!
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setLightMode(this)
        //默认隐藏软键盘，布局随键盘调整
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        SoftHideKeyBoardUtil.assistActivity(this)
        initView()
        // initData must run after initView so the adapter is attached before rows are set.
        initData()
    }

    fun initData() {
        // The DAO calls inside are suspend functions, so the work runs in the lifecycle scope and
        // stops with the screen.
        lifecycleScope.launch {
            setIsRefreshAndWelcome(info)
        }
    }

    /**
     * Used for the auto-sent first message so it passes the same ensureUse gate as the send
     * button.
     */
    private fun ensureSendData() {
        ensureUse(this, FunctionEnum.CHAT_FUNCTION.name) {
            sendData()
        }
    }

    /**
     * AI对话直接进入点击发送消息
     */
    private fun initDialogueChat() {
        // This title value sends the entry's content straight away as the first message, behind
        // the same ensureUse check as the send button.
        if (info.title == "Ai对话") {
            if (info.content.isNotEmpty()) {
                binding.edittext.setText(info.content)
                ensureSendData()
            }
        }
    }

    private fun addFirstWelcome() {
        // The welcome row is role 0 with isIgnore true: it looks like an AI reply but is left out
        // of the context and has time 0, so the first user message after it always gets a time
        // label.
        val list = ArrayList<ChatInfo>()
        list.add(
            ChatInfo("", 0, 0L, "", info.prologue, true)
        )
        adapter.setNewData(list)
    }

    private fun initView() {
        // Type 1 entries are roles: they get a centred title from tag1, the role header below, and
        // no delete option in the popup.
        if (info.type == 1) {
            setTitleCenter(info.tag1)
        }
        binding.llRight.setOnClickListener {
            MorePopupWindow(context).setClickView(binding.llRight)
                .isShowDelete(info.type != 1)
                .setOnItemClickListener(object : MorePopupWindow.OnItemClickListener {
                    override fun onCancelContinuousDialogue() {
                        if (adapter.data.size == 0) {
                            toast("暂无对话记录")
                            return
                        }
                        DialogTextViewBuilder.Builder(
                            context, "温馨提示", "是否删除上下文关联", "是"
                        ).twoButton("否")
                            .listener(object : DialogTextViewBuilder.ListenerRealize() {
                                override fun oneClick() {
                                    super.oneClick()
                                    // Same context filter as filterContinuousList, so
                                    // continuousPosition indexes into the same list.
                                    val filterIgnore = adapter.data.filter { chatInfo ->
                                        !chatInfo.isIgnore && (chatInfo.role == 0 || chatInfo.role == 1) && chatInfo.id == 0
                                    }
                                    // If a reply is still pending, size - 2 keeps the last user
                                    // message in context; otherwise size - 1 drops everything so
                                    // far. With four counted rows and no pending reply,
                                    // continuousPosition becomes 3, so the next request starts
                                    // fresh after them.
                                    if (adapter.data[adapter.data.size - 1].role == 2) {
                                        continuousPosition = filterIgnore.size - 2
                                    } else {
                                        continuousPosition = filterIgnore.size - 1
                                    }
                                }
                            }).build(false)
                    }

                    override fun onDeleteRecord() {
                        if (adapter.data.size == 0) {
                            toast("暂无对话记录")
                            return
                        }
                        DialogTextViewBuilder.Builder(
                            context, "温馨提示", "是否清空所有对话记录？", "是"
                        ).twoButton("否")
                            .listener(object : DialogTextViewBuilder.ListenerRealize() {
                                override fun oneClick() {
                                    super.oneClick()
                                    lifecycleScope.launch {
                                        // Removes all stored rows for this title, then resets the
                                        // context marker and reruns initData, which now counts
                                        // zero rows and shows the welcome row.
                                        DatabaseSingle.instance.db.chatInfoDao()
                                            .delete(info.title)
                                        adapter.setNewData(ArrayList())
                                        continuousPosition = -1
                                        initData()
                                    }
                                }
                            }).build(false)
                    }

                    override fun onEdit() {
                        val intent = Intent(context, AddIntellectActivity::class.java)
                        intent.putExtra(Constant.EXTRA_DATA, info)
                        editActivityLauncher.launch(intent)
                    }

                    override fun onDelete() {
                        DialogTextViewBuilder.Builder(
                            context, "温馨提示",
                            "是否删除你创建的应用，并同时清空该应用的聊天？", "是"
                        ).twoButton("否")
                            .listener(object : DialogTextViewBuilder.ListenerRealize() {
                                override fun oneClick() {
                                    super.oneClick()
                                    lifecycleScope.launch {
                                        // Deletes the entry's chats and the entry itself, then
                                        // posts an event so the list of created entries can reload
                                        // before this screen closes.
                                        DatabaseSingle.instance.db.chatInfoDao()
                                            .delete(info.title)
                                        DatabaseSingle.instance.db.chatListInfoDao()
                                            .delete(info)
                                        EventBus.getDefault()
                                            .post(RefreshCreationListDataEventBus())
                                        finish()
                                    }
                                }
                            }).build(false)
                    }
                }).show()
        }
        binding.roleInfo.visibility = if (info.type == 1) View.VISIBLE else View.GONE
        if (info.image.isNotEmpty()) {
            // info.image holds a drawable resource name, resolved by name at runtime.
            binding.ivHead.setImageResource(
                resources.getIdentifier(info.image, "drawable", context.packageName)
            )
        }
        binding.tvName.text = info.title
        binding.tvRoleInfo.text = info.content

        binding.creationInfo.visibility =
            if (info.type == 2) View.VISIBLE else View.GONE
        binding.tvCreationName.text = info.title
        binding.tvCreationContent.text = info.content

        binding.swipeRefresh.setColorSchemeResources(R.color.colorTheme)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.addChildClickViewIds(R.id.copy)
        // Only the copy button is registered, so this copies the tapped row's text.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.copy) {
                PublicUtil.copyTextToClipboard(context, (adapter.data[position] as ChatInfo).content)
                toast("已复制")
            }
        }
        // Each pull loads one older page; getHistoryData stops the spinner and disables pulling at
        // the end.
        binding.swipeRefresh.setOnRefreshListener {
            lifecycleScope.launch {
                getHistoryData()
            }
        }
        binding.ivSend.setOnClickListener {
            ensureUse(this, FunctionEnum.CHAT_FUNCTION.name) {
                sendData()
            }
        }
    }

    fun sendData() {
        if (TextUtils.isEmpty(binding.edittext.text.toString())) {
            ToastUtils.show("请输入文字")
            return
        }
        if (isResponse) {
            ToastUtils.show("正在回答中，请回答完毕后再发送")
            return
        }
        // The user row is recorded before the input is cleared, and the waiting row is added after
        // it, so the waiting row is always last while a reply is pending.
        recordAndShow(info.title, 1, System.currentTimeMillis(), binding.edittext.text.toString())
        binding.edittext.setText("")
        adapter.showWaiting()
        isResponse = true
        requestData()
    }

    private fun requestData() {
        // Built from the adapter before the request, so it includes the user row just added but
        // not the waiting row, which is role 2.
        val list = filterContinuousList()
        AiInterface.requestResponse(context, list, info.info, object : AiInterface.Listener {
            override fun onSucceed(message: String) {
                // The reply is appended after the waiting row; hideWaiting in onComplete accounts
                // for that order.
                recordAndShow(info.title, 0, System.currentTimeMillis(), message)
                addFreeUseCount()
            }

            override fun onError(code: Int, message: String) {
                // Removes the failed user message from both the list and the database so it is not
                // resent as context.
                lifecycleScope.launch {
                    deleteErrorInfoDatabase()
                }
                // This code opens the dialog asking the user to edit the prompt; any other code
                // shows a toast with the message.
                if (code == 336104) {
                    showSystemTextErrorTip()
                } else {
                    ToastUtils.show("数据错误，请重试：$message")
                }
            }

            override fun onTooLongError() {
                // Setting continuousPosition to size - 2 leaves only the newest counted row, the
                // user's message, in context before retrying the request once more.
                val filterIgnore = adapter.data.filter { chatInfo ->
                    !chatInfo.isIgnore && (chatInfo.role == 0 || chatInfo.role == 1) && chatInfo.id == 0
                }
                continuousPosition = filterIgnore.size - 2
                requestData()
            }

            override fun onComplete() {
                isResponse = false
                adapter.hideWaiting()
            }
        })
    }

    private fun showSystemTextErrorTip() {
        DialogTextViewBuilder.Builder(context, "温馨提示", "您创建的提示词有不当词汇，请修改后再使用！", "去修改")
            .twoButton("取消")
            .listener(object : DialogTextViewBuilder.ListenerRealize() {
                override fun oneClick() {
                    super.oneClick()
                    val intent = Intent(context, AddIntellectActivity::class.java)
                    intent.putExtra(Constant.EXTRA_DATA, info)
                    // Goes through editActivityLauncher, so the result is handled the same as the
                    // popup's edit action.
                    editActivityLauncher.launch(intent)
                }
            }).build(false)
    }

    /** 免费次数未用完时上报一次使用，并在本地计数加一 */
    private fun addFreeUseCount() {
        lifecycleScope.launch {
            // The local counter key combines user name and function name. Example: with
            // FREE_TRIALS 3 and a stored count of 2, one use is reported and the count becomes 3;
            // after that 3 > 3 fails and nothing is reported.
            val freeTrialCount = CacheUtils.getConfigInt(SysConfigEnum.FREE_TRIALS)
            val key = CacheUtils.getUserName() + FunctionEnum.CHAT_FUNCTION.name
            val count = SpUtils.get(key, 0) as Int
            if (freeTrialCount > 0 && freeTrialCount > count) {
                val service = HttpUtils.getService(ServiceApiKotlin::class.java)
                val addFreeUseCountDto = AddFreeUseCountDto(
                    FunctionEnum.CHAT_FUNCTION.name
                )
                service.addFreeUseCount(addFreeUseCountDto)
                // The count is re-read rather than reusing count, and written after the service
                // call returns.
                SpUtils.put(key, SpUtils.get(key, 0) as Int + 1)
            }
        }
    }

    /**
     * Index into the filtered context list; rows at or below it are not sent. -1 means every
     * counted row is sent.
     */
    private var continuousPosition = -1

    /**
     * 过滤连续对话内容
     */
    private fun filterContinuousList(): ArrayList<ChatInfo> {
        // Counts only user and AI rows with id 0 that are not ignored; welcome, tip and waiting
        // rows drop out by isIgnore or role.
        val filterIgnore = adapter.data.filter { chatInfo ->
            !chatInfo.isIgnore && (chatInfo.role == 0 || chatInfo.role == 1) && chatInfo.id == 0
        }

        val contextList = ArrayList<ChatInfo>()
        filterIgnore.forEachIndexed { index, chatInfo ->
            if (index > continuousPosition) {
                contextList.add(chatInfo)
            }
        }

        val result = ArrayList<ChatInfo>()
        // When more than twice the configured round count remains, only the newest row is sent and
        // the marker moves to just before it. Example: limit 2 rounds, five counted rows from -1:
        // 5 > 4, so only row 4 is sent and continuousPosition becomes 3.
        if ( contextList.size > CacheUtils.getConfigInt(SysConfigEnum.AITOOL_CONTINUOUS_CHAT_COUNT) * 2) {
            result.add(contextList[contextList.size - 1])
            continuousPosition = filterIgnore.size - 2
        } else {
            result.addAll(contextList)
        }
        return result
    }

    /**
     * 用户发起对话与Ai回复
     */
    private fun recordAndShow(type: String, role: Int, time: Long, content: String) {
        var showTime = ""
        // Only user rows get a time label, and only when more than 300000 ms after the previous
        // row. Example: previous row at 10:00, new message at 10:06 shows "10:06"; at 10:04 it
        // shows nothing.
        if (role == 1 && adapter.data.size > 0 && time - adapter.data[adapter.data.size - 1].time > 5 * 60 * 1000) {
            showTime = TimeUtils.parse(time, "HH:mm")
        }
        val chatInfo = ChatInfo(type, role, time, showTime, content, false)
        adapter.data.add(chatInfo)
        adapter.notifyDataSetChanged()
        binding.recyclerView.scrollToPosition(adapter.data.size - 1)
        // The row is shown at once; the database insert runs afterwards in the lifecycle scope.
        lifecycleScope.launch {
            setDatabase(chatInfo)
        }
    }

    private suspend fun setDatabase(info: ChatInfo) {
        DatabaseSingle.instance.db.chatInfoDao().insert(info)
    }

    private suspend fun setIsRefreshAndWelcome(info: ChatListInfo) {
        val dao = DatabaseSingle.instance.db.chatInfoDao()
        // History is read back by title, so every chat for an entry is grouped under that title.
        historyCount = dao.getTypeCount(info.title)

        binding.swipeRefresh.isEnabled = historyCount > 0
        val list = dao.getTypeLast(info.title)
        if (list != null && list.isNotEmpty()) {
            lastHistoryChatInfoId = list.first().id
        }
        // A chat with stored rows opens on the history tip, a new one on the role's opening line.
        if (historyCount > 0) addHistoryTip() else addFirstWelcome()
        // Called last so an auto-sent first message lands after the tip or welcome row.
        initDialogueChat()
    }

    /** 添加一个历史记录提示 */
    private fun addHistoryTip() {
        // The tip row is role 3 with isIgnore true; convert shows its text only while historyCount
        // is above 0.
        if (historyCount > 0) {
            val list = ArrayList<ChatInfo>()
            list.add(
                ChatInfo("", 3, 0L, "", "", true)
            )
            adapter.setNewData(list)
        }
    }

    suspend fun getHistoryData() {
        // History loads from the newest backwards in pages of 30; rows stored in this session
        // (id above lastHistoryChatInfoId) are already shown and are left out.
        val chatInfoDao = DatabaseSingle.instance.db.chatInfoDao()
        // page++ hands the current page to the DAO and then advances it, so the first pull loads
        // page 1 and leaves page at 2.
        val pageList = chatInfoDao.getInfoInTypePage(info.title, page++)
        // Reversed so the oldest row of the page ends up on top when inserted at index 0, above
        // the tip row.
        val historyList = pageList.filter { it.id <= lastHistoryChatInfoId }.reversed()
        adapter.data.addAll(0, historyList)
        adapter.notifyDataSetChanged()
        cancelLoading()
        // A short page means the oldest rows have been reached, so pull-to-refresh is turned off.
        if (pageList.size < 30) {
            //没有更多数据
            binding.swipeRefresh.isEnabled = false
        }
    }

    suspend fun deleteErrorInfoDatabase() {
        var deletePosition = adapter.data.size - 1
        // If the second-last row is a user message, the last row is the waiting placeholder, so
        // the user row is removed instead; this needs at least two rows, which the welcome or tip
        // row supplies.
        if (adapter.data[adapter.data.size - 2].role == 1) {
            deletePosition = adapter.data.size - 2
        }
        val chatInfo = adapter.data[deletePosition]
        val chatInfoDao = DatabaseSingle.instance.db.chatInfoDao()
        // The stored row is matched by its time, the value recordAndShow gave it.
        chatInfoDao.delete(chatInfo.time)
        adapter.data.removeAt(deletePosition)
        adapter.notifyDataSetChanged()
    }

    private fun cancelLoading() {
        binding.swipeRefresh.isRefreshing = false
    }

    inner class RecyclerAdapter(layoutResId: Int) :
        BaseQuickAdapter<ChatInfo, BaseViewHolder>(layoutResId) {

        /** 添加正在等待回复ui */
        fun showWaiting() {
            // Placeholder row with role 2; onBack checks for it to know a reply is still pending.
            val chatInfo = ChatInfo("", 2, 0L, "", "", false)
            adapter.data.add(chatInfo)
            adapter.notifyDataSetChanged()
            binding.recyclerView.scrollToPosition(adapter.data.size - 1)
        }

        fun hideWaiting() {
            var position = adapter.data.size - 1
            // A successful reply is added after the waiting row, so in that case the placeholder
            // sits at size - 2 rather than last.
            if (adapter.data[adapter.data.size - 1].role != 2) {
                position = adapter.data.size - 2
            }
            adapter.data.removeAt(position)
            adapter.notifyDataSetChanged()
            binding.recyclerView.scrollToPosition(adapter.data.size - 1)
        }

        override fun convert(holder: BaseViewHolder, item: ChatInfo) {
            // Every row hides all layouts except the one matching its role, because recycled
            // holders keep the previous row's visibility.
            holder.setGone(R.id.tvTime, TextUtils.isEmpty(item.showTime))
            if (!TextUtils.isEmpty(item.showTime))
                holder.setText(R.id.tvTime, item.showTime)

            holder.getView<View>(R.id.aiLayout).visibility =
                if (item.role == 0) View.VISIBLE else View.GONE
            // Welcome and tip rows have isIgnore set, so they hide the finished-answer layout.
            holder.getView<View>(R.id.answerCompleteLayout).visibility =
                if (item.isIgnore) View.GONE else View.VISIBLE
            if (item.role == 0) {
                holder.setText(R.id.tvAiContent, item.content)
            }

            holder.getView<View>(R.id.meLayout).visibility =
                if (item.role == 1) View.VISIBLE else View.GONE
            if (item.role == 1) {
                holder.setText(R.id.tvMeContent, item.content)
            }

            holder.getView<View>(R.id.aiWaitingLayout).visibility =
                if (item.role == 2) View.VISIBLE else View.GONE
            val imageView = holder.getView<ImageView>(R.id.ivLoadAiMessage)
            imageView.visibility = if (item.role == 2) View.VISIBLE else View.GONE
            if (item.role == 2) {
                Glide.with(context).asGif().load(R.drawable.load_ai_message).into(imageView)
            }

            holder.getView<View>(R.id.historyLayout).visibility =
                if (historyCount <= 0 || !item.isIgnore) View.GONE else View.VISIBLE
            if (historyCount > 0 && item.isIgnore) {
                // Before any history is loaded page is 1, so the tip invites a pull; after a load
                // it labels the rows above as history.
                holder.setText(R.id.tvHistoryContent, if (page == 1) "下拉查看记录" else "以上是聊天记录")
            }
        }
    }

    override fun setTitleReturnClick() {
        onBack()
    }

    override fun onBackPressed() {
        onBack()
    }

    private fun onBack() {
        // A waiting row at the end means a reply is still pending, so the user must confirm before
        // leaving.
        if (adapter.data.size != 0 && adapter.data[adapter.data.size - 1].role == 2) {
            //对话中
            DialogTextViewBuilder.Builder(
                context,
                "温馨提示",
                "对话生成中，退出后将停止生成，是否退出?",
                "是"
            ).twoButton("否")
                .listener(object : DialogTextViewBuilder.ListenerRealize() {
                    override fun oneClick() {
                        super.oneClick()
                        finish()
                    }
                }).build(false)
        } else {
            finish()
        }
    }

    override fun createObserver() {}

    val editActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(RefreshRoleDataEventBus())
            finish()
        } else {
            lifecycleScope.launch {
                info = DatabaseSingle.instance.db.chatListInfoDao().getByIds(info.time)
                binding.tvCreationName.text = info.title
                binding.tvCreationContent.text = info.content
            }
        }
    }
}
