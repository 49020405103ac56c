/*
 * Builds one shared OkHttp client and Retrofit instance when the class loads, then hands out
 * service proxies and runs RxJava requests through them. Both request helpers subscribe on the io
 * scheduler and deliver results on the Android main thread. They route each response to a
 * RequestListener: a successful response goes to onSuccess, a failed code goes to onFailure, and a
 * transport error goes to onFailure with code 404. The token-expired code instead clears the
 * login, shows a toast and opens the login flow, and the listener is skipped entirely.
 */
package com.ly.tool.net.rxjava;

import android.content.Context;

import com.ly.tool.constants.Constant;
import com.ly.tool.net.ApiResponse;
import com.ly.tool.net.CommonInterceptor;
import com.ly.tool.net.DataResponse;
import com.ly.tool.one_click_login.LoginUtil;
import com.ly.tool.util.CacheUtils;
import com.ly.tool.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {

    /**
     * Set once by the static initializer, so getService can use retrofit without a null check.
     */
    static OkHttpClient httpClient;
    static Retrofit retrofit;
    /**
     * Seconds, used for both the connect and read timeouts; the write timeout is not set here.
     */
    private static final int DEFAULT_TIMEOUT = 10;

    static {
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // Clearing first makes CommonInterceptor the only application interceptor on this builder.
        httpBuilder.interceptors().clear();
        httpBuilder.addInterceptor(new CommonInterceptor());


        httpClient = httpBuilder.build();

        retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl("https://api.example")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

    }

    /**
     * Each call creates a new proxy from the shared Retrofit, so callers may keep and reuse the
     * result.
     */
    public static <T> T getService(Class<T> tClass) {
        return retrofit.create(tClass);
    }
    public static RxApiService getRetrofit() {
        return getService(RxApiService.class);
    }


    /**
     * The observable is raw-typed, so it must emit ApiResponse items for onNextRealize to receive
     * them.
     */
    public static void request(Context context, boolean isShowDialog, Observable observable,RequestListener<ApiResponse> listener){
        observable.compose(RetrofitUtils.schedulersTransformer()).subscribe(new MyObserver<ApiResponse>(context,isShowDialog) {
            @Override
            public void onNextRealize(ApiResponse response) {
               if (response.success()) {
                   listener.onSuccess(response);
               }else {
                   // On token expiry this returns before onFailure and onComplete, so the listener
                   // gets neither callback.
                   if (tokenOverdueExitApp(context, response.getCode())) {
                       return;
                   }
                   if (listener.isShowFailureMessage()) ToastUtils.show(response.getMessage());
                   listener.onFailure(new NetFailureInfo(null,response.getCode(),response.getMessage()));
               }
               listener.onComplete();
            }

            @Override
            public void onError(Throwable e, String message) {
                // Every transport error reports the fixed code 404 whatever its cause, together
                // with the message MyObserver supplies.
                listener.onFailure(new NetFailureInfo(e,404,message));
                listener.onComplete();
            }
        });
    }
    /**
     * Follows the same flow as request, but typed for DataResponse<T> payloads so onSuccess
     * receives the data wrapper.
     */
    public static <T> void requestData(Context context, boolean isShowDialog, Observable observable,RequestListener<DataResponse<T>> listener){
        observable.compose(RetrofitUtils.schedulersTransformer()).subscribe(new MyObserver<DataResponse<T>>(context,isShowDialog) {
            @Override
            public void onNextRealize(DataResponse<T> response) {
                if (response.success()) {
                    listener.onSuccess(response);
                }else {
                    if (tokenOverdueExitApp(context, response.getCode())) {
                        return;
                    }
                    if (listener.isShowFailureMessage()) ToastUtils.show(response.getMessage());
                    listener.onFailure(new NetFailureInfo(null,response.getCode(),response.getMessage()));

                }
                listener.onComplete();
            }

            @Override
            public void onError(Throwable e, String message) {
                listener.onFailure(new NetFailureInfo(e,404,message));
                listener.onComplete();
            }
        });
    }

    // 900: token expired, log out and show the login page again
    private static boolean tokenOverdueExitApp(Context context,int code) {
        if (code == Constant.TOKEN_CODE) {
            CacheUtils.exitLogin();
            ToastUtils.show("登录信息过期，请重新登录！");
            // A null listener means nothing is called back when this login finishes.
            LoginUtil.startLogin(context,null);
            return true;
        }
        return false;
    }


    /**
     * subscribeOn moves the network call onto the io pool, and observeOn brings emissions back to
     * the main thread so listeners can show toasts and touch views.
     */
    public static ObservableTransformer schedulersTransformer() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


}
