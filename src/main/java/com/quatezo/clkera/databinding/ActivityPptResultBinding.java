/*
 * Holds typed references to the twenty child views the activity_ppt_result layout must contain,
 * plus its root, so a screen can work with them without calling findViewById itself. Control runs
 * from either inflate method through bind to the private constructor. bind looks each view up by
 * id, stops at the first one that is absent and throws, and builds the binding only when all are
 * present. The binding keeps no state beyond these final references, which never change after
 * construction.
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

public final class ActivityPptResultBinding implements ViewBinding {
    /**
     * The view bind received; getRoot returns it, and rootLayout points at the same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final ConstraintLayout constraintlayout;

    @NonNull
    public final ImageView ivLoad;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final LinearLayout llLoad;

    @NonNull
    public final LinearLayout llReturn;

    @NonNull
    public final LinearLayout llWebView;

    @NonNull
    public final LinearLayout rlButton;

    /**
     * Set from a cast of the root rather than an id lookup, so it can never be missing, only of
     * the wrong class.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Typed as plain View, so callers get only View methods on titleBack1 and titleBack2, and bind
     * accepts any view class under those ids.
     */
    @NonNull
    public final View titleBack1;

    @NonNull
    public final View titleBack2;

    @NonNull
    public final RelativeLayout titleRoot;

    @NonNull
    public final TextView tvCommitNet;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvLoadTip;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleCenter;

    /**
     * Every parameter is required non-null. The argument order in bind must match this list
     * exactly, and because many neighbouring parameters share a type, a swap would still compile
     * and silently wire the wrong views.
     */
    private ActivityPptResultBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout,
                                     @NonNull ConstraintLayout constraintlayout, @NonNull ImageView ivLoad,
                                     @NonNull ImageView ivReturn, @NonNull ImageView ivRight,
                                     @NonNull LinearLayout llDelete, @NonNull LinearLayout llLoad,
                                     @NonNull LinearLayout llReturn, @NonNull LinearLayout llWebView,
                                     @NonNull LinearLayout rlButton, @NonNull RelativeLayout rootLayout,
                                     @NonNull View titleBack1, @NonNull View titleBack2,
                                     @NonNull RelativeLayout titleRoot, @NonNull TextView tvCommitNet,
                                     @NonNull TextView tvConfirm, @NonNull TextView tvLoadTip,
                                     @NonNull TextView tvNumber, @NonNull TextView tvTime, @NonNull TextView tvTitle,
                                     @NonNull TextView tvTitleCenter) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.constraintlayout = constraintlayout;
        this.ivLoad = ivLoad;
        this.ivReturn = ivReturn;
        this.ivRight = ivRight;
        this.llDelete = llDelete;
        this.llLoad = llLoad;
        this.llReturn = llReturn;
        this.llWebView = llWebView;
        this.rlButton = rlButton;
        this.rootLayout = rootLayout;
        this.titleBack1 = titleBack1;
        this.titleBack2 = titleBack2;
        this.titleRoot = titleRoot;
        this.tvCommitNet = tvCommitNet;
        this.tvConfirm = tvConfirm;
        this.tvLoadTip = tvLoadTip;
        this.tvNumber = tvNumber;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTitleCenter = tvTitleCenter;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPptResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach; the root's layout attributes are
        // not applied until it is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPptResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is kept false so the call returns the inflated root, not parent. A given
        // parent only supplies LayoutParams, and the attach in the next step needs parent
        // non-null.
        View root = inflater.inflate(R.layout.activity_ppt_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPptResultBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Each lookup writes id before searching, so at any break id names exactly the view that
        // was absent.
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

            id = R.id.ivLoad;
            // The result type comes from the assignment target, so a widget of another class under
            // this id throws ClassCastException here instead of reaching the null check.
            ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
            if (ivLoad == null) {
                break missingId;
            }

            id = R.id.ivReturn;
            ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.llDelete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.llLoad;
            LinearLayout llLoad = ViewBindings.findChildViewById(rootView, id);
            if (llLoad == null) {
                break missingId;
            }

            id = R.id.llReturn;
            LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
            if (llReturn == null) {
                break missingId;
            }

            id = R.id.llWebView;
            LinearLayout llWebView = ViewBindings.findChildViewById(rootView, id);
            if (llWebView == null) {
                break missingId;
            }

            id = R.id.rlButton;
            LinearLayout rlButton = ViewBindings.findChildViewById(rootView, id);
            if (rlButton == null) {
                break missingId;
            }

            // The cast happens mid-sequence, so a root that is not a RelativeLayout throws
            // ClassCastException only after the ten lookups above succeed.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.titleBack1;
            View titleBack1 = ViewBindings.findChildViewById(rootView, id);
            if (titleBack1 == null) {
                break missingId;
            }

            id = R.id.titleBack2;
            View titleBack2 = ViewBindings.findChildViewById(rootView, id);
            if (titleBack2 == null) {
                break missingId;
            }

            id = R.id.titleRoot;
            RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
            if (titleRoot == null) {
                break missingId;
            }

            id = R.id.tvCommitNet;
            TextView tvCommitNet = ViewBindings.findChildViewById(rootView, id);
            if (tvCommitNet == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvLoadTip;
            TextView tvLoadTip = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadTip == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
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

            id = R.id.tvTitleCenter;
            TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCenter == null) {
                break missingId;
            }

            // The root is cast again here; it is the same object already held as rootLayout.
            return new ActivityPptResultBinding((RelativeLayout) rootView, adLayout, constraintlayout, ivLoad,
                    ivReturn, ivRight, llDelete, llLoad, llReturn, llWebView, rlButton, rootLayout, titleBack1,
                    titleBack2, titleRoot, tvCommitNet, tvConfirm, tvLoadTip, tvNumber, tvTime, tvTitle,
                    tvTitleCenter);
        }
        // Example: with ivRight absent, the first four lookups pass and the fifth breaks with id
        // equal to R.id.ivRight. getResourceName turns that id into the text appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException whichever view is missing, so only the
        // message tells callers which one it was.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
