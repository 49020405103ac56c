/*
 * Shows the creation list entries of one type, which is read from the launching intent. init sets
 * up the status bar, title, list and click handler, then calls onRefreshData directly to fill the
 * list. Because useEventBus returns true, the same method also runs on the main thread whenever a
 * RefreshCreationListDataEventBus is posted. Each refresh loads every row from the DAO, keeps
 * those whose types equals type, and replaces the adapter data. Tapping a row opens
 * CreationActivity with that entry.
 */
package com.quatezo.clkera.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaeger.library.StatusBarUtil
import com.ly.tool.constants.Constant
import com.quatezo.clkera.R
import com.quatezo.clkera.base.BaseAdActivity
import com.quatezo.clkera.database.DatabaseSingle
import com.quatezo.clkera.database.entity.CreationListInfo
import com.quatezo.clkera.databinding.ActivityCreationTypeListBinding
import com.quatezo.clkera.eventbus.RefreshCreationListDataEventBus
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreationTypeListActivity : BaseAdActivity<ActivityCreationTypeListBinding>() {

    /**
     * Set in init from the intent extra; onRefreshData reads it, so init must run before any
     * refresh.
     */
    lateinit var type: String

    private val adapter:RecyclerAdapter = RecyclerAdapter(R.layout.item_creation_list)

    inner class RecyclerAdapter(layoutResId:  Int) : BaseQuickAdapter<CreationListInfo, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: CreationListInfo) {
            holder.setImageResource(R.id.imageView, getImageResourceId(item.image))
                .setText(R.id.tvTitle, item.title)
                .setText(R.id.tvContent, item.introduction)
        }

        private fun getImageResourceId(image: String): Int {
            // Looks up the drawable by the name stored in the row; a name with no matching
            // drawable gives 0.
            return resources.getIdentifier(image, "drawable", context.packageName)
        }

    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setLightMode(this)

        // The !! throws if the activity was started without the extra, as can happen if it is
        // launched other than through startActivity below.
        type = intent.getStringExtra(Constant.EXTRA_DATA)!!
        setTitleCenter(type)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->
            CreationActivity.startActivity(context, adapter.data[position] as CreationListInfo)
        }

        // Loads the first data right away, using a fresh event only as a trigger, instead of
        // waiting for one to be posted.
        onRefreshData(RefreshCreationListDataEventBus())
    }

    override fun createObserver() {
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshData(event: RefreshCreationListDataEventBus) {
        lifecycleScope.launch {
            val list = DatabaseSingle.getInstance().db
                .creationListInfoDao()
                .getAll()
                .filter {
                    // Exact string match, so rows of any other type are dropped.
                    it.types == type
                }.toMutableList()
            // Swaps in the whole filtered list on each refresh rather than merging it with the old
            // data.
            adapter.setNewData(list)
        }
    }

    companion object {
        /**
         * 启动Activity
         * @param context Context 上下文
         * @param type String 类型
         */
        fun startActivity(context:Context, type:String){
            val intent = Intent(context, CreationTypeListActivity::class.java)
            intent.putExtra(Constant.EXTRA_DATA, type)
            context.startActivity(intent)
        }
    }
}
