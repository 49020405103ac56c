/*
 * Asks for a new name in a centred, screen-wide dialog and hands any non-empty entry to the
 * listener. The binding is created with the object rather than in onCreate, so setContent can fill
 * the text box before the dialog is shown. setListener and setContent both return the dialog for
 * chaining.
 */
package com.quatezo.clkera.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.ly.tool.util.ScreenUtils
import com.ly.tool.util.ToastUtils
import com.quatezo.clkera.R
import com.quatezo.clkera.databinding.DialogRenameBinding

/**
 * 重命名
 * */
class DialogRename(context: Context) : Dialog(context, R.style.dialog_translation) {
    val binding = DialogRenameBinding.inflate(layoutInflater)
    private var callback: OnCallback? = null

    fun setListener(callback: OnCallback): DialogRename {
        this.callback = callback

        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
    }

    fun setContent(content: String): DialogRename {
        binding.edittext.setText(content)
        return this
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun init() {
        setContentView(binding.root)

        // 设置窗口
        val window = window
        val lp =
            window?.run {
                setGravity(Gravity.CENTER)
                attributes
            }
        lp?.run {
            width = ScreenUtils.getScreenWidth(context)
            height = WindowManager.LayoutParams.WRAP_CONTENT
            window!!.attributes = this
        }

        binding.tvConfirm.setOnClickListener {
            val name = binding.edittext.text.toString()
            // Only an empty string is refused, and the dialog stays open after the toast so the
            // user can type again; any other text, spaces included, is passed on before the dialog
            // closes.
            if (name.isEmpty()) {
                ToastUtils.show("请输入名称")
            } else {
                callback?.onConfirm(name)
                dismiss()
            }
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    interface OnCallback {
        fun onConfirm(name: String)
    }
}
