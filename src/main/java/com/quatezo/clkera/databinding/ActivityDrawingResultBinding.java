/*
 * Gives typed, immutable access to the views of the drawing-result layout. Callers either inflate
 * the layout with one of the inflate overloads, which pass the new tree to bind, or hand an
 * already inflated tree to bind directly. bind looks up each required child by id in a fixed
 * order. It either constructs an instance with every reference filled or throws, naming the first
 * id it could not find. All fields are final and set once by the private constructor, which only
 * bind calls.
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
public final class ActivityDrawingResultBinding implements ViewBinding {
    /**
     * The tree's root, which bind casts to LinearLayout rather than looking up, so getRoot returns
     * exactly the view that was bound.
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
    public final ImageView ivLoad;

    @NonNull
    public final ImageView ivResult;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final LinearLayout llHandler;

    @NonNull
    public final LinearLayout llLoad;

    @NonNull
    public final LinearLayout llReset;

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
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after checking every view, so no field is ever null. Several
     * parameters share a type, so a swapped argument in bind would compile but wire the wrong view
     * to a field.
     */
    private ActivityDrawingResultBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout adLayout,
            @NonNull ConstraintLayout constraintlayout,
            @NonNull LinearLayout delete,
            @NonNull ImageView ivLoad,
            @NonNull ImageView ivResult,
            @NonNull ImageView ivReturn,
            @NonNull LinearLayout llHandler,
            @NonNull LinearLayout llLoad,
            @NonNull LinearLayout llReset,
            @NonNull ConstraintLayout llResult,
            @NonNull LinearLayout llReturn,
            @NonNull LinearLayout save,
            @NonNull LinearLayout share,
            @NonNull RelativeLayout titleRoot,
            @NonNull TextView tvConfirm,
            @NonNull TextView tvTime,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.constraintlayout = constraintlayout;
        this.delete = delete;
        this.ivLoad = ivLoad;
        this.ivResult = ivResult;
        this.ivReturn = ivReturn;
        this.llHandler = llHandler;
        this.llLoad = llLoad;
        this.llReset = llReset;
        this.llResult = llResult;
        this.llReturn = llReturn;
        this.save = save;
        this.share = share;
        this.titleRoot = titleRoot;
        this.tvConfirm = tvConfirm;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDrawingResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout parameters declared on the root are not applied and
        // the tree is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDrawingResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so its layout parameters apply to the root. Attaching is
        // always deferred to addView below, because inflate with attach set would return the
        // parent, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.activity_drawing_result, parent, false);
        // When attachToParent is true, parent must be non-null, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDrawingResultBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so after an early break it still holds the id of the view
        // that was missing.
        int id;
        // Each break jumps past the return to the throw below, skipping all later lookups. For
        // example, if adLayout and constraintlayout are found but delete is not, id stays at
        // R.id.delete and only that name appears in the error.
        missingId: {
            id = R.id.adLayout;
            // findChildViewById searches rootView's descendants, not rootView itself. A view with
            // this id but of another class makes the assignment throw ClassCastException.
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

            id = R.id.ivLoad;
            ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
            if (ivLoad == null) {
                break missingId;
            }

            id = R.id.ivResult;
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

            id = R.id.llLoad;
            LinearLayout llLoad = ViewBindings.findChildViewById(rootView, id);
            if (llLoad == null) {
                break missingId;
            }

            id = R.id.llReset;
            LinearLayout llReset = ViewBindings.findChildViewById(rootView, id);
            if (llReset == null) {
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

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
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

            // This cast throws ClassCastException when the root is not a LinearLayout, even if
            // every child was found.
            return new ActivityDrawingResultBinding((LinearLayout) rootView, adLayout, constraintlayout, delete,
                    ivLoad, ivResult, ivReturn, llHandler, llLoad, llReset, llResult, llReturn, save, share, titleRoot,
                    tvConfirm, tvTime, tvTitle);
        }
        // Reached only through a break; the numeric id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
