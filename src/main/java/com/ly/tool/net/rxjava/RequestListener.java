package com.ly.tool.net.rxjava;

/**
 * What RetrofitUtils.request tells its caller.
 */
public interface RequestListener<T> {
    void onSuccess(T t);

    void onFailure(NetFailureInfo failureInfo);

    /**
     * Called after either onSuccess or onFailure.
     */
    void onComplete();

    /** Whether a refused request's message is toasted. */
    boolean isShowFailureMessage();
}
