/*
 * Shows the algorithm filing page under a light status bar. It reads the filing number from app
 * metadata, displays it underlined, and opens the public filing website in a browser when the
 * number is tapped.
 */
package com.quatezo.clkera.activity

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import com.jaeger.library.StatusBarUtil
import com.ly.tool.util.PublicUtil
import com.quatezo.clkera.base.BaseAdActivity
import com.quatezo.clkera.databinding.ActivityAlgorithmFilingBinding

/**
 * 算法备案公示
 */
class AlgorithmFilingActivity : BaseAdActivity<ActivityAlgorithmFilingBinding>() {
    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(
            this,
            0,
            binding.constraintlayout
        )
        StatusBarUtil.setLightMode(this)

        titleCenter = "算法备案公示"
        // The number comes from the manifest metadata key APP_NO, not from a resource, so it can
        // change per build without any layout change.
        binding.tvAppNo.text = PublicUtil.metadata("APP_NO")
        binding.tvAppNo.paintFlags = binding.tvAppNo.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvAppNo.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn/")))
        }
    }

    override fun createObserver() {
    }
}
