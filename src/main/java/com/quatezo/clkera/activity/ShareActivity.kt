/*
 * Shows the app's download link, read from the cached config with the enum's built-in value as
 * fallback, and shares the app name together with that link as plain text. Back closes the screen.
 */
package com.quatezo.clkera.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.PublicUtil
import com.quatezo.clkera.R
import com.quatezo.clkera.utils.ShareFileUtils

/**
 * 分享应用: shows the download link from the configs and shares it as text.
 */
class ShareActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share)
        val url = CacheUtils.getConfig(SysConfigEnum.APP_DOWNLOAD_URL.keyName, SysConfigEnum.APP_DOWNLOAD_URL.value)
        findViewById<TextView>(R.id.tvShareUrl)!!.text = url
        findViewById<TextView>(R.id.tvShareBack)!!.setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvShare)!!.setOnClickListener {
            // The app name and the link are joined by a single space.
            ShareFileUtils.shareText(this, PublicUtil.getAppName() + " " + url)
        }
    }
}
