/*
 * Shows a screen-wide action menu anchored to the bottom of the screen. It has three buttons that
 * pass export, rename or delete to a listener and then close the dialog, and a close button that
 * only dismisses. setListener stores the listener and returns the dialog so calls can be chained
 * before show, while the views are built in onCreate.
 */
package com.quatezo.clkera.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.ly.tool.util.ScreenUtils
import com.quatezo.clkera.R
import com.quatezo.clkera.databinding.DialogEditPptBinding

/**
 * 编辑PPT菜单
 * */
class DialogEditPpt(context: Context) : Dialog(context, R.style.dialog_translation) {
    private var callback: OnCallback? = null

    fun setListener(callback: OnCallback): DialogEditPpt {
        this.callback = callback

        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun init() {
        val binding = DialogEditPptBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置窗口
        val window = window
        // The attributes are fetched only when a window exists, so whenever lp is non-null the
        // window is too and the window!! below cannot throw.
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

        // The callback runs before dismiss; with no listener set, each button just closes the
        // menu.
        binding.llButton1.setOnClickListener {
            this.callback?.onExport()
            dismiss()
        }
        binding.llButton2.setOnClickListener {
            this.callback?.onRename()
            dismiss()
        }
        binding.llButton3.setOnClickListener {
            this.callback?.onDelete()
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    interface OnCallback {
        fun onExport()

        /**重命名*/
        fun onRename()

        fun onDelete()
    }
}
