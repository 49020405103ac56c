/*
 * Shows an about screen: once the base class calls init, it styles the status bar, loads the app
 * icon with rounded corners, and fills text views from values that PublicUtil returns. One view is
 * underlined and opens a web page when tapped.
 */
package com.quatezo.clkera.activity

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jaeger.library.StatusBarUtil
import com.ly.tool.util.PublicUtil
import com.quatezo.clkera.base.BaseAdActivity
import com.quatezo.clkera.databinding.ActivityAboutBinding
import com.yingyongduoduo.ad.interfaces.GlideRoundTransform

class AboutActivity : BaseAdActivity<ActivityAboutBinding>() {
    override fun createObserver() {

    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setLightMode(this)
        setTitleCenter("关于我们")


        // Rounded-corner transform built with the argument 10 and applied to the icon load below.
        val requestOptions: RequestOptions = RequestOptions().transform(GlideRoundTransform(10))
        // The !! throws if applicationInfo is null.
        Glide.with(context).load(PublicUtil.getAppInfo().applicationInfo!!.icon)
            .apply(requestOptions).into(binding.ivIcon)

        binding.tvAppVersion.text="V "+PublicUtil.getAppInfo().versionName
        binding.tvAppName.text=PublicUtil.getAppName()
        binding.tvQQ.text=PublicUtil.metadata("KEFU_QQ")+"@qq.com"
        binding.tvAppNo.text=PublicUtil.metadata("APP_NO")
        // A bitwise or adds the underline without clearing the flags already set on the view.
        binding.tvAppNo.paintFlags = binding.tvAppNo.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Tapping sends an ACTION_VIEW intent, so whichever app handles that web URL opens it.
        binding.tvAppNo.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn/")))
        }

    }

}
