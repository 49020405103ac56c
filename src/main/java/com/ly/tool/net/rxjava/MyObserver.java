/*
 * Adapts an RxJava Observer for requests. When asked, and when the context is a BaseActivity,
 * progress shows at subscription and hides on a value, an error or completion. Results go to the
 * two abstract methods.
 */
package com.ly.tool.net.rxjava;

import android.content.Context;

import com.ly.tool.base.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows the activity's progress while the request runs (when asked), and hands on the answer or
 * the error with its message.
 */
public abstract class MyObserver<T> implements Observer<T> {
    private final Context context;
    private final boolean isShowDialog;

    public MyObserver(Context context, boolean isShowDialog) {
        this.context = context;
        this.isShowDialog = isShowDialog;
    }

    public abstract void onNextRealize(T t);

    public abstract void onError(Throwable e, String message);

    @Override
    public void onSubscribe(Disposable d) {
        // Any other context, such as an Application, shows no progress, and the request runs as
        // usual.
        if (isShowDialog && context instanceof BaseActivity) {
            ((BaseActivity<?>) context).showProgress();
        }
    }

    @Override
    public void onNext(T t) {
        hideProgress();
        onNextRealize(t);
    }

    @Override
    public void onError(Throwable e) {
        hideProgress();
        onError(e, e.getMessage());
    }

    @Override
    public void onComplete() {
        // onComplete follows onNext, so hideProgress runs twice on a successful request.
        hideProgress();
    }

    private void hideProgress() {
        if (isShowDialog && context instanceof BaseActivity) {
            ((BaseActivity<?>) context).hideProgress();
        }
    }
}
