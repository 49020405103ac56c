/*
 * Lets the user choose up to three entries from list in a centred grid and returns them as one
 * string joined by full-width commas, together with their indices. positionArray holds the chosen
 * indices in the order they were picked. It is seeded from content in init and toggled by item
 * clicks. The adapter reads it to colour cells, the counter text shows its size, and confirm
 * builds the result from it. The limit of three is written into the click check and the counter;
 * spanCount only sets the column count.
 */
package com.quatezo.clkera.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ly.tool.ext.toast
import com.ly.tool.util.ScreenUtils
import com.ly.tool.util.ToastUtils
import com.ly.tool.view.RecyclerSpaceItemDecoration
import com.quatezo.clkera.R
import com.quatezo.clkera.databinding.DialogSelectBinding

/**
 * 选择内容
 * */
class DialogSelect(
    context: Context,
    val title: String,
    val list: List<String>,
    val content: String,
    val spanCount: Int = 3,
) : Dialog(context, R.style.dialog_translation) {
    private var callback: OnCallback? = null
    private val adapter = RecyclerAdapter(R.layout.item_role_select)
    /**
     * Indices into list of the selected entries; the click handler never adds an index that is
     * already present.
     */
    private var positionArray = arrayListOf<Int>()

    fun setListener(callback: OnCallback): DialogSelect {
        this.callback = callback
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
    }

    private fun init() {
        val binding = DialogSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置窗口
        val window = window
        val lp =
            window?.run {
                setGravity(Gravity.CENTER)
                attributes
            }
        lp?.run {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            window!!.attributes = this
        }

        // Preselected names are split on the full-width comma; a name absent from list (or the
        // empty piece after a trailing comma) is skipped.
        if (content.isNotEmpty()) {
            val names = content.split("，")
            names.forEach { name ->
                if (list.indexOf(name) >= 0) positionArray.add(list.indexOf(name))
            }
        }

        // 设置Recycler
        binding.tvNumber.text = "（${positionArray.size}/3）"
        binding.recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        binding.recyclerView.addItemDecoration(
            RecyclerSpaceItemDecoration(spanCount, ScreenUtils.dp2px(context, 12f), ScreenUtils.dp2px(context, 10f)))
        binding.recyclerView.adapter = adapter
        // 刷新数据
        adapter.setNewData(list.toMutableList())
        // 条目点击
        adapter.setOnItemClickListener { _, _, position ->
            if (positionArray.size >= 3 && !positionArray.contains(position)) {
                ToastUtils.show("最多选择三个内容，请先取消其他选中内容")
                return@setOnItemClickListener
            }
            if (!positionArray.contains(position)) {
                positionArray.add(position)
            } else {
                // remove is given an Int inside ArrayList<Int>, so Kotlin removes the value
                // position, not the element at that index (that would be removeAt).
                positionArray.remove(position)
            }
            binding.tvNumber.text = "（${positionArray.size}/3）"
            // Every cell is redrawn because convert reads positionArray, so a full refresh is what
            // updates the cell that changed.
            adapter.notifyDataSetChanged()
        }

        binding.ivReturn.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            if (positionArray.size == 0) {
                context.toast("请先选择一个数据")
                return@setOnClickListener
            }
            // Each chosen name gets a trailing full-width comma and the substring below cuts the
            // last one off. Indices [2, 0] on list [a, b, c] give "c，a" and pass [2, 0] in click
            // order. The empty case returned above, so contentStr always ends in a comma here.
            var contentStr = ""
            positionArray.forEach {
                contentStr += "${list[it]}，"
            }
            callback?.onConfirm(contentStr.substring(0, contentStr.length - 1),
                positionArray)
            dismiss()
        }
    }

    inner class RecyclerAdapter(
        layoutResId: Int,
    ) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
        override fun convert(
            helper: BaseViewHolder,
            item: String,
        ) {
            helper.setText(R.id.tvName, item)
            // layoutPosition matches the index in list because setNewData was given a copy of list
            // in the same order.
            val isSelected = positionArray.contains(helper.layoutPosition)
            helper.setBackgroundResource(R.id.itemRoot,
                if (isSelected) R.drawable.oval_role_select1 else R.drawable.oval_role_select)
            helper.setTextColor(R.id.tvName,
                Color.parseColor(if (isSelected) "#FFFFFF" else "#808590"))
        }
    }

    interface OnCallback {
        fun onConfirm(content: String, position: ArrayList<Int>)
    }
}
