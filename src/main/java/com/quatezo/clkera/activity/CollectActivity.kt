/*
 * Shows the user's collected creation entries in a list loaded through the creation list DAO.
 * Loading happens in onRefreshData, which init calls directly and which is also a main-thread
 * RefreshCreationListDataEventBus subscriber, with useEventBus returning true. Cancelling one
 * entry or clearing all entries only writes collect = false to the database and posts that event,
 * so the screen changes when the handler reloads. Tapping a row opens CreationActivity with that
 * entry.
 */
package com.quatezo.clkera.activity

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaeger.library.StatusBarUtil
import com.ly.tool.dialog.DialogTextViewBuilder
import com.ly.tool.ext.toast
import com.quatezo.clkera.R
import com.quatezo.clkera.base.BaseAdActivity
import com.quatezo.clkera.database.DatabaseSingle
import com.quatezo.clkera.database.entity.CreationListInfo
import com.quatezo.clkera.databinding.ActivityCollectBinding
import com.quatezo.clkera.eventbus.RefreshCreationListDataEventBus
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CollectActivity : BaseAdActivity<ActivityCollectBinding>() {
    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setLightMode(this)

        setTitleCenter("我的收藏")
        binding.llDelete.setOnClickListener {
            // The check uses the last loaded list, so clearing is refused when the latest query
            // found no collected entries.
            if(list.size == 0) toast("暂无记录，无法清空")
            else clearData()
        }
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        // Child clicks fire only for the ids registered here, and both views lead to the same
        // cancel-collect confirmation.
        adapter.addChildClickViewIds(R.id.ivCollect,R.id.llItemDelete)
        adapter.setOnItemChildClickListener{ baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if(view.id == R.id.ivCollect || view.id == R.id.llItemDelete){
                DialogTextViewBuilder.Builder(context,"", "是否取消收藏", "是")
                    .twoButton("否").listener(object :
                        DialogTextViewBuilder.ListenerRealize() {
                        override fun oneClick() {
                            super.oneClick()
                            binding.recyclerView.closeMenu()
                            // The entry is read from the adapter data at the clicked position only
                            // once "是" is confirmed.
                            val info = baseQuickAdapter.data[position] as CreationListInfo
                            cancelCollect(info)
                        }
                    }).build(false)
            }
        }
        adapter.setOnItemClickListener{ baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            CreationActivity.startActivity(context, baseQuickAdapter.data[position] as CreationListInfo)
        }



        // Calls the subscriber directly with a new event to do the first load, because no event
        // has been posted yet.
        onRefreshData(RefreshCreationListDataEventBus())
    }

    override fun createObserver() {}

    /**
     * Replaced, not edited, by each refresh, so it always mirrors the most recent query result.
     */
    var list: MutableList<CreationListInfo> = mutableListOf()
    val adapter = RecyclerAdapter(R.layout.item_collect)
    private fun clearData() {
        DialogTextViewBuilder.Builder(context,"", "是否清空所有收藏记录", "是")
            .twoButton("否").listener(object :
                DialogTextViewBuilder.ListenerRealize() {
                override fun oneClick() {
                    super.oneClick()
                    lifecycleScope.launch {
                        // Flags every shown entry and writes them all in one update; the rows stay
                        // in the adapter until the posted event triggers a reload.
                        for (data in adapter.data){
                            data.collect = false
                        }
                        DatabaseSingle.getInstance().db.creationListInfoDao().update(adapter.data)
                        EventBus.getDefault().post(RefreshCreationListDataEventBus())
                    }
                }
            }).build(false)
    }
    inner class RecyclerAdapter(layoutResId: Int) : BaseQuickAdapter<CreationListInfo, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: CreationListInfo) {
            holder.setImageResource(R.id.imageView, getImageResourceId(item.image))
            holder.setText(R.id.tvTitle, item.title)
            holder.setText(R.id.tvContent, item.introduction)
        }
        /**
         * getIdentifier returns 0 when no drawable has this name.
         */
        private fun getImageResourceId(image: String): Int {
            return this@CollectActivity.resources.getIdentifier(image, "drawable", context.packageName)
        }
    }
    /**
     * Unlike clearData, this runs without its own dialog, so callers are expected to confirm
     * first.
     */
    fun cancelCollect(info: CreationListInfo){
        lifecycleScope.launch {
            info.collect = false
            DatabaseSingle.getInstance().db.creationListInfoDao().update(info)
            EventBus.getDefault().post(RefreshCreationListDataEventBus())
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshData(event: RefreshCreationListDataEventBus) {
        lifecycleScope.launch {
            // Re-querying after each change keeps the screen in step with the database rather than
            // with in-memory edits.
            list = DatabaseSingle.getInstance().db.creationListInfoDao().getCollectList().toMutableList()
            adapter.setNewData(list)
            // With 0 results, the list and the clear button are hidden and the empty view is
            // shown; with any results, the reverse applies.
            binding.recyclerView.visibility = if(list.size == 0) GONE else VISIBLE
            binding.llDelete.visibility = if(list.size == 0) GONE else VISIBLE
            binding.llEmpty.visibility = if(list.size == 0) VISIBLE else GONE
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
