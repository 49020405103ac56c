/*
 * Shows a drawing course screen: init only makes the status bar translucent over the constraint
 * layout and sets light mode, and createObserver does nothing.
 */
package com.quatezo.clkera.activity

import android.os.Bundle
import com.jaeger.library.StatusBarUtil
import com.quatezo.clkera.base.BaseAdActivity
import com.quatezo.clkera.databinding.ActivityDrawingCourseBinding

class DrawingCourseActivity : BaseAdActivity<ActivityDrawingCourseBinding>() {
    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setLightMode(this)
    }

    override fun createObserver() {
    }
}
