/*
 * Shows one of four protocol pages in a WebView, with the title and URL chosen from the integer
 * type extra. startIntent builds the intent with that extra and opens the screen.
 */
package com.ly.tool.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaeger.library.StatusBarUtil
import com.ly.tool.base.BaseActivity
import com.ly.tool.constants.Constant
import com.ly.tool.databinding.ActivityProtocolBinding
import com.ly.tool.util.PublicUtil

/**
 * Shows a protocol page: 1 user agreement, 2 privacy policy, 4 personal information collected,
 * 5 information shared with third parties.
 */
class ProtocolActivity : BaseActivity<ActivityProtocolBinding>() {

    companion object {
        private const val PERSONAL_INFO_URL = "file:///android_asset/protocol/personal_info_list.html"
        private const val THIRD_PARTY_URL = "file:///android_asset/protocol/third_party_list.html"

        fun startIntent(context: Context, type: Int) {
            val intent = Intent(context, ProtocolActivity::class.java).putExtra(Constant.EXTRA_TYPE, type)
            // Starting an activity from a non-Activity context, such as the application, requires
            // a new task, so the flag is added only in that case.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setLightMode(this)
        // A missing extra reads as 1. Any unlisted type, 3 for example, also falls to the user
        // agreement. Types 4 and 5 load bundled asset pages, while 1 and 2 use URLs from
        // PublicUtil.
        val (title, url) = when (intent.getIntExtra(Constant.EXTRA_TYPE, 1)) {
            2 -> "隐私政策" to PublicUtil.getPrivacyPolicy(this)
            4 -> "个人信息收集清单" to PERSONAL_INFO_URL
            5 -> "第三方信息共享清单" to THIRD_PARTY_URL
            else -> "用户协议" to PublicUtil.getPrivacyPolicyUser(this)
        }
        setTitleCenter(title)
        binding.webView.loadUrl(url)
    }

    override fun createObserver() {
    }
}
