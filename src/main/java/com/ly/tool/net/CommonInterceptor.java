/*
 * Adds the saved login's token as the token header on each outgoing request. The login data is
 * read again for every request, so a changed login is used from the next call on.
 */
package com.ly.tool.net;

import com.ly.tool.net.common.vo.LoginVO;
import com.ly.tool.util.CacheUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the logged-in user's access token with every request.
 */
public class CommonInterceptor implements Interceptor {
    public static final String TOKEN_HEADER = "token";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        LoginVO loginVO = CacheUtils.getLoginData();
        if (loginVO != null && loginVO.getToken() != null) {
            builder.header(TOKEN_HEADER, loginVO.getToken());
        }
        return chain.proceed(builder.build());
    }
}
