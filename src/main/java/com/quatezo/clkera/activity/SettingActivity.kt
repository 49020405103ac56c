/*
 * Shows a SettingFragment in fragment_container under a transparent, light-mode status bar; the
 * settings behaviour itself lives in that fragment.
 */
package com.quatezo.clkera.activity

import android.os.Bundle
import com.jaeger.library.StatusBarUtil
import com.quatezo.clkera.R
import com.quatezo.clkera.base.BaseAdActivity
import com.quatezo.clkera.databinding.ActivitySettingBinding
import com.quatezo.clkera.fragment.SettingFragment

class SettingActivity : BaseAdActivity<ActivitySettingBinding>() {
    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setLightMode(this)

        // replace removes any fragment already in the container first. commitAllowingStateLoss
        // still commits after the activity state has been saved, where commit would throw.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, SettingFragment())
            .commitAllowingStateLoss()

    }

    override fun createObserver() {}

}
