/*
 * Shows the user's own created chat entries (those with type 2) in a list, and lets the user open
 * one or select several and delete them. The isSelect flag switches every tap, the back key and
 * each row's tick icon between opening and selecting, and selectChange is the single place that
 * flips it and swaps the title bar for the selection bar. A deletion posts
 * RefreshCreationListDataEventBus, and onRefreshData, which this screen subscribes to, reloads the
 * list from the database. That same handler is also called directly once at startup for the first
 * load.
 */
package com.quatezo.clkera.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaeger.library.StatusBarUtil
import com.ly.tool.dialog.DialogTextViewBuilder
import com.ly.tool.ext.startActivity
import com.ly.tool.ext.toast
import com.quatezo.clkera.R
import com.quatezo.clkera.base.BaseAdActivity
import com.quatezo.clkera.database.DatabaseSingle
import com.quatezo.clkera.database.entity.ChatListInfo
import com.quatezo.clkera.databinding.ActivityMyCreationBinding
import com.quatezo.clkera.eventbus.RefreshCreationListDataEventBus
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyCreationActivity : BaseAdActivity<ActivityMyCreationBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(
            this, 0, binding.constraintlayout
        )
        StatusBarUtil.setLightMode(this)
        setTitleCenter("我的创建")

        binding.llAdd.setOnClickListener {
            startActivity<AddIntellectActivity>()
        }

        binding.llMenu.setOnClickListener {
            selectChange(true)
        }
        binding.llCancel.setOnClickListener {
            selectChange(false)
        }
        binding.tvDelete.setOnClickListener {
            // Snapshots the ticked entries before the dialog opens, so the coroutine later deletes
            // exactly this list even if ticks change meanwhile.
            val data = adapter.data.filter { it.isSystem }
            if (data.isEmpty()) {
                toast("请先选择")
                return@setOnClickListener
            }
            DialogTextViewBuilder.Builder(
                context,
                "温馨提示",
                "是否删除你选择创建的，并同时清空该聊天记录？",
                "删除"
            ).twoButton("保留").listener(object : DialogTextViewBuilder.ListenerRealize() {
                override fun oneClick() {
                    super.oneClick()
                    // For each entry, its chat messages are removed by title before the list row
                    // itself. Selection mode is then left and a refresh event is posted, which
                    // comes back to onRefreshData here to reload the list.
                    lifecycleScope.launch {
                        data.forEach {
                            DatabaseSingle.getInstance().db.chatInfoDao().delete(it.title)
                            DatabaseSingle.getInstance().db.chatListInfoDao().delete(it)
                        }
                        selectChange(false)
                        EventBus.getDefault().post(RefreshCreationListDataEventBus())
                    }
                }
            }).build(false)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // The same tap either toggles an entry's tick or opens its chat, depending on isSelect.
        // For example, ticking two rows shows a count of 2, because the count is recomputed by
        // filtering the whole data set.
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            if (isSelect) {
                adapter.data[position].isSystem = !adapter.data[position].isSystem
                binding.tvNumber.text = "已选${adapter.data.filter { it.isSystem }.size}条"
                baseQuickAdapter.notifyDataSetChanged()
            } else {
                ChatAiActivity.startActivity(context, adapter.data[position])
            }
        }

        // Called directly rather than through the event bus so that the first load happens on
        // startup.
        onRefreshData(RefreshCreationListDataEventBus())
    }

    /**
     * True while the screen is in multi-select mode; read by the click listener, the adapter's
     * convert and onBackPressed.
     */
    private var isSelect = false

    fun selectChange(select: Boolean) {
        isSelect = select
        // isSystem doubles as the tick; leaving selection clears it so no entry keeps it.
        if (!select) adapter.data.forEach { it.isSystem = false }
        binding.titleRoot.visibility = if (select) View.GONE else View.VISIBLE
        binding.selectLayout.visibility = if (select) View.VISIBLE else View.GONE
        binding.tvDelete.visibility = if (select) View.VISIBLE else View.GONE
        if (select) {
            // Entering selection shows the current count, which is 0 after a previous exit cleared
            // all ticks.
            binding.tvNumber.text = "已选${adapter.data.filter { it.isSystem }.size}条"
        }
        adapter.notifyDataSetChanged()
    }

    override fun createObserver() {
    }

    override fun useEventBus(): Boolean {
        return true
    }
    var list = mutableListOf<ChatListInfo>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshData(refreshDataEventBus: RefreshCreationListDataEventBus) {
        lifecycleScope.launch {
            // Replaces the whole list with only the type-2 rows. The adapter gets this new list,
            // so earlier ticks do not survive a reload.
            list = DatabaseSingle.getInstance().db.chatListInfoDao().getAll().filter { it.type == 2 }
                .toMutableList()
            adapter.setNewData(list)
            // An empty result hides both the list and the select button and shows the empty view
            // instead.
            binding.recyclerView.visibility = if (list.size == 0) View.GONE else View.VISIBLE
            binding.llMenu.visibility = if (list.size == 0) View.GONE else View.VISIBLE
            binding.llEmpty.visibility = if (list.size == 0) View.VISIBLE else View.GONE
        }
    }

    private val adapter = RecyclerAdapter(R.layout.item_my_creation)

    inner class RecyclerAdapter(layoutResId: Int) :
        BaseQuickAdapter<ChatListInfo, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: ChatListInfo) {
            holder.setText(R.id.tvName, item.title)
            holder.setText(R.id.tvContent, item.content)
            // The tick icon is visible only in selection mode, and its image follows the entry's
            // isSystem flag.
            holder.setGone(R.id.ivSelect, !isSelect)
            holder.setImageResource(
                R.id.ivSelect,
                if (item.isSystem) R.drawable.creation_select1 else R.drawable.creation_select
            )
        }

    }

    override fun onBackPressed() {
        // Back first leaves selection mode (clearing ticks) and only closes the screen when not
        // selecting.
        if (isSelect) {
            selectChange(false)
        } else {
            finish()
        }
    }
}
