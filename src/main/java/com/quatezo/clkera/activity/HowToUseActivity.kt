/*
 * Shows a fixed help page: startIntent opens it from any context, and init sets the centered title
 * and fills the text view from a string resource.
 */
package com.quatezo.clkera.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quatezo.clkera.R
import com.quatezo.clkera.base.BaseAdActivity
import com.quatezo.clkera.databinding.ActivityHowToUseBinding

/** How to write an outline for "大纲创建": a static page. */
class HowToUseActivity : BaseAdActivity<ActivityHowToUseBinding>() {
    companion object {
        @JvmStatic
        fun startIntent(context: Context?) {
            // A null context makes this call do nothing, so callers need no check of their own.
            context?.startActivity(Intent(context, HowToUseActivity::class.java))
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        setTitleCenter("如何使用")
        binding.tvTitle.text = getString(R.string.how_to_use_outline)
    }

    override fun createObserver() {}
}
