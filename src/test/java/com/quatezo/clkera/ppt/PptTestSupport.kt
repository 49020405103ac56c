package com.quatezo.clkera.ppt

import android.os.Looper
import com.ly.tool.constants.Constant
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.util.CacheUtils
import com.quatezo.clkera.base.BaseApplication
import com.quatezo.clkera.bean.CreateResponse
import com.alibaba.fastjson.JSON
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper's tasks due within ms (frames, delayed posts). */
fun settle(ms: Long = 200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** A PPT task at the service, made as EditOutlineActivity makes it; returns the answer. */
fun makePpt(title: String, chapters: List<String>): CreateResponse {
    // Seconds, not milliseconds; the same ts goes into both the signature and the request.
    val ts = System.currentTimeMillis() / 1000
    val appId = CacheUtils.getConfig(SysConfigEnum.AITOOL_PPT_APPID.keyName, "")
    val sig = ApiAuthAlgorithm().getSignature(appId, CacheUtils.getConfig(SysConfigEnum.AITOOL_PPT_SECRET.keyName, ""), ts)
    // subTitle is sent empty and each chapter is an object with only chapterTitle, e.g. ["A"]
    // gives [{"chapterTitle":"A"}].
    val outline = JSON.toJSONString(mapOf("title" to title, "subTitle" to "", "chapters" to chapters.map { mapOf("chapterTitle" to it) }))
    BaseApplication.appTheme = "20240001"
    return JSON.parseObject(ApiClient(Constant.PPT_URL).createPptByOutline(appId, ts.toString(), sig, title, outline), CreateResponse::class.java)
}
