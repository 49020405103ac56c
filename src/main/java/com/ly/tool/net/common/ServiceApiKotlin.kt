/*
 * Declares the backend's account, usage and payment endpoints as suspend functions, which Retrofit
 * suspends on instead of blocking. Every body is a BaseDto subclass, so each request also carries
 * the app, package, version, channel and device fields. Unlike the blocking calls, a failed
 * transport or a non-2xx answer is thrown, not turned into code -1.
 */
package com.ly.tool.net.common

import com.ly.tool.net.ApiResponse
import com.ly.tool.net.BaseDto
import com.ly.tool.net.DataResponse
import com.ly.tool.net.common.dto.*
import com.ly.tool.net.common.vo.LoginVO
import com.ly.tool.net.common.vo.ProductVO
import com.ly.tool.net.common.vo.UserFeatureVO
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The backend's calls for coroutines (HttpUtils).
 */
interface ServiceApiKotlin {
    @POST("common/configs")
    suspend fun configs(@Body dto: BaseDto): DataResponse<Map<String, String>>

    /**
     * Answers with a code only; registerLogin below also returns the LoginVO.
     */
    @POST("user/register")
    suspend fun register(@Body dto: RegisterUserDto): ApiResponse

    @POST("user/registerLogin")
    suspend fun registerLogin(@Body dto: RegisterUserDto): DataResponse<LoginVO>

    @POST("user/login")
    suspend fun login(@Body dto: RegisterUserDto): DataResponse<LoginVO>

    @POST("user/sendSmsCode")
    suspend fun sendSmsCode(@Body dto: SmsCodeDto): ApiResponse

    @POST("user/registerBySmsCode")
    suspend fun registerBySmsCode(@Body dto: RegisterBySmsCodeDto): ApiResponse

    @POST("user/alyunRefreshToken")
    suspend fun alyunRefreshToken(@Body dto: AlyunRefreshTokenDto): DataResponse<LoginVO>

    @POST("user/deleteUserBySelf")
    suspend fun deleteUserBySelf(@Body dto: DeleteUserDto): ApiResponse

    @POST("user/userFeatures")
    suspend fun userFeatures(@Body dto: BaseDto): DataResponse<List<UserFeatureVO>>

    @POST("use/addFreeUseCount")
    suspend fun addFreeUseCount(@Body dto: AddFreeUseCountDto): ApiResponse

    /**
     * data is the number of uses left, which UseExt keeps per user and function.
     */
    @POST("use/getAiUseCount")
    suspend fun getAiUseCount(@Body dto: UseCountDto): DataResponse<Int>

    @POST("pay/products")
    suspend fun products(@Body dto: BaseDto): DataResponse<List<ProductVO>>

    @POST("pay/createOrder")
    suspend fun createOrder(@Body dto: PayOrderDto): DataResponse<String>

    @POST("pay/queryOrder")
    suspend fun queryOrder(@Body dto: OrderQueryDto): DataResponse<Boolean>
}
