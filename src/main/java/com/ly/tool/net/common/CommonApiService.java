/*
 * Declares the login, token refresh and upload-credential endpoints as plain methods. HttpUtils'
 * adapter runs these synchronously, so each call blocks until the answer or a failure code comes
 * back.
 */
package com.ly.tool.net.common;

import com.ly.tool.net.BaseDto;
import com.ly.tool.net.DataResponse;
import com.ly.tool.net.common.dto.AlyunMobileOneclickLoginDto;
import com.ly.tool.net.common.dto.AlyunRefreshTokenDto;
import com.ly.tool.net.common.dto.RegisterUserDto;
import com.ly.tool.net.common.vo.AliTokenVO;
import com.ly.tool.net.common.vo.LoginVO;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The backend's calls that block the calling thread (HttpUtils); run them off the main thread.
 */
public interface CommonApiService {
    @POST("user/login")
    DataResponse<LoginVO> login(@Body RegisterUserDto dto);

    /**
     * Sends the number-auth token to exchange it for the app's own login.
     */
    @POST("user/alyunMobileOneclickLogin")
    DataResponse<LoginVO> alyunMobileLogin(@Body AlyunMobileOneclickLoginDto dto);

    @POST("user/alyunRefreshToken")
    DataResponse<LoginVO> alyunRefreshToken(@Body AlyunRefreshTokenDto dto);

    @POST("oss/aliToken")
    DataResponse<AliTokenVO> getAliToken(@Body BaseDto dto);
}
