/*
 * Shows an ad in any subclass's layout: onCreate builds an ADControl and calls initAd, which fills
 * the adLayout container when the layout has one, and onDestroy tears the ad view down.
 */
package com.quatezo.clkera.base

import android.os.Bundle
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ly.tool.base.BaseActivity
import com.quatezo.clkera.R
import com.yingyongduoduo.ad.ADControl

abstract class BaseAdActivity<VB : ViewBinding> : BaseActivity<VB>() {

    lateinit var adControl: ADControl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adControl = ADControl()
        initAd()
    }

    /**
     * Subclasses return false to skip the ad; the ADControl is still created and destroyed either
     * way.
     */
    protected open fun showAd(): Boolean = true

    protected fun initAd() {
        if (!showAd()) return

        val adLayout = findViewById<LinearLayout>(R.id.adLayout)

        adLayout?.let {
            adControl.showAd(it, this)
        }
    }

    override fun onDestroy() {
        adControl.destroyView()
        super.onDestroy()
    }
}
