/*
 * Shows a form built from the content rows of the CreationListInfo passed in the intent, then
 * turns the user's answers into one request sentence and opens CreationResultActivity with it.
 * Each row's answer is kept in sendRecordData under a key made of the row's itemType followed by
 * its title. The adapter reads and writes that map while rows are bound and edited, and the
 * confirm handler reads it to validate and build the message. init must seed the select rows and
 * read the extra before the list is filled. The title-bar button toggles the favorite flag in the
 * database and posts a refresh event.
 */
package com.quatezo.clkera.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaeger.library.StatusBarUtil
import com.ly.tool.constants.Constant
import com.ly.tool.constants.FunctionEnum
import com.ly.tool.ext.ensureUse
import com.ly.tool.ext.toast
import com.quatezo.clkera.R
import com.quatezo.clkera.base.BaseAdActivity
import com.quatezo.clkera.bean.CreationContentInfo
import com.quatezo.clkera.database.DatabaseSingle
import com.quatezo.clkera.database.entity.CreationListInfo
import com.quatezo.clkera.databinding.ActivityCreationBinding
import com.quatezo.clkera.eventbus.RefreshCreationListDataEventBus
import com.quatezo.clkera.utils.SoftHideKeyBoardUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CreationActivity : BaseAdActivity<ActivityCreationBinding>() {
    companion object {
        /**
         * The info is put in as a Parcelable extra and read back with getParcelableExtra in init,
         * so both sides must use Constant.EXTRA_DATA.
         */
        fun startActivity(context: Context, info: CreationListInfo) {
            val intent = Intent(context, CreationActivity::class.java)
            intent.putExtra(Constant.EXTRA_DATA, info)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned once in init from the intent; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var info: CreationListInfo
    /**
     * Consent checkbox state, flipped on each tap of llCheck; it is only consulted when
     * isNeedCheck is true.
     */
    private var isCheck = false
    private var isNeedCheck = false

    /**
     * Starts empty; init fills it with info.content through setNewData.
     */
    private val adapter = RecyclerAdapter(arrayListOf())

    /**
     * Declared inner so that bindings and listeners can read and write the activity's
     * sendRecordData.
     */
    inner class RecyclerAdapter(data: MutableList<CreationContentInfo>) :
        BaseMultiItemQuickAdapter<CreationContentInfo, BaseViewHolder>(data) {

        // Types 1 and 4 are option grids, and 4 reuses the type-1 row layout with a different
        // option layout. Type 2 is a single text field. Type 3 is a text field with a length
        // counter and a clear button.
        init {
            addItemType(1, R.layout.item_creation1)
            addItemType(2, R.layout.item_creation2)
            addItemType(3, R.layout.item_creation3)
            addItemType(4, R.layout.item_creation1)
        }

        override fun convert(helper: BaseViewHolder, item: CreationContentInfo) {
            when (helper.itemViewType) {
                1, 4 -> {
                    helper.setText(R.id.tvTitle, item.title)
                    val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
                    val layoutId =
                        if (helper.itemViewType == 1) R.layout.item_creation_select else R.layout.item_creation_height_select
                    // A new options adapter is built on every bind. An option is highlighted when
                    // its layoutPosition equals the stored index; for example, a stored "2"
                    // highlights the third option.
                    val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(layoutId) {
                        override fun convert(helper: BaseViewHolder, option: String) {
                            helper.setText(R.id.tvName, option)
                            val isSelected = sendRecordData[item.itemType.toString()+item.title]?.toInt()==helper.layoutPosition
                            helper.setBackgroundResource(
                                R.id.tvName,
                                if (isSelected) R.drawable.oval_item_creation_select1 else R.drawable.oval_item_creation_select
                            )
                            helper.setTextColor(
                                R.id.tvName, Color.parseColor(
                                    if (isSelected) "#FFFFFF" else "#999999"
                                )
                            )
                        }
                    }
                    recyclerView.removeAllViews()
                    // The grid column count comes from the row's spanCount, so each select row can
                    // lay out its options differently.
                    recyclerView.layoutManager = GridLayoutManager(context, item.spanCount)
                    recyclerView.adapter = adapter
                    adapter.setNewData(item.data?.toMutableList())
                    // The click stores the position as a string under the row's key.
                    // notifyDataSetChanged rebinds every option, so the old highlight clears and
                    // the new one appears.
                    adapter.setOnItemClickListener { adapter, view, position ->
                        sendRecordData[item.itemType.toString()+item.title] = position.toString()
                        adapter.notifyDataSetChanged()
                    }
                }
                2 -> {
                    helper.setText(R.id.tvTitle, item.title)
                    val tvContent = helper.getView<EditText>(R.id.edittext)
                    // A title containing the word-count text gets numeric input, which is the same
                    // field the confirm handler parses as an Int.
                    if(item.title.contains("字数")){
                        tvContent.inputType = InputType.TYPE_CLASS_NUMBER
                    }else{
                        tvContent.inputType = InputType.TYPE_CLASS_TEXT
                    }
                    tvContent.hint = item.inputPrompt
                    // A recycled EditText drops the watcher and text of the row it showed before.
                    (tvContent.tag as? TextWatcher)?.let { tvContent.removeTextChangedListener(it) }
                    // The saved text is restored before the new watcher is attached, so restoring
                    // it does not write back into the map.
                    tvContent.setText(sendRecordData[item.itemType.toString() + item.title])
                    // The watcher is kept in the view's tag so the next bind of this EditText can
                    // find and remove it.
                    tvContent.tag = object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence, start: Int, count: Int, after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence, start: Int, before: Int, count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable) {
                            sendRecordData[item.itemType.toString() + item.title] = s.toString()
                        }
                    }
                    tvContent.addTextChangedListener(tvContent.tag as TextWatcher)
                }
                3 -> {
                    helper.setText(R.id.tvTitle, item.title)
                    val tvContent = helper.getView<EditText>(R.id.edittext)
                    val tvNum = helper.getView<TextView>(R.id.tvNum)
                    tvContent.hint = item.inputPrompt
                    (tvContent.tag as? TextWatcher)?.let { tvContent.removeTextChangedListener(it) }
                    tvContent.setText(sendRecordData[item.itemType.toString() + item.title])
                    // The counter is set from the restored text here, because the watcher only
                    // updates it on later edits.
                    tvNum.text = tvContent.text.length.toString()
                    tvContent.tag = object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence, start: Int, count: Int, after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence, start: Int, before: Int, count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable) {
                            sendRecordData[item.itemType.toString() + item.title] = s.toString()
                            tvNum.setText(s.length.toString())
                        }
                    }
                    tvContent.addTextChangedListener(tvContent.tag as TextWatcher)
                    helper.getView<View>(R.id.llClear).setOnClickListener {
                        // Clearing goes through setText, which fires afterTextChanged; that stores
                        // "" and resets the counter to 0.
                        tvContent.setText("")
                    }
                }
            }
        }
    }


    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setLightMode(this)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        SoftHideKeyBoardUtil.assistActivity(this)
        // The extra is written under "EXTRA_DATA" by startActivity in the companion; the !!
        // fails if the activity is started without it.
        info = intent.getParcelableExtra<CreationListInfo>(Constant.EXTRA_DATA)!!
        setTitleCenter(info.title)
        // 类型1和4为选择项，默认选中第一项
        val selectContent = ArrayList<CreationContentInfo>()
        info.content.forEach {
            if (it.itemType == 1 || it.itemType == 4) {
                selectContent.add(it)
            }
        }
        selectContent.forEach {
            // Two rows with the same itemType and title share one key and therefore one value. For
            // example, type 1 with title "A" becomes key "1A".
            sendRecordData[it.itemType.toString() + it.title] = "0"
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Rows are set only after the seeding above, so the first bind already shows each select
        // row's first option as chosen.
        adapter.setNewData(info.content.toMutableList())

        // Only these four titles show the consent row; for all others the confirm handler skips
        // the consent check.
        isNeedCheck = info.title == "论文大纲" || info.title == "毕业论文" || info.title == "开题报告" || info.title == "论文扩写"
        if (isNeedCheck) {
            binding.viewSpace.visibility = View.GONE
            binding.llCheck.visibility = View.VISIBLE
            binding.llCheck.setOnClickListener {
                isCheck = !isCheck
                binding.ivCheck.setImageResource(
                    if (isCheck) R.drawable.check_on_login else R.drawable.check_off_login
                )
            }
        }
        setTitleRightImageView(if (info.isCollect) R.drawable.collect1 else R.drawable.collect)
        binding.llRight.setOnClickListener {
            lifecycleScope.launch {
                // The flag and timestamp are changed in memory before the database update, so the
                // icon and the posted refresh event reflect the new state. Only these two go to the
                // stored row: this screen's copy is older than the history a result has written.
                info.isCollect = !info.isCollect
                info.collectTime = System.currentTimeMillis()
                val dao = DatabaseSingle.instance.db.creationListInfoDao()
                // Loads every stored row and picks the one whose id matches; first throws
                // NoSuchElementException if none matches.
                dao.update(dao.getAll().first { it.id == info.id }.also { it.collect = info.collect; it.collectTime = info.collectTime })
                setTitleRightImageView(if (info.isCollect) R.drawable.collect1 else R.drawable.collect)
                EventBus.getDefault().post(RefreshCreationListDataEventBus())
            }
        }
        //确认事件
        binding.tvConfirm.setOnClickListener {
            //字数
            val countInfo = info.content.filter {
                (it.itemType != 1 && it.itemType != 4) && it.title.contains(
                    "字数"
                )
            }.firstOrNull()
            // -1 means "no word-count field, or its text is missing"; the range check below is
            // skipped in that case rather than rejecting the form.
            var count = -1
            // An empty text field also lands in the catch, because "".toInt() throws. Since the
            // text is empty, count stays -1. For example, "1500" parses to 1500 and fails the
            // range check below, while "50" passes it.
            countInfo?.let {
                try {
                    count =
                        sendRecordData[it.itemType.toString() + it.title]?.toInt() ?: -1
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Text that is there but no Int (too many digits) is out of range.
                    if (!sendRecordData[it.itemType.toString() + it.title].isNullOrEmpty()) count = Int.MAX_VALUE
                }
            }
            // The checks run in order: required fields, then word-count range, then consent. Only
            // the first failure is shown, and it stops the handler.
            if (!isInputComplete()) {
                toast(this, "请把必填项填写完整！")
                return@setOnClickListener
            }
            // Only reached after isInputComplete passes; an empty optional word-count field
            // yields -1 here and skips the 1–1000 limit.
            if (count != -1 && (count <= 0 || count > 1000)) {
                toast(this, "要求字数在1-1000之间！")
                return@setOnClickListener
            }
            if (isNeedCheck && !isCheck) {
                toast(this, "请先同意并勾选不作为毕业发表使用")
                return@setOnClickListener
            }
            //构建发送内容
            var sendData = StringBuilder("请帮我生成一个").append(info.title).append("，").toString()
            // The message follows info.content order, not the map's insertion order, and rows with
            // no value are left out. A select row's stored index is turned back into its option
            // text through it.data.
            info.content.forEach {
                if (it.itemType == 1 || it.itemType == 4) {
                    var value: String? =
                        sendRecordData[it.itemType.toString()+it.title]?.let { position ->
                            it.data?.get(
                                position.toInt()
                            )
                        }
                    if (!value.isNullOrEmpty()) sendData += it.title + "为" + value + "，"
                } else {
                    val value = sendRecordData[it.itemType.toString()+it.title]
                    if (!value.isNullOrEmpty()) sendData += it.title + "为" + value + "，"
                }
            }
            // The request text is set and the result screen opened only inside the ensureUse
            // callback for the chat function.
            ensureUse(this, FunctionEnum.CHAT_FUNCTION.name) {
                // Every appended part, including the opening one, ends in "，", so this drops
                // exactly the final mark. For example, title T with one row A answered y gives
                // "请帮我生成一个T，A为y，", which becomes "请帮我生成一个T，A为y".
                info.messageContent = sendData.substring(0, (sendData.length - 1))
                CreationResultActivity.startActivity(context, info)
            }
        }
    }

    /**
     * Holds the option index as a string for select rows and the raw text for input rows. It is
     * filled by init's seeding, the option clicks and the text watchers.
     */
    val sendRecordData = LinkedHashMap<String, String>()

    /**
     * Only required (notNull) non-select rows are checked, because select rows always hold the
     * seeded "0"; a text row counts as complete once its text is non-empty.
     */
    private fun isInputComplete(): Boolean {
        val noSelectContent = ArrayList<CreationContentInfo>()
        info.content.forEach {
            if (it.itemType != 1 && it.itemType != 4 && it.notNull) {
                noSelectContent.add(it)
            }
        }
        // Returns false at the first required row whose value is missing or empty.
        noSelectContent.forEach {
            val value = sendRecordData[it.itemType.toString()+it.title]
            if (value.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    override fun createObserver() {
    }
}
