package com.quatezo.clkera.ppt

import android.os.Looper
import com.ly.tool.constants.Constant
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.util.CacheUtils
import com.quatezo.clkera.base.BaseApplication
import com.quatezo.clkera.bean.CreateResponse
import com.alibaba.fastjson.JSON
import org.robolectric.Shadows.shadowOf
import standin.BackendStandIn
import java.time.Duration

/** The PPT service credentials as the backend's configs give them. */
fun pptConfigs() = CacheUtils.setConfigs(mapOf(
    SysConfigEnum.AITOOL_PPT_APPID.keyName to BackendStandIn.config("aitool_ppt_appid"),
    SysConfigEnum.AITOOL_PPT_SECRET.keyName to BackendStandIn.config("aitool_ppt_secret")))

/** Runs the main looper's tasks due within ms (frames, delayed posts). */
fun settle(ms: Long = 200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** A PPT task at the service, made as EditOutlineActivity makes it; returns the answer. */
fun makePpt(title: String, chapters: List<String>): CreateResponse {
    val ts = System.currentTimeMillis() / 1000
    val appId = CacheUtils.getConfig(SysConfigEnum.AITOOL_PPT_APPID.keyName, "")
    val sig = ApiAuthAlgorithm().getSignature(appId, CacheUtils.getConfig(SysConfigEnum.AITOOL_PPT_SECRET.keyName, ""), ts)
    val outline = JSON.toJSONString(mapOf("title" to title, "subTitle" to "", "chapters" to chapters.map { mapOf("chapterTitle" to it) }))
    BaseApplication.appTheme = "20240001"
    return JSON.parseObject(ApiClient(Constant.PPT_URL).createPptByOutline(appId, ts.toString(), sig, title, outline), CreateResponse::class.java)
}

/** Logs a new user in through the backend. */
fun pptLogin() = kotlinx.coroutines.runBlocking {
    val r = com.ly.tool.net.HttpUtils.getService(com.ly.tool.net.common.ServiceApiKotlin::class.java)
        .registerLogin(com.ly.tool.net.common.dto.RegisterUserDto("ppt" + java.util.UUID.randomUUID().toString().take(8), "pass1234"))
    CacheUtils.setUserNamePassword(r.data.userName, "pass1234", true)
    CacheUtils.setLoginData(r.data)
}
