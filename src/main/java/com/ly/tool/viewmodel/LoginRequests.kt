/*
 * Each function calls one endpoint of ServiceApiKotlin through HttpUtils and reports to a LiveData
 * of the LoginViewModel passed in. Login blocks store the credentials and login data in CacheUtils
 * before publishing, so observers see the stored session. The registration and SMS blocks only
 * signal true on success. loginBlock wraps loginRequestBlock so the same login can also run inside
 * another coroutine.
 */
package com.ly.tool.viewmodel

import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.DeleteUserDto
import com.ly.tool.net.common.dto.RegisterBySmsCodeDto
import com.ly.tool.net.common.dto.RegisterUserDto
import com.ly.tool.net.common.dto.SmsCodeDto
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.ToastUtils
import kotlinx.coroutines.CoroutineScope

// The blocks LoginViewModel hands to launchRequest; a refused request toasts the server's message.

private fun service() = HttpUtils.getService(ServiceApiKotlin::class.java)

fun registerRequest(userName: String, password: String, vm: LoginViewModel): suspend CoroutineScope.() -> Unit = {
    service().register(RegisterUserDto(userName, password)).apply {
        // Only success sets the LiveData; a failure toasts and leaves observers untouched.
        if (success()) vm.registerLiveData.value = true else ToastUtils.show(message)
    }
}

fun registerLoginRequest(userName: String, password: String, vm: LoginViewModel): suspend CoroutineScope.() -> Unit = {
    service().registerLogin(RegisterUserDto(userName, password)).apply {
        if (success()) {
            // Stores the user name from the response rather than the one passed in, together with
            // the given password.
            CacheUtils.setUserNamePassword(data.userName, password, true)
            CacheUtils.setLoginData(data)
        } else {
            ToastUtils.show(message)
        }
        // Published in both cases and after the cache writes, so observers read success() from the
        // response itself.
        vm.registerAndLoginLiveData.value = this
    }
}

fun sendSmsCodeRequest(phoneNumber: String, vm: LoginViewModel): suspend CoroutineScope.() -> Unit = {
    service().sendSmsCode(SmsCodeDto(phoneNumber)).apply {
        if (success()) vm.sendSmsCodeLiveData.value = true else ToastUtils.show(message)
    }
}

fun registerBySmsCodeRequest(
    userName: String, password: String, phoneNumber: String, verificationCode: String, vm: LoginViewModel
): suspend CoroutineScope.() -> Unit = {
    service().registerBySmsCode(RegisterBySmsCodeDto(userName, password, phoneNumber, verificationCode)).apply {
        if (success()) vm.registerBySmsCodeLiveData.value = true else ToastUtils.show(message)
    }
}

fun loginBlock(userName: String, password: String, vm: LoginViewModel): suspend CoroutineScope.() -> Unit = {
    loginRequestBlock(userName, password, vm)
}

/** Logs in with the password; on success keeps the user and login data. Answers loginLiveData. */
suspend fun loginRequestBlock(userName: String, password: String, vm: LoginViewModel) {
    service().login(RegisterUserDto(userName, password)).apply {
        if (success()) {
            CacheUtils.setUserNamePassword(userName, password, true)
            CacheUtils.setLoginData(data)
        } else {
            ToastUtils.show(message)
        }
        // LiveData.value may only be set on the main thread, so this block must run on the main
        // dispatcher.
        vm.loginLiveData.value = this
    }
}

/** Deletes the logged-in account; on success the user is logged out. */
fun deleteUserBySelfRequest(password: String, vm: LoginViewModel): suspend CoroutineScope.() -> Unit = {
    service().deleteUserBySelf(DeleteUserDto(password)).apply {
        // exitLogin runs before the LiveData update, so observers already see the logged-out
        // state.
        if (success()) CacheUtils.exitLogin() else ToastUtils.show(message)
        vm.deleteUserBySelfLiveData.value = this
    }
}
