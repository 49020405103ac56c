/*
 * Builds one shared Retrofit client with 10 s connect and 30 s read timeouts, the token
 * interceptor and Gson bodies, and hands out service proxies from it. The call adapter decides per
 * method: a method whose return type is ApiResponse or a subclass gets a blocking adapter. Call
 * return types, which is how Retrofit asks for suspend methods, fall through to its built-in
 * handling.
 */
package com.ly.tool.net;

import com.ly.tool.BuildConfig;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on the backend (BuildConfig.BASE_URL + API_PREFIX). Kotlin suspend methods are served
 * by Retrofit itself; methods returning a response type directly run the call on the caller's
 * thread, and a failed transport comes back as code -1 with the error's message.
 */
public class HttpUtils {
    private static final Retrofit retrofit = new Retrofit.Builder()
            .client(new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new CommonInterceptor())
                    .build())
            .baseUrl(BuildConfig.BASE_URL + BuildConfig.API_PREFIX)
            .addCallAdapterFactory(new SyncCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    public static <T> T getService(Class<T> tClass) {
        // Each call makes a new proxy, but every proxy shares the one client and its connection
        // pool.
        return retrofit.create(tClass);
    }

    private static class SyncCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            Class<?> raw = getRawType(returnType);
            // Returning null passes the method on to the next factory, such as Retrofit's own
            // factory for Call.
            if (raw == Call.class || !ApiResponse.class.isAssignableFrom(raw)) {
                return null;
            }
            return new CallAdapter<ApiResponse, ApiResponse>() {
                @Override
                public Type responseType() {
                    // The whole declared type, e.g. DataResponse<Integer>, is what Gson reads the
                    // body into.
                    return returnType;
                }

                @Override
                public ApiResponse adapt(Call<ApiResponse> call) {
                    try {
                        Response<ApiResponse> response = call.execute();
                        if (response.isSuccessful() && response.body() != null) {
                            return response.body();
                        }
                        // An HTTP error or an empty body keeps the HTTP status as its code; e.g. a
                        // 500 comes back as code 500 with the reason phrase as message.
                        return failure(raw, response.code(), response.message());
                    } catch (IOException e) {
                        return failure(raw, -1, e.getMessage());
                    }
                }
            };
        }

        private static ApiResponse failure(Class<?> raw, int code, String message) {
            // Methods declared as ApiResponse get a plain one; every other return type gets a
            // DataResponse with data left null.
            ApiResponse response = raw == ApiResponse.class ? new ApiResponse() : new DataResponse<>();
            response.setCode(code);
            response.setMessage(message);
            return response;
        }
    }
}
