/*
 * Lets the user search stored creation entries by title and open one. Both the search icon and
 * every edit of the text field call search. It queries the creation-list DAO in a lifecycleScope
 * coroutine, then either shows the empty layout or hands the rows to RecyclerAdapter. Tapping a
 * row passes that row to CreationActivity.startActivity. The adapter is built when the activity is
 * constructed but is only bound to the RecyclerView in init, and each row looks up its image by
 * drawable name when it is bound. The llAdd button opens AddIntellectActivity instead of
 * searching.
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
import com.ly.tool.ext.startActivity
import com.ly.tool.ext.toast
import com.quatezo.clkera.R
import com.quatezo.clkera.base.BaseAdActivity
import com.quatezo.clkera.database.DatabaseSingle
import com.quatezo.clkera.database.entity.CreationListInfo
import com.quatezo.clkera.databinding.ActivitySearchBinding
import kotlinx.coroutines.launch

class SearchCreationActivity : BaseAdActivity<ActivitySearchBinding>() {

    /**
     * Created with the activity so it exists before init binds it; the click handler reads its
     * data list, which search replaces on every non-empty result.
     */
    val adapter = RecyclerAdapter(R.layout.item_search)

    override fun init(savedInstanceState: Bundle?) {
        // Alpha 0 gives a fully transparent status bar with constraintlayout offset below it;
        // setLightMode then switches the status bar icons to the dark style.
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setLightMode(this)

        binding.tvReturn.setOnClickListener {
            setTitleReturnClick()
        }

        binding.llAdd.setOnClickListener {
            startActivity<AddIntellectActivity>()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // position indexes adapter.data, so the row opened comes from whichever list was last
        // passed to setNewData.
        adapter.setOnItemClickListener { _, _, position ->
            CreationActivity.startActivity(this@SearchCreationActivity, adapter.data[position])
        }

        binding.ivClear.setOnClickListener {
            binding.edittext.setText("")
        }
        // The button path trims the text and rejects blank input with a toast. For example, three
        // spaces trim to an empty string and no query runs.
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
            // Runs a live search on every edit. Unlike the button path the text is not trimmed, so
            // "  a" is searched with its leading spaces. Clearing the field only hides ivClear and
            // does not call search, so the last results stay in the adapter.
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
     * Each call launches its own coroutine in lifecycleScope, which is cancelled when the activity
     * is destroyed. An empty result shows emptyLayout and hides both the list and the tip row. In
     * that case setNewData is not called, so the adapter keeps its previous rows while they are
     * hidden.
     */
    private fun search(content: String) {
        lifecycleScope.launch {
            val creationListInfoList = DatabaseSingle.instance.db.creationListInfoDao().searchTitle(content)
                .toMutableList()
            if (creationListInfoList.isEmpty()) {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                binding.llContentTip.visibility = View.GONE
            } else {
                binding.emptyLayout.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                binding.llContentTip.visibility = View.VISIBLE
                adapter.setNewData(creationListInfoList)
            }
        }
    }

    inner class RecyclerAdapter(layoutResId: Int) :
        BaseQuickAdapter<CreationListInfo, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: CreationListInfo) {
            holder.setImageResource(R.id.imageView, getImageResourceId(item.image))
            holder.setText(R.id.tvTitle, item.title)
        }

        /**
         * Resolves the stored name to a drawable in this app's package; getIdentifier returns 0
         * when no drawable has that name.
         */
        private fun getImageResourceId(image: String): Int {
            return resources.getIdentifier(image, "drawable", context.packageName)
        }

    }
}
