/*
 * Collects the text of a report. Submit requires non-blank text, shows the progress dialog for 1.2
 * seconds on the main thread, then hides it, shows a thank-you toast and closes the screen. Clear
 * empties the field, and a text watcher keeps the character count up to date.
 */
package com.quatezo.clkera.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import com.jaeger.library.StatusBarUtil
import com.ly.tool.ext.toast
import com.quatezo.clkera.base.BaseAdActivity
import com.quatezo.clkera.databinding.ActivityReportFeedbackBinding

/**
 * 举报: the reported content and an optional phone number, handled like FeedbackActivity.
 */
class ReportFeedbackActivity : BaseAdActivity<ActivityReportFeedbackBinding>() {
    override fun createObserver() {
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setLightMode(this)
        setTitleCenter("举报")
        binding.llClear.setOnClickListener {
            binding.etContent.setText("")
        }
        binding.llSubmit.setOnClickListener {
            // Text that is only whitespace counts as empty and blocks submission.
            if (binding.etContent.text.toString().trim().isEmpty()) {
                toast("请输入举报内容")
                return@setOnClickListener
            }
            showProgress()
            // A fixed 1200 ms pause before the confirmation; the entered text is not used after
            // the check above.
            Handler(Looper.getMainLooper()).postDelayed({
                hideProgress()
                toast("已提交，我们会尽快核实处理。")
                finish()
            }, 1200)
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Counts every character, spaces included; for example, hello world shows 11.
                binding.tvNum.text = s.length.toString()
            }
        })
    }
}
