/*
 * Lets the user pick one language from Constant.languageName in a three-column grid shown at the
 * bottom of the screen. The index of the current choice is held in position. It starts at the
 * index of languageStr and changes with item clicks. The adapter reads it to highlight one cell,
 * and the confirm button reads it to pick the name and key. Closing without confirming reports
 * nothing.
 */
package com.quatezo.clkera.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ly.tool.constants.Constant
import com.ly.tool.util.ScreenUtils
import com.quatezo.clkera.R
import com.quatezo.clkera.databinding.DialogLanguageSelectBinding

/**
 * 选择语言
 * */
class DialogLanguageSelect(
    context: Context,
    private val languageStr: String,
) : Dialog(context, R.style.dialog_translation) {
    private var callback: OnCallback? = null
    /**
     * Index into Constant.languageName of the highlighted language, or -1 when none is
     * highlighted.
     */
    private var position = 0

    fun setListener(callback: OnCallback): DialogLanguageSelect {
        this.callback = callback

        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun init() {
        val binding = DialogLanguageSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置窗口
        val window = window
        val lp =
            window?.run {
                setGravity(Gravity.BOTTOM)
                attributes
            }
        lp?.run {
            width = ScreenUtils.getScreenWidth(context)
            height = WindowManager.LayoutParams.WRAP_CONTENT
            window!!.attributes = this
        }

        // indexOf gives -1 when languageStr is not in the list, so no cell starts highlighted; a
        // languageStr equal to the third entry gives 2 and highlights that cell.
        position = Constant.languageName.indexOf(languageStr)

        val adapter =
            RecyclerAdapter(R.layout.item_language)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            this.position = position
            // The whole list is redrawn so the previously highlighted cell loses its colours while
            // the newly clicked one gains them.
            adapter.notifyDataSetChanged()
        }
        adapter.setNewData(Constant.languageName)

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Constant.languageName and Constant.languageKey are read at the same index, so the two
        // lists must stay the same length and order. With no item chosen the language is kept.
        binding.llConfirm.setOnClickListener {
            if (position >= 0) callback?.onConfirm(Constant.languageName[position], Constant.languageKey[position])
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
            // This compares the shared position with the row's adapter position, so exactly one
            // cell gets the selected background and orange text, or none when position is -1.
            helper.setBackgroundResource(
                R.id.llContent,
                if (position == helper.layoutPosition) R.drawable.oval_select_button_selector1 else R.drawable.oval_select_button_selector
            )
            helper.setTextColor(
                R.id.tvName,
                Color.parseColor(if (position == helper.layoutPosition) "#FD6A2C" else "#333333")
            )
        }
    }

    interface OnCallback {
        fun onConfirm(
            languageStr: String,
            languageKey: String,
        )
    }
}
