/*
 * Shows the saved records that belong to the creation list entry with the title "全文生成", newest
 * state read from the database each time a refresh runs. onRefreshData loads that entry into info
 * and its records into the adapter, and it runs once from init and again on each
 * RefreshGenerationHistoryEventBus or after a delete. Row buttons copy or share a record's result,
 * remove one record, or clear all of them, each delete behind a confirm dialog. Both delete paths
 * read info, so they depend on a refresh having set it first.
 */
package com.quatezo.clkera.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ly.tool.base.BaseFragment
import com.ly.tool.dialog.DialogTextViewBuilder
import com.ly.tool.ext.toast
import com.ly.tool.util.PublicUtil
import com.ly.tool.util.TimeUtils
import com.quatezo.clkera.R
import com.quatezo.clkera.database.DatabaseSingle
import com.quatezo.clkera.database.entity.CreationListInfo
import com.quatezo.clkera.database.entity.CreationRecordInfo
import com.quatezo.clkera.databinding.FragmentGenerationHistoryBinding
import com.quatezo.clkera.eventbus.PageEventBus
import com.quatezo.clkera.eventbus.RefreshGenerationHistoryEventBus
import com.quatezo.clkera.utils.ShareFileUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GenerationHistoryFragment : BaseFragment<FragmentGenerationHistoryBinding>() {

    private val adapter = RecyclerAdapter(R.layout.item_history_details)
    /**
     * Set only inside onRefreshData; clearData and deleteItem read it, and reading it before the
     * first load finishes throws UninitializedPropertyAccessException.
     */
    lateinit var info: CreationListInfo

    /**
     * Holds the result text of the row whose copy or share button was tapped last; it is
     * overwritten on every child click.
     */
    private var data = ""

    override fun init(savedInstanceState: Bundle?) {
        binding.llAdd.setOnClickListener {
            EventBus.getDefault().post(PageEventBus(0))
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Only views registered here reach the child click listener below, so a new button id must
        // be added to this call.
        adapter.addChildClickViewIds(R.id.copy, R.id.share)
        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            data = (quickAdapter.data[position] as CreationRecordInfo).result
            when (view.id) {
                R.id.copy -> {
                    PublicUtil.copyTextToClipboard(context, data)
                    requireContext().toast("已成功复制内容")
                }

                R.id.share -> {
                    ShareFileUtils.shareText(context, data)
                }
            }
        }

        // The footer is inflated with no parent and added once, so it stays below the list however
        // many records there are.
        val footerView = layoutInflater.inflate(R.layout.creation_history_footerview, null)
        footerView.findViewById<LinearLayout>(R.id.llClear)!!.setOnClickListener {
            clearData()
        }
        adapter.addFooterView(footerView)
        // Runs the subscriber directly with a fresh event so the list fills without waiting for a
        // posted event.
        onRefreshData(RefreshGenerationHistoryEventBus())
    }


    /**
     * MAIN delivery keeps the binding updates inside the launched block on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshData(event: RefreshGenerationHistoryEventBus) {
        lifecycleScope.launch {
            // Records belong to the "全文生成" creation entry
            info = DatabaseSingle.instance.db.creationListInfoDao().getAll().first {
                it.title == "全文生成"
            }
            val recordList =
                DatabaseSingle.instance.db.creationRecordInfoDao().getInfoInTypeAll(info.id)
            adapter.setNewData(recordList.toMutableList())
            // The empty view and the list are switched as a pair, so exactly one of them is
            // visible.
            binding.llEmpty.visibility = if (recordList.isEmpty()) View.VISIBLE else View.GONE
            binding.recyclerView.visibility = if (recordList.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun clearData() {
        DialogTextViewBuilder.Builder(
            getContext(),
            "温馨提示",
            "是否清空所有记录？",
            "是"
        ).twoButton("否")
            .listener(object : DialogTextViewBuilder.ListenerRealize() {
                override fun oneClick() {
                    super.oneClick()
                    lifecycleScope.launch {
                        // The entry's history flag is cleared and saved before its records are
                        // deleted; the refresh then finds an empty list and shows the empty view.
                        info.history = false
                        DatabaseSingle.instance.db.creationListInfoDao().update(info)
                        DatabaseSingle.instance.db.creationRecordInfoDao().delete(info.id)
                        onRefreshData(RefreshGenerationHistoryEventBus())
                    }
                }
            }).build(false)
    }

    private fun deleteItem(item: CreationRecordInfo) {
        DialogTextViewBuilder.Builder(
            getContext(),
            "温馨提示",
            "是否删除该记录？",
            "是"
        ).twoButton("否")
            .listener(object : DialogTextViewBuilder.ListenerRealize() {
                override fun oneClick() {
                    super.oneClick()
                    lifecycleScope.launch {
                        // Records are deleted by their time value. The remaining count for the
                        // group then decides the flag: with two records, deleting one leaves 1 and
                        // the flag stays set, and deleting the last leaves 0 and the flag is
                        // cleared.
                        DatabaseSingle.instance.db.creationRecordInfoDao().delete(item.time)
                        val count =
                            DatabaseSingle.instance.db.creationRecordInfoDao().getTypeCount(item.groupId)
                        if (count == 0) {
                            info.history = false
                            DatabaseSingle.instance.db.creationListInfoDao().update(info)
                        }
                        onRefreshData(RefreshGenerationHistoryEventBus())
                    }
                }
            }).build(false)
    }


    /**
     * Declared inner so row clicks can call the fragment's deleteItem.
     */
    inner class RecyclerAdapter(layoutResId: Int) :
        BaseQuickAdapter<CreationRecordInfo, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: CreationRecordInfo) {
            holder.setText(R.id.tvContentTitle, item.sendData)
            val tvContent = holder.getView<TextView>(R.id.tvContent)
            tvContent.text = item.result
            // Recycled holders may still be capped at 10 lines, so the full limit is restored
            // before the line count is measured.
            tvContent.maxLines = 1000
            holder.setText(R.id.tvTime, TimeUtils.parse(item.time, "MM-dd HH:mm"))

            val tvSpread = holder.getView<TextView>(R.id.tvSpread)
            val ivSpread = holder.getView<ImageView>(R.id.ivSpread)

            holder.getView<LinearLayout>(R.id.delete).setOnClickListener {
                deleteItem(item)
            }

            holder.getView<LinearLayout>(R.id.llSpread).setOnClickListener {
                val label = tvSpread.text
                // The expand state lives only in the label text, so this check must match the
                // exact strings set here and in the post block.
                if (label == "展开") {
                    tvSpread.text = "收起"
                    ivSpread.setImageResource(R.drawable.up_icon)
                    tvContent.maxLines = 1000
                } else {
                    tvSpread.text = "展开"
                    ivSpread.setImageResource(R.drawable.down_icon)
                    tvContent.maxLines = 10
                }
            }

            // lineCount is valid only after layout, hence the post. With 15 lines the text is
            // capped at 10 and the "展开" toggle is shown; with 8 lines the toggle is hidden.
            tvContent.post {
                val lineNum = tvContent.lineCount
                if (lineNum > 10) {
                    tvContent.maxLines = 10
                    tvSpread.text = "展开"
                    ivSpread.setImageResource(R.drawable.down_icon)
                    tvSpread.visibility = View.VISIBLE
                } else {
                    tvContent.maxLines = 1000
                    ivSpread.setImageResource(R.drawable.up_icon)
                    tvSpread.visibility = View.GONE
                }
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun createObserver() {
    }
}
