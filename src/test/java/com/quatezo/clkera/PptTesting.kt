package com.quatezo.clkera

import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.RegisterUserDto
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.SpUtils
import com.quatezo.clkera.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import standin.BackendStandIn
import standin.StandInServer
import java.security.Security
import javax.net.ssl.SSLContext
import java.util.UUID

/**
 * Starts the stand-in server and sets up its TLS (JSSE) while the JVM's own EC provider is first:
 * Robolectric's Conscrypt provider, put first for the tests, can't set JSSE's named groups up.
 */
fun startStandIn() {
    // The server starts before the provider swap. Only the TLS setup below needs the JVM's own
    // provider in first place.
    StandInServer.start()
    val conscrypt = Security.getProviders().firstOrNull { it.name.contains("Conscrypt") }
    // When no Conscrypt provider is installed, nothing is removed here and nothing is put back
    // below.
    conscrypt?.let { Security.removeProvider(it.name) }
    // Creating one engine forces JSSE's one-time setup to run now. If it ran later, Conscrypt
    // would be first again.
    SSLContext.getInstance("TLS", "SunJSSE").apply { init(null, null, null) }.createSSLEngine()
    // Puts Conscrypt back in first place, where the rest of the tests expect it.
    conscrypt?.let { Security.insertProviderAt(it, 1) }
}

/** The configs the PPT screens read, as the backend stand-in serves them. */
fun pptConfigs() = CacheUtils.setConfigs(
    listOf("ischarge", "free_trials", "aitool_ppt_appid", "aitool_ppt_secret").associateWith { BackendStandIn.config(it) })

/** Registers a new user on the backend stand-in and logs in as the app does (free trials left). */
fun pptLogin(): String = runBlocking {
    pptConfigs()
    val name = "ppt" + UUID.randomUUID().toString().take(8)
    val registered = HttpUtils.getService(ServiceApiKotlin::class.java).registerLogin(RegisterUserDto(name, "pass1234"))
    // Stores the name the server returned, with the password the account was registered with.
    CacheUtils.setUserNamePassword(registered.data.userName, "pass1234", false)
    CacheUtils.setLoginData(registered.data)
    name
}

/** MainActivity started past its one-time risk tip. */
fun mainActivity(): MainActivity {
    // Marks the risk tip as already shown, so no dialog covers the screen the test drives.
    SpUtils.put("RiskTip", true)
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}
