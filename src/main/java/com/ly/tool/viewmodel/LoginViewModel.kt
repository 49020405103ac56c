/*
 * Runs the account requests (automatic register-and-login, register, SMS code, login, config
 * fetch, token refresh and self-deletion) in coroutines and publishes each result to its own
 * MutableLiveData. On success, several paths write credentials, login data or configs to
 * CacheUtils before posting, so observers can read the updated cache. Where `launch` takes an
 * error lambda, the failure becomes a DataResponse with code -1 and the exception's message.
 * Observers therefore receive one type for both outcomes. The other methods pass the ViewModel
 * itself to request-builder functions, which `launchRequest` then runs.
 */
package com.ly.tool.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.ly.tool.base.BaseViewModel
import com.ly.tool.ext.launch
import com.ly.tool.net.ApiResponse
import com.ly.tool.net.BaseDto
import com.ly.tool.net.DataResponse
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.AlyunRefreshTokenDto
import com.ly.tool.net.common.dto.RegisterUserDto
import com.ly.tool.net.common.vo.LoginVO
import com.ly.tool.util.AESUtil
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.PublicUtil
import com.ly.tool.util.RSAUtil
import java.util.UUID

class LoginViewModel : BaseViewModel() {

    @JvmField
    val registerLiveData = MutableLiveData<Boolean>()
    val registerAndLoginLiveData = MutableLiveData<DataResponse<LoginVO>>()
    val loginLiveData = MutableLiveData<DataResponse<LoginVO>>()
    val loginAutoLiveData = MutableLiveData<DataResponse<LoginVO>>()
    val refreshTokenLiveData = MutableLiveData<DataResponse<LoginVO>>()

    val configsLiveData = MutableLiveData<DataResponse<Map<String, String>>>()
    // 注销用户
    val deleteUserBySelfLiveData = MutableLiveData<ApiResponse>()
    val sendSmsCodeLiveData = MutableLiveData<Boolean>()
    val registerBySmsCodeLiveData = MutableLiveData<Boolean>()
    /**
     * 自动登陆:注册登录
     * 第一次使用该软件为自动注册
     * 上传一个唯一值进行注册
     * 也作为登陆
     */
    fun autoLoginLaunch(){
        launchRequest {
            // Both values are read from the cached credentials, so a later run reuses the account
            // created on the first run.
            var userName = CacheUtils.getUserPassword().userName
            val password = CacheUtils.getUserPassword().password
            // A null or empty cached name falls back to the device's unique id, which makes the
            // first launch a registration.
            if (userName == null || userName == "") {
                userName = PublicUtil.getUniqueId()
            }
            // With no cached password, a random UUID string is used. The same value is cached on
            // success, so it is only generated once.
            val finalPassword = if (password == null || password == "") UUID.randomUUID().toString() else password
            val registerDto = RegisterUserDto(userName, finalPassword)
            HttpUtils.getService(ServiceApiKotlin::class.java).run {
                registerLogin(registerDto).apply {
                    if (success()) {
                        // The server-returned user name is stored together with the locally chosen
                        // password.
                        CacheUtils.setUserNamePassword(data.userName, finalPassword, true)
                        CacheUtils.setLoginData(data)
                    }
                    // Posted whether or not the call succeeded, so observers must check success
                    // themselves.
                    loginAutoLiveData.value = this
                }
            }
        }
    }
    fun register(userName: String, password: String) {
        launchRequest(registerRequest(userName, password, this))
    }

    fun registerLogin(userName: String, password: String) {
        launchRequest(registerLoginRequest(userName, password, this))
    }

    fun sendSmsCode(phoneNumber: String) {
        launchRequest(sendSmsCodeRequest(phoneNumber,this))
    }
    fun registerBySmsCode(userName: String, password: String,phoneNumber: String,verificationCode:String) {
        launchRequest(registerBySmsCodeRequest(userName, password,phoneNumber,verificationCode, this))
    }
    fun login(userName: String, password: String,isShowLoading:Boolean = true) {
        launchRequest(loginBlock(userName, password, this),isShowLoading)
    }

    /**
     * Unlike the overload above, failures here are caught and posted to loginLiveData instead of
     * being left to launchRequest.
     */
    fun login(userName: String, password: String) {
        launch({
            loginRequestBlock(userName, password, this@LoginViewModel)
        }, {
            // Code -1 marks a local failure, such as a network error or exception, rather than a
            // server reply.
            var errorResponse: DataResponse<LoginVO> = DataResponse()
            errorResponse.code = -1
            errorResponse.message = it.message
            loginLiveData.value = errorResponse
        })
    }

    /**
     *获取系统设置参数
     */
    fun getConfigs() {
        launch({
            HttpUtils.getService(ServiceApiKotlin::class.java).run {
                configs(BaseDto()).apply {
                    if (success()) {
                        // Configs are cached only on success; a failed reply is still posted
                        // below.
                        CacheUtils.setConfigs(this.data)
                    }
                    configsLiveData.value = this
                }
            }
        }, {
            var errorResponse: DataResponse<Map<String, String>> = DataResponse()
            errorResponse.code = -1
            errorResponse.message = it.message
            Log.e("lhp", "连接错误或超时")
            configsLiveData.value = errorResponse

        })
    }

    fun refreshToken(refreshToken: String){
        launch({
            // A fresh AES key is made for each call. It encrypts the refresh token, and the key
            // itself is RSA-encrypted so the server can recover it. Both travel in the DTO.
            val aesKey = AESUtil.generateKey()
            val encryptedKey = RSAUtil.encrypt(aesKey)
            val encryptedRefreshToken = AESUtil.encrypt(refreshToken, aesKey)
            val refreshTokenDto = AlyunRefreshTokenDto(encryptedRefreshToken,encryptedKey)
            HttpUtils.getService(ServiceApiKotlin::class.java).run {
                alyunRefreshToken(refreshTokenDto).apply {
                    if (success()) {
                        // The returned token is decrypted with the same per-call key, so the cache
                        // stores it in plain form. A non-success reply clears the login through
                        // CacheUtils.exitLogin.
                        val encryptedToken = this.data.encryptedRefreshToken
                        this.data.encryptedRefreshToken = AESUtil.decrypt(encryptedToken, aesKey)
                        CacheUtils.setLoginData(this.data)
                        Log.e("url","刷新token成功")
                    }else{
                        //刷新token失败，退出登录
                        CacheUtils.exitLogin()
                    }
                    // Posted after the cache update or logout, so observers see the new state.
                    refreshTokenLiveData.value = this
                }
            }
        }, {
            var errorResponse: DataResponse<LoginVO> = DataResponse()
            errorResponse.code = -1
            errorResponse.message = it.message
            refreshTokenLiveData.value = errorResponse
        })
    }
    fun deleteUserBySelf(password: String) {
        launchRequest(deleteUserBySelfRequest(password,this))
    }
}
