/*
 * Feedback form with a clear button, a live character counter and a submit button. Submitting
 * non-blank text shows progress for 1200 ms, then clears the field, thanks the user and closes;
 * the text is not passed to anything here.
 */
package com.quatezo.clkera.activity

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import com.jaeger.library.StatusBarUtil
import com.ly.tool.ext.toast
import com.quatezo.clkera.base.BaseAdActivity
import com.quatezo.clkera.databinding.ActivityFeedbackBinding

class FeedbackActivity : BaseAdActivity<ActivityFeedbackBinding>() {
    override fun createObserver() {
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setLightMode(this)
        setTitleCenter("意见反馈")
        binding.llClear.setOnClickListener {
            binding.etContent.setText("")
        }
        binding.llSubmit.setOnClickListener {
            val content = binding.etContent.text.toString()
            // Input that is only whitespace counts as empty and gets a prompt instead of the
            // delay.
            if (content.trim() != "") {
                showProgress()
                // If the activity is finished within the 1200 ms, this callback still runs later
                // on the main looper.
                Handler().postDelayed({
                    hideProgress()
                    binding.etContent.setText("")
                    toast("已提交，感谢您的支持，我们会做的更好。")
                    finish()
                }, 1200)
            } else toast("请输你的反馈内容")

        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // The counter shows the raw length, so spaces count; the clear button's setText("")
            // also comes through here and resets it to 0.
            override fun afterTextChanged(s: Editable) {
                binding.tvNum.setText(s.length.toString())
            }
        })

    }
}
