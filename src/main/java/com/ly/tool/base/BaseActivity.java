/*
 * Base for ViewBinding screens. onCreate uses inflateBinding to inflate the binding named by the
 * subclass's type argument and sets it as content. It then hooks the shared back button and
 * optional EventBus registration, and runs init followed by createObserver. The class owns one
 * lazily created ProgressDialog, driven by showProgress, hideProgress and useRequest. onDestroy
 * dismisses that dialog, unregisters EventBus and clears compositeDisposable. BaseFragment reuses
 * inflateBinding with a parent.
 */
package com.ly.tool.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.ly.tool.R;
import com.ly.tool.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base screen: builds the ViewBinding of the generic type, shows it, wires the common title bar
 * and calls init then createObserver.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    public VB binding;
    public Context context;
    /**
     * Cleared in onDestroy, which disposes everything added during the screen's life.
     */
    @Nullable
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ProgressDialog progressDialog;

    public abstract void init(@Nullable Bundle savedInstanceState);

    public abstract void createObserver();

    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = inflateBinding(getClass(), getLayoutInflater());
        setContentView(binding.getRoot());
        View llReturn = findViewById(R.id.llReturn);
        // Only layouts that include an llReturn view get the back action; subclasses change what
        // it does by overriding setTitleReturnClick.
        if (llReturn != null) llReturn.setOnClickListener(v -> setTitleReturnClick());
        // Registration here is paired with unregister in onDestroy, and both are gated on
        // useEventBus, so its answer must not change during the screen's life.
        if (useEventBus()) EventBus.getDefault().register(this);
        // init runs before createObserver so that views and listeners exist before any observer
        // delivers data.
        init(savedInstanceState);
        createObserver();
    }

    /** Finds the ViewBinding type argument up the class chain and calls its static inflate. */
    @SuppressWarnings("unchecked")
    static <T> T inflateBinding(Class<?> cls, Object... args) {
        // Walks from the runtime class upward and uses the first ViewBinding class argument it
        // finds. For LoginActivity, the first step reads BaseActivity<ActivityLoginBinding> and
        // yields ActivityLoginBinding. An argument that is a type variable is skipped, and the
        // search moves up one level.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type superclass = c.getGenericSuperclass();
            if (!(superclass instanceof ParameterizedType)) continue;
            for (Type typeArgument : ((ParameterizedType) superclass).getActualTypeArguments()) {
                if (typeArgument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) typeArgument)) {
                    try {
                        // One argument selects inflate(LayoutInflater), as onCreate passes. Three
                        // arguments select inflate(LayoutInflater, ViewGroup, boolean), as
                        // BaseFragment passes.
                        Class<?>[] types = args.length == 1
                                ? new Class<?>[]{LayoutInflater.class}
                                : new Class<?>[]{LayoutInflater.class, android.view.ViewGroup.class, boolean.class};
                        // A null receiver is used because inflate is static. An exception thrown
                        // inside inflate, such as bind's missing-view error, arrives as
                        // InvocationTargetException and is rethrown below as a RuntimeException.
                        return (T) ((Class<?>) typeArgument).getMethod("inflate", types).invoke(null, args);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException("cannot inflate " + typeArgument, e);
                    }
                }
            }
        }
        throw new IllegalStateException("no ViewBinding type argument on " + cls);
    }

    public String getTitleCenter() {
        TextView tv = findViewById(R.id.tvTitleCenter);
        return tv == null ? null : tv.getText().toString();
    }

    public void setTitleCenter(String title) {
        TextView tv = findViewById(R.id.tvTitleCenter);
        if (tv != null) tv.setText(title);
    }

    protected void setTitleReturnClick() {
        finish();
    }

    public void setTitleRightImageView(@DrawableRes int resId) {
        ImageView iv = findViewById(R.id.ivRight);
        if (iv == null) return;
        iv.setImageResource(resId);
        iv.setVisibility(View.VISIBLE);
        View llRight = findViewById(R.id.llRight);
        if (llRight != null) llRight.setVisibility(View.VISIBLE);
    }

    /** Shows the view model's loading state as a progress dialog and its errors as toasts. */
    public void useRequest(BaseViewModel viewModel) {
        viewModel.getLoadingLiveData().observe(this, show -> {
            // Only true shows the dialog; false or null hides it.
            if (Boolean.TRUE.equals(show)) showProgress();
            else hideProgress();
        });
        viewModel.getErrorLiveData().observe(this, msg -> ToastUtils.show(msg));
    }

    public void showProgress() {
        showProgress(true, "加载中...");
    }

    public void showProgress(boolean cancelable, String msg) {
        // A finishing screen gets no dialog, so no window is opened for an activity on its way
        // out.
        if (isFinishing()) return;
        if (progressDialog == null) progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(cancelable);
        progressDialog.setMessage(msg);
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction so the dialog's window does not outlive the activity.
        hideProgress();
        if (useEventBus()) EventBus.getDefault().unregister(this);
        if (compositeDisposable != null) compositeDisposable.clear();
        super.onDestroy();
    }
}
