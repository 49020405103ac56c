/*
 * Settings screen whose three rows each open another page. The first row starts
 * AlgorithmFilingActivity, while the second and third open ProtocolActivity with the codes 4 and
 * 5.
 */
package com.quatezo.clkera.activity

import android.os.Bundle
import com.jaeger.library.StatusBarUtil
import com.ly.tool.activity.ProtocolActivity
import com.ly.tool.ext.startActivity
import com.quatezo.clkera.base.BaseAdActivity
import com.quatezo.clkera.databinding.ActivityElseSettingBinding

class ElseSettingActivity : BaseAdActivity<ActivityElseSettingBinding>() {
    override fun createObserver() {
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this,0, binding.constraintlayout)
        StatusBarUtil.setLightMode(this)
        setTitleCenter("设置")
        binding.llSetting1.setOnClickListener {
            startActivity<AlgorithmFilingActivity>()
        }
        binding.llSetting2.setOnClickListener {
            // ProtocolActivity picks its content from the integer passed here, so the rows differ
            // only by this argument.
            ProtocolActivity.startIntent(context,4)
        }
        binding.llSetting3.setOnClickListener {
            ProtocolActivity.startIntent(context,5)
        }
    }
}
