/*
 * Binds the drawing-show layout to typed, final view references that callers reach through the
 * public fields. Both inflate overloads end in bind, which is also the entry point when the tree
 * was inflated elsewhere. bind resolves thirteen child ids in a fixed sequence and stops at the
 * first absent one. Only when all are present does it build an instance around the root. Unlike
 * the drawing-result binding, this one has no ivLoad, llLoad, llReset or tvConfirm.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

@SuppressWarnings("ALL")
public final class ActivityDrawingShowBinding implements ViewBinding {
    /**
     * Same object as the view given to bind, cast to LinearLayout; it is not among the looked-up
     * children.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final ConstraintLayout constraintlayout;

    @NonNull
    public final LinearLayout delete;

    @NonNull
    public final ImageView ivResult;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final LinearLayout llHandler;

    @NonNull
    public final ConstraintLayout llResult;

    @NonNull
    public final LinearLayout llReturn;

    @NonNull
    public final LinearLayout save;

    @NonNull
    public final LinearLayout share;

    @NonNull
    public final RelativeLayout titleRoot;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind; the parameter list must stay in step with the
     * constructor call at the end of bind.
     */
    private ActivityDrawingShowBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout adLayout,
            @NonNull ConstraintLayout constraintlayout,
            @NonNull LinearLayout delete,
            @NonNull ImageView ivResult,
            @NonNull ImageView ivReturn,
            @NonNull LinearLayout llHandler,
            @NonNull ConstraintLayout llResult,
            @NonNull LinearLayout llReturn,
            @NonNull LinearLayout save,
            @NonNull LinearLayout share,
            @NonNull RelativeLayout titleRoot,
            @NonNull TextView tvTime,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.constraintlayout = constraintlayout;
        this.delete = delete;
        this.ivResult = ivResult;
        this.ivReturn = ivReturn;
        this.llHandler = llHandler;
        this.llResult = llResult;
        this.llReturn = llReturn;
        this.save = save;
        this.share = share;
        this.titleRoot = titleRoot;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDrawingShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attaching; the caller
        // must add the returned root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDrawingShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is never requested here. Passing true would make inflate return the parent,
        // and bind would then search the parent instead of this layout's root.
        View root = inflater.inflate(R.layout.activity_drawing_show, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDrawingShowBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup share one error path. A break skips straight
        // to the throw below with id still set to the missing view's id.
        missingId: {
            id = R.id.adLayout;
            LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.constraintlayout;
            ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintlayout == null) {
                break missingId;
            }

            id = R.id.delete;
            LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.ivResult;
            // Every lookup follows the same pattern. A view found under the right id but with
            // another class fails the implicit cast with ClassCastException.
            ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
            if (ivResult == null) {
                break missingId;
            }

            id = R.id.ivReturn;
            ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.llHandler;
            LinearLayout llHandler = ViewBindings.findChildViewById(rootView, id);
            if (llHandler == null) {
                break missingId;
            }

            id = R.id.llResult;
            ConstraintLayout llResult = ViewBindings.findChildViewById(rootView, id);
            if (llResult == null) {
                break missingId;
            }

            id = R.id.llReturn;
            LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
            if (llReturn == null) {
                break missingId;
            }

            id = R.id.save;
            LinearLayout save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.share;
            LinearLayout share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.titleRoot;
            RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
            if (titleRoot == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the root cast throws if the
            // layout's root is not a LinearLayout.
            return new ActivityDrawingShowBinding((LinearLayout) rootView, adLayout, constraintlayout, delete,
                    ivResult, ivReturn, llHandler, llResult, llReturn, save, share, titleRoot, tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, means callers never see a binding with an
        // unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
