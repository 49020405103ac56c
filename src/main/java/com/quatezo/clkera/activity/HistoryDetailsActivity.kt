/*
 * Shows the saved records belonging to one CreationListInfo passed in the intent, and lets the
 * user copy, share or delete single records, clear them all, or open CreationActivity again. init
 * reads info, wires the listeners and calls getData, which loads the records for info.id into the
 * adapter inside lifecycleScope. Deleting or clearing writes to the database, posts
 * RefreshHistoryEventBus and finishes once no records remain. Returning from CreationActivity
 * reloads the list.
 */
package com.quatezo.clkera.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaeger.library.StatusBarUtil
import com.ly.tool.constants.Constant
import com.ly.tool.dialog.DialogTextViewBuilder
import com.ly.tool.ext.toast
import com.ly.tool.util.PublicUtil
import com.ly.tool.util.TimeUtils
import com.quatezo.clkera.R
import com.quatezo.clkera.base.BaseAdActivity
import com.quatezo.clkera.database.DatabaseSingle
import com.quatezo.clkera.database.entity.CreationListInfo
import com.quatezo.clkera.database.entity.CreationRecordInfo
import com.quatezo.clkera.databinding.ActivityHistoryDetailsBinding
import com.quatezo.clkera.eventbus.RefreshHistoryEventBus
import com.quatezo.clkera.utils.ShareFileUtils

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class HistoryDetailsActivity :
    BaseAdActivity<ActivityHistoryDetailsBinding>() {
    /**
     * Lazy, so it is built on first use in init; it is an inner class so its rows can call
     * deleteItem.
     */
    private val adapter by lazy { RecyclerAdapter(R.layout.item_history_details) }
    /**
     * Every database call keys on this, so it must be assigned before any listener or getData
     * runs.
     */
    lateinit var info: CreationListInfo
    /**
     * Holds only the result of the most recently clicked row; each copy or share click overwrites
     * it.
     */
    private var data = ""

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setLightMode(this)
        // The !! throws if the extra is missing, which startActivity in the companion avoids by
        // always putting it.
        info = intent.getParcelableExtra(Constant.EXTRA_DATA)!!
        setTitleCenter(info.title)
        binding.tvConfirm.setOnClickListener {
            val intent = Intent(context, CreationActivity::class.java)
            intent.putExtra(Constant.EXTRA_DATA, info)
            // The launcher callback reloads the list whatever result code comes back.
            creationActivityLauncher.launch(intent)
        }
        binding.llClear.setOnClickListener {
            DialogTextViewBuilder.Builder(context, "温馨提示", "是否清空所有记录？", "是")
                .twoButton("否")
                .listener(object : DialogTextViewBuilder.ListenerRealize() {
                    override fun oneClick() {
                        super.oneClick()
                        // The steps run in order: the list entry's flag is cleared and saved, its
                        // records are deleted by info.id, subscribers are notified, then the
                        // screen closes.
                        lifecycleScope.launch {
                            info.history = false
                            DatabaseSingle.instance.db.creationListInfoDao().update(info)
                            DatabaseSingle.instance.db.creationRecordInfoDao().delete(info.id)
                            EventBus.getDefault().post(RefreshHistoryEventBus())
                            toast("清空成功")
                            finish()
                        }
                    }
                }).build(false)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Only these two ids reach the child click listener; the delete button is wired directly
        // in convert.
        adapter.addChildClickViewIds(R.id.copy, R.id.share)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            data = (adapter.data[position] as CreationRecordInfo).result
            if (view.id == R.id.copy) {
                PublicUtil.copyTextToClipboard(context, data)
                toast("已成功复制内容")
            } else if (view.id == R.id.share) {
                ShareFileUtils.shareText(context, data)
            }
        }
        getData()
    }

    /**
     * Replaces the whole adapter content with all records for info.id; called from init, after a
     * single delete, and when CreationActivity returns.
     */
    fun getData() {
        lifecycleScope.launch {
            adapter.setNewData(
                DatabaseSingle.instance.db.creationRecordInfoDao().getInfoInTypeAll(info.id).toMutableList()
            )
        }
    }

    /**
     * Asks for confirmation, deletes the record by its time, then checks whether its group still
     * has records.
     */
    private fun deleteItem(item: CreationRecordInfo) {
        DialogTextViewBuilder.Builder(context, "温馨提示", "是否删除该记录？", "是")
            .twoButton("否")
            .listener(object : DialogTextViewBuilder.ListenerRealize() {
                override fun oneClick() {
                    super.oneClick()
                    lifecycleScope.launch {
                        DatabaseSingle.instance.db.creationRecordInfoDao().delete(item.time)
                        // If the deleted record was the last in its group the count is 0, so the
                        // entry is unmarked like a full clear and the screen closes; otherwise the
                        // list is reloaded.
                        if (DatabaseSingle.instance.db.creationRecordInfoDao()
                                .getTypeCount(item.groupId) == 0
                        ) {
                            info.history = false
                            DatabaseSingle.instance.db.creationListInfoDao().update(info)
                            EventBus.getDefault().post(RefreshHistoryEventBus())
                            finish()
                        } else {
                            getData()
                        }
                    }
                }
            }).build(false)
    }

    /**
     * Registered as a field initializer so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    private val creationActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            getData()
        }

    companion object {
        fun startActivity(context: Context, info: CreationListInfo) {
            val intent = Intent(context, HistoryDetailsActivity::class.java)
            intent.putExtra(Constant.EXTRA_DATA, info)
            context.startActivity(intent)
        }
    }

    inner class RecyclerAdapter(layoutResId: Int) :
        BaseQuickAdapter<CreationRecordInfo, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: CreationRecordInfo) {
            holder.setText(R.id.tvContentTitle, item.sendData)
            val tvContent = holder.getView<TextView>(R.id.tvContent)
            tvContent.text = item.result
            // Reset on every bind because recycled views may still carry the 10-line limit from a
            // previous row.
            tvContent.maxLines = 1000
            holder.setText(R.id.tvTime, TimeUtils.parse(item.time, "MM-dd HH:mm"))
            val tvSpread = holder.getView<TextView>(R.id.tvSpread)
            val ivSpread = holder.getView<ImageView>(R.id.ivSpread)
            val llSpread = holder.getView<LinearLayout>(R.id.llSpread)
            val delete = holder.getView<LinearLayout>(R.id.delete)
            // Listeners are reassigned on each bind so they capture the row's current item and
            // views.
            delete.setOnClickListener {
                deleteItem(item)
            }
            llSpread.setOnClickListener {
                // The label text itself is the toggle state; the collapsed label switches to full
                // height and the other label switches back to 10 lines.
                if (tvSpread.text == "展开") {
                    tvSpread.text = "收起"
                    ivSpread.setImageResource(R.drawable.up_icon)
                    tvContent.maxLines = 1000
                } else {
                    tvSpread.text = "展开"
                    ivSpread.setImageResource(R.drawable.down_icon)
                    tvContent.maxLines = 10
                }
            }
            // Deferred with post so lineCount is read after layout; for example, 14 wrapped lines
            // are clipped to 10 with the toggle shown, while 6 lines hide it as INVISIBLE, which
            // keeps its space.
            tvContent.post {
                if (tvContent.lineCount > 10) {
                    tvContent.maxLines = 10
                    ivSpread.setImageResource(R.drawable.down_icon)
                    tvSpread.text = "展开"
                    tvSpread.visibility = View.VISIBLE
                    llSpread.visibility = View.VISIBLE
                } else {
                    tvContent.maxLines = 1000
                    ivSpread.setImageResource(R.drawable.up_icon)
                    llSpread.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Left empty; this screen observes nothing.
     */
    override fun createObserver() {

    }
}
