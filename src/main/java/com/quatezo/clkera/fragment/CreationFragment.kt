/*
 * Shows a horizontal list of saved chats of type 2 from the local database, with an empty-state
 * view when there are none, plus buttons that open other screens. init wires the buttons, attaches
 * the inner adapter and calls onRefreshData once to fill the list. The same method is a
 * main-thread @Subscribe handler, so each later RefreshCreationListDataEventBus event reloads the
 * list. Tapping an item hands that row's ChatListInfo to ChatAiActivity.
 */
package com.quatezo.clkera.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ly.tool.base.BaseFragment
import com.ly.tool.ext.startActivity
import com.quatezo.clkera.R
import com.quatezo.clkera.activity.AddIntellectActivity
import com.quatezo.clkera.activity.ChatAiActivity
import com.quatezo.clkera.activity.CreationTypeListActivity
import com.quatezo.clkera.activity.MyCreationActivity
import com.quatezo.clkera.database.DatabaseSingle
import com.quatezo.clkera.database.entity.ChatListInfo
import com.quatezo.clkera.databinding.FragmentCreationBinding
import com.quatezo.clkera.eventbus.RefreshCreationListDataEventBus
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreationFragment : BaseFragment<FragmentCreationBinding>() {

    /**
     * Replaced with a new list on each refresh rather than changed in place.
     */
    var list: MutableList<ChatListInfo> = mutableListOf()
    /**
     * One adapter for the fragment's life; refreshes swap its data instead of rebuilding it.
     */
    private val adapter = RecyclerAdapter(R.layout.item_list_creation)

    override fun init(savedInstanceState: Bundle?) {
        binding.ivAdd.setOnClickListener { requireContext().startActivity<AddIntellectActivity>() }
        binding.llAdd.setOnClickListener { requireContext().startActivity<AddIntellectActivity>() }
        binding.llMore.setOnClickListener { requireContext().startActivity<MyCreationActivity>() }
        // Each category button passes a fixed category string to CreationTypeListActivity.
        binding.llCreationType1.setOnClickListener { CreationTypeListActivity.startActivity(requireContext(), "文学写作") }
        binding.llCreationType2.setOnClickListener { CreationTypeListActivity.startActivity(requireContext(), "社交媒体") }
        binding.llCreationType3.setOnClickListener { CreationTypeListActivity.startActivity(requireContext(), "职场应用") }
        binding.llCreationType4.setOnClickListener { CreationTypeListActivity.startActivity(requireContext(), "学术论文") }
        binding.llCreationType5.setOnClickListener { CreationTypeListActivity.startActivity(requireContext(), "生活百科") }
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // position indexes adapter.data, which is the list set by the most recent refresh.
        adapter.setOnItemClickListener { _, _, position ->
            ChatAiActivity.startActivity(requireContext(), adapter.data[position])
        }
        // Direct call fills the list at startup without waiting for an event; the event argument
        // is never read.
        onRefreshData(RefreshCreationListDataEventBus())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshData(event: RefreshCreationListDataEventBus) {
        // Runs in lifecycleScope, so the job is cancelled once the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            val dao = DatabaseSingle.getInstance().db.chatListInfoDao()
            val all = dao.getAll()
            // keep only chats of type 2 (creations)
            list = all.filter { it.type == 2 }.toMutableList()
            adapter.setNewData(list)
            // If every row has another type, say all type 1, the list is empty, so the
            // RecyclerView is hidden and llEmpty shown.
            binding.recyclerView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            binding.llEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Empty: the event subscription is the only update path here.
     */
    override fun createObserver() {
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Binds each ChatListInfo's title and content to the item layout's two text views.
     */
    inner class RecyclerAdapter(layoutResId: Int) :
        BaseQuickAdapter<ChatListInfo, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: ChatListInfo) {
            holder.setText(R.id.tvName, item.title)
            holder.setText(R.id.tvContent, item.content)
        }

    }

}
