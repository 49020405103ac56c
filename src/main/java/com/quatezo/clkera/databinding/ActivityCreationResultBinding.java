/*
 * Gives typed access to the views of the activity_creation_result layout. inflate builds the tree
 * from that layout and hands the root to bind. bind resolves nineteen required children by id, one
 * after another, and treats the root itself as rootLayout. Only when all of them are present does
 * it call the private constructor, which just stores the references. A layout missing any required
 * id cannot yield a binding: bind throws instead, naming the first id it failed to find.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

public final class ActivityCreationResultBinding implements ViewBinding {
    /**
     * Same object as rootLayout; both come from the view passed to bind, and getRoot returns this
     * one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final ConstraintLayout constraintlayout;

    @NonNull
    public final LinearLayout copy;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llHandler;

    @NonNull
    public final LinearLayout llLoad;

    @NonNull
    public final LinearLayout llReset;

    /**
     * Declared as ScrollView, so the view at R.id.llResult must be a ScrollView; the generic
     * lookup result is cast on assignment, and any other widget class fails there.
     */
    @NonNull
    public final ScrollView llResult;

    @NonNull
    public final LinearLayout llReturn;

    @NonNull
    public final LinearLayout llRight;

    /**
     * Filled from the root view by a cast, not by an id lookup.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout save;

    @NonNull
    public final LinearLayout share;

    @NonNull
    public final RelativeLayout titleRoot;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSendData;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleCenter;

    /**
     * Only bind calls this, after confirming every argument is non-null; the constructor does no
     * checks of its own.
     */
    private ActivityCreationResultBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout adLayout, @NonNull ConstraintLayout constraintlayout,
            @NonNull LinearLayout copy, @NonNull ImageView ivReturn, @NonNull ImageView ivRight,
            @NonNull LinearLayout llHandler, @NonNull LinearLayout llLoad,
            @NonNull LinearLayout llReset, @NonNull ScrollView llResult,
            @NonNull LinearLayout llReturn, @NonNull LinearLayout llRight,
            @NonNull RelativeLayout rootLayout, @NonNull LinearLayout save,
            @NonNull LinearLayout share, @NonNull RelativeLayout titleRoot,
            @NonNull TextView tvContent, @NonNull TextView tvSendData, @NonNull TextView tvTime,
            @NonNull TextView tvTitle, @NonNull TextView tvTitleCenter) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.constraintlayout = constraintlayout;
        this.copy = copy;
        this.ivReturn = ivReturn;
        this.ivRight = ivRight;
        this.llHandler = llHandler;
        this.llLoad = llLoad;
        this.llReset = llReset;
        this.llResult = llResult;
        this.llReturn = llReturn;
        this.llRight = llRight;
        this.rootLayout = rootLayout;
        this.save = save;
        this.share = share;
        this.titleRoot = titleRoot;
        this.tvContent = tvContent;
        this.tvSendData = tvSendData;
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
    public static ActivityCreationResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, so no parent-derived layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreationResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is always false; when a parent is given it only
        // supplies layout params here, and adding happens below.
        View root = inflater.inflate(R.layout.activity_creation_result, parent, false);
        // Needs a non-null parent whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its id in id, then breaks out if the view is absent. For example,
     * if llLoad and tvTime are both missing, the loop of checks stops at llLoad, and the exception
     * names llLoad even though tvTime is also absent.
     */
    @NonNull
    public static ActivityCreationResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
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

            id = R.id.copy;
            LinearLayout copy = ViewBindings.findChildViewById(rootView, id);
            if (copy == null) {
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

            // The ScrollView lookup uses the same null check as the others; a missing llResult
            // stops binding here, before llReturn is tried.
            id = R.id.llResult;
            ScrollView llResult = ViewBindings.findChildViewById(rootView, id);
            if (llResult == null) {
                break missingId;
            }

            id = R.id.llReturn;
            LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
            if (llReturn == null) {
                break missingId;
            }

            id = R.id.llRight;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            // Cast from the root rather than found by id, so a root that is not a RelativeLayout
            // throws ClassCastException. This happens after the eleven earlier lookups have
            // already succeeded.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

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

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvSendData;
            TextView tvSendData = ViewBindings.findChildViewById(rootView, id);
            if (tvSendData == null) {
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

            // Reached only when all nineteen lookups found views; the root is cast once more so
            // the rootView field and rootLayout hold the same object.
            return new ActivityCreationResultBinding((RelativeLayout) rootView, adLayout,
                    constraintlayout, copy, ivReturn, ivRight, llHandler, llLoad, llReset, llResult,
                    llReturn, llRight, rootLayout, save, share, titleRoot, tvContent, tvSendData,
                    tvTime, tvTitle, tvTitleCenter);
        }
        // Only reached after a break, so id holds the first missing id; the message uses its full
        // package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException so bind never returns null, matching its @NonNull
        // annotation.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
