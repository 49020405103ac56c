/*
 * Shows the user's history entries in a list where they can open one, delete one by long press,
 * delete a ticked set in selection mode, or clear all shown rows. onRefreshData loads rows from
 * the creation list DAO, filters them and gives them to the adapter. Each delete path runs inside
 * lifecycleScope: it changes the rows and deletes their records, then reloads, either by calling
 * onRefreshData directly or by posting RefreshHistoryEventBus, which onRefreshData subscribes to.
 * The isSelect flag is shared by the click handlers and the adapter's convert, so mode changes go
 * through selectChange, which also redraws the list.
 */
package com.quatezo.clkera.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ly.tool.base.BaseFragment
import com.ly.tool.dialog.DialogTextViewBuilder
import com.ly.tool.ext.toast
import com.ly.tool.util.TimeUtils
import com.quatezo.clkera.R
import com.quatezo.clkera.activity.HistoryDetailsActivity
import com.quatezo.clkera.database.DatabaseSingle
import com.quatezo.clkera.database.entity.CreationListInfo
import com.quatezo.clkera.databinding.FragmentHistoryBinding
import com.quatezo.clkera.eventbus.PageEventBus
import com.quatezo.clkera.eventbus.RefreshHistoryEventBus

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HistoryFragment : BaseFragment<FragmentHistoryBinding>() {

    /**
     * Selection-mode flag. The item click handler reads it to choose between toggling a tick and
     * opening details, and convert reads it to show or hide the tick image.
     */
    private var isSelect = false
    /**
     * Replaced on every refresh with the filtered query result, which is then passed to the
     * adapter as its new data.
     */
    var list: MutableList<CreationListInfo> = mutableListOf()

    /**
     * An inner class, so convert can read isSelect and the fragment's resources.
     */
    val adapter = RecyclerAdapter(R.layout.item_history)

    override fun init(savedInstanceState: Bundle?) {
        binding.llMenu.setOnClickListener { selectChange(true) }
        binding.llCancel.setOnClickListener { selectChange(false) }
        // The add button only posts an event; whatever handles PageEventBus decides what happens
        // next.
        binding.llAdd.setOnClickListener { EventBus.getDefault().post(PageEventBus(0)) }
        binding.tvDelete.setOnClickListener {
            // Ticked rows are taken from the adapter's current data. This local list shadows the
            // field of the same name.
            val list = adapter.data.filter { it.isCollect }
            if (list.isEmpty()) {
                requireContext().toast("请先选择")
                return@setOnClickListener
            }
            DialogTextViewBuilder.Builder(context, "温馨提示", "是否确认删除记录？", "是")
                .twoButton("否")
                .listener(object : DialogTextViewBuilder.ListenerRealize() {
                    override fun oneClick() {
                        super.oneClick()
                        lifecycleScope.launch {
                            list.forEach {
                                // A record leaves history by clearing its history flag and
                                // updating the row, not by deleting it; only the matching creation
                                // records are deleted by id. The tick (isCollect) is not stored.
                                it.history = false
                                it.isCollect = false
                                DatabaseSingle.getInstance().db.creationListInfoDao().update(it)
                                DatabaseSingle.getInstance().db.creationRecordInfoDao().delete(it.id)
                            }
                            // Leaves selection mode and clears any remaining ticks before the
                            // posted event reloads the list.
                            selectChange(false)
                            EventBus.getDefault().post(RefreshHistoryEventBus())
                        }
                    }
                }).build(false)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(
            context
        )
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            if (isSelect) {
                (adapter.data[position] as CreationListInfo).apply {
                    this.isCollect = !this.isCollect
                }
                binding.tvNumber.text = "已选${this@HistoryFragment.adapter.data.filter { it.isCollect }.size}条"
                // A full redraw, so the tapped row's tick image is rebound from isCollect.
                adapter.notifyDataSetChanged()
            } else {
                HistoryDetailsActivity.startActivity(requireContext(), (adapter.data[position] as CreationListInfo))
            }
        }

        // The footer is inflated with no parent, and its llClear button opens the clear-all
        // dialog.
        val footer = layoutInflater.inflate(R.layout.creation_history_footerview, null)
        footer.findViewById<LinearLayout>(R.id.llClear)?.setOnClickListener { clearData() }
        adapter.addFooterView(footer)
        // Long press is handled the same way whether or not selection mode is on. Returning true
        // marks the press as consumed.
        adapter.setOnItemLongClickListener { adapter, _, position ->
            DialogTextViewBuilder.Builder(context, "温馨提示", "是否删除该记录？", "是")
                .twoButton("否")
                .listener(object : DialogTextViewBuilder.ListenerRealize() {
                    override fun oneClick() {
                        super.oneClick()
                        lifecycleScope.launch {
                            (adapter.data[position] as CreationListInfo).apply {
                                this.history = false
                                this.isCollect = false
                                DatabaseSingle.getInstance().db.creationListInfoDao().update(this)
                                DatabaseSingle.getInstance().db.creationRecordInfoDao().delete(this.id)
                                // Reloads by calling the handler directly instead of posting the
                                // refresh event.
                                onRefreshData(RefreshHistoryEventBus())
                            }
                        }
                    }
                })
                .build(false)
            return@setOnItemLongClickListener true
        }
        onRefreshData(RefreshHistoryEventBus())
    }

    private fun clearData() {
        DialogTextViewBuilder.Builder(context, "温馨提示", "是否清空所有记录？", "是")
            .twoButton("否")
            .listener(object : DialogTextViewBuilder.ListenerRealize() {
                override fun oneClick() {
                    super.oneClick()
                    lifecycleScope.launch {
                        // Clearing acts on the adapter's current data, so only the shown rows are
                        // flagged off and only their creation records are deleted; rows filtered
                        // out by title keep theirs.
                        adapter.data.forEach {
                            it.history = false
                            it.isCollect = false
                            DatabaseSingle.getInstance().db.creationRecordInfoDao().delete(it.id)
                        }
                        // After the loop has deleted every shown row's records, all of those rows
                        // are written back in a single update call.
                        DatabaseSingle.getInstance().db.creationListInfoDao().update(adapter.data)
                        onRefreshData(RefreshHistoryEventBus())
                    }
                }
            }).build(false)
    }


    inner class RecyclerAdapter(layoutResId: Int) :
        BaseQuickAdapter<CreationListInfo, BaseViewHolder>(layoutResId) {

        override fun convert(holder: BaseViewHolder, item: CreationListInfo) {
            // The entity's image string is resolved to a drawable id at bind time. getIdentifier
            // returns 0 when no drawable of that name exists.
            holder.setImageResource(R.id.imageView, getImageResourceId(item.image))
            holder.setText(R.id.tvName, item.title)
            holder.setText(R.id.tvContent, item.introduction)
            // historyTime is formatted as month-day hour:minute.
            holder.setText(R.id.tvTime, TimeUtils.parse(item.historyTime, "MM-dd HH:mm"))
            // setGone hides the tick image whenever selection mode is off.
            holder.setGone(R.id.ivSelect, !isSelect)
            holder.setImageResource(
                R.id.ivSelect,
                if (item.isCollect) R.drawable.creation_select1 else R.drawable.creation_select
            )
        }

        private fun getImageResourceId(image: String): Int {
            return resources.getIdentifier(image, "drawable", context.packageName);
        }

    }

    /**
     * Entering selection mode swaps the title bar for the selection bar and shows the delete
     * button. Leaving it clears every row's tick so that old selections do not carry over. The
     * counter is only rewritten on entry, from the ticks the current rows already hold.
     */
    fun selectChange(isSelect: Boolean) {
        this.isSelect = isSelect
        binding.titleRoot.visibility = if (isSelect) View.GONE else View.VISIBLE
        binding.selectLayout.visibility = if (isSelect) View.VISIBLE else View.GONE
        binding.tvDelete.visibility = if (isSelect) View.VISIBLE else View.GONE
        if (!isSelect) adapter.data.forEach { it.isCollect = false }
        if (isSelect) {
            binding.tvNumber.text = "已选${adapter.data.filter { it.isCollect }.size}条"
        }
        // Rebinds every row so convert picks up the new isSelect value.
        adapter.notifyDataSetChanged()
    }

    /**
     * Delivered on the main thread, where the UI can be changed. It is also called directly from
     * init and after a long-press delete.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshData(event: RefreshHistoryEventBus) {
        lifecycleScope.launch {
            // Only rows with history set are listed; rows titled "全文生成" are dropped here, so
            // they never appear in this list; an empty result after filtering shows the empty view
            // and hides the list and the menu button.
            list = DatabaseSingle.getInstance().db.creationListInfoDao().getHistoryList().filter { it.history && it.title != "全文生成" }.toMutableList()
            adapter.setNewData(list)
            binding.llEmpty.visibility = if (list.size == 0) View.VISIBLE else View.GONE
            binding.recyclerView.visibility = if (list.size == 0) View.GONE else View.VISIBLE
            binding.llMenu.visibility = if (list.size == 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * Nothing is observed here; the list is loaded only through onRefreshData.
     */
    override fun createObserver() {

    }

    /**
     * Returning true tells BaseFragment that this fragment uses the event bus, which onRefreshData
     * needs in order to receive posted RefreshHistoryEventBus events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

}
