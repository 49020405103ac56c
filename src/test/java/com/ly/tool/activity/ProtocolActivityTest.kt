/*
 * Opens ProtocolActivity once per page type, each time from the intent that startIntent queued. It
 * checks the title and the URL its WebView last loaded.
 */
package com.ly.tool.activity

import android.app.Activity
import com.ly.tool.util.PublicUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProtocolActivityTest {

    @Test
    fun protocolPages_openForEachType() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pages = mapOf(
            1 to ("用户协议" to PublicUtil.USER_AGREEMENT_URL),
            2 to ("隐私政策" to PublicUtil.PRIVACY_POLICY_URL),
            4 to ("个人信息收集清单" to "file:///android_asset/protocol/personal_info_list.html"),
            5 to ("第三方信息共享清单" to "file:///android_asset/protocol/third_party_list.html"))
        for ((type, page) in pages) {
            ProtocolActivity.startIntent(from, type)
            val shown = Robolectric.buildActivity(ProtocolActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            assertEquals(page.first, shown.titleCenter)
            assertEquals(page.second, shadowOf(shown.binding.webView).lastLoadedUrl)
            // AssetManager.open throws for a path that is not a packaged asset, so every URL here
            // must resolve to a file under android_asset. Opening and closing the stream is only
            // that existence check.
            shown.assets.open(page.second.removePrefix("file:///android_asset/")).close()
        }
    }
}
