/*
 * Searches stored chat-list entries by title and opens the chosen one in ChatAiActivity. It reuses
 * the search layout, so init rewrites the hint and hides llAdd instead of wiring a click to it.
 * Both the search icon and every text edit call search. That method queries the chat-list DAO in a
 * lifecycleScope coroutine and keeps only rows whose type equals 1. It then either shows the empty
 * layout or loads the rows into RecyclerAdapter, whose rows resolve their image by drawable name.
 */
package com.quatezo.clkera.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaeger.library.StatusBarUtil
import com.ly.tool.ext.toast
import com.quatezo.clkera.R
import com.quatezo.clkera.base.BaseAdActivity
import com.quatezo.clkera.database.DatabaseSingle
import com.quatezo.clkera.database.entity.ChatListInfo
import com.quatezo.clkera.databinding.ActivitySearchBinding
import kotlinx.coroutines.launch

class SearchRoleActivity : BaseAdActivity<ActivitySearchBinding>() {

    val adapter = RecyclerAdapter(R.layout.item_search)

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setLightMode(this)

        binding.tvReturn.setOnClickListener {
            setTitleReturnClick()
        }

        binding.edittext.hint = "输入关键词搜索角色"
        // INVISIBLE rather than GONE keeps the button's space in the shared layout, so
        // neighbouring views do not shift.
        binding.llAdd.visibility = View.INVISIBLE
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // position indexes adapter.data, i.e. the filtered list last passed to setNewData.
        adapter.setOnItemClickListener { _, _, position ->
            ChatAiActivity.startActivity(this@SearchRoleActivity, adapter.data[position])
        }

        binding.ivClear.setOnClickListener {
            binding.edittext.setText("")
        }
        // The button path trims the text first, so whitespace-only input is rejected with a toast
        // and no query runs.
        binding.ivSearch.setOnClickListener {
            val content = binding.edittext.text.toString().trim()
            if (content == "") {
                toast("请输入你要搜索的内容")
                return@setOnClickListener
            }
            search(content)
        }
        binding.edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // The live search uses the untrimmed text and runs only while it is non-empty.
            // Clearing the field hides ivClear but leaves the previous results in place.
            override fun afterTextChanged(s: Editable) {
                binding.ivClear.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
                s.toString().apply {
                    if (length > 0) {
                        search(this)
                    }
                }
            }
        })
    }

    override fun createObserver() {

    }

    /**
     * The type filter runs after the DAO query. Titles that match but have a type other than 1
     * therefore count as no match, and if every match is of another type the empty layout is
     * shown. An empty result skips setNewData, so the old rows stay in the adapter, only hidden.
     */
    private fun search(content: String) {
        lifecycleScope.launch {
            val chatListInfoList = DatabaseSingle.instance.db.chatListInfoDao().searchTitle(content)
                .filter { it.type == 1 }
                .toMutableList()
            if (chatListInfoList.isEmpty()) {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                binding.llContentTip.visibility = View.GONE
            } else {
                binding.emptyLayout.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                binding.llContentTip.visibility = View.VISIBLE
                adapter.setNewData(chatListInfoList)
            }
        }
    }

    inner class RecyclerAdapter(layoutResId: Int) :
        BaseQuickAdapter<ChatListInfo, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: ChatListInfo) {
            holder.setImageResource(R.id.imageView, getImageResourceId(item.image))
            holder.setText(R.id.tvTitle, item.title)
        }

        /**
         * getIdentifier returns 0 when the stored name matches no drawable in this package.
         */
        private fun getImageResourceId(image: String): Int {
            return resources.getIdentifier(image, "drawable", context.packageName)
        }

    }
}
