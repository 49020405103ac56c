/*
 * Binds the views of the activity_creation layout to typed fields, so callers reach them without
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind can also be called directly on a tree inflated elsewhere. It finds each required child by
 * id in a fixed order and hands all of them to the private constructor. A binding exists only when
 * every required child was found, so each public field is non-null for the life of the object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

public final class ActivityCreationBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns; bind stores this same object in
     * rootLayout too.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final ConstraintLayout constraintlayout;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llCheck;

    @NonNull
    public final LinearLayout llReturn;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Not found by id: bind fills it by casting the root view itself.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout titleRoot;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleCenter;

    @NonNull
    public final View viewSpace;

    /**
     * Private so instances come only from bind, after every lookup has succeeded; arguments are
     * stored exactly as given.
     */
    private ActivityCreationBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout adLayout, @NonNull ConstraintLayout constraintlayout,
            @NonNull ImageView ivCheck, @NonNull ImageView ivReturn, @NonNull ImageView ivRight,
            @NonNull LinearLayout llCheck, @NonNull LinearLayout llReturn,
            @NonNull LinearLayout llRight, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout titleRoot,
            @NonNull TextView tvConfirm, @NonNull TextView tvTitle, @NonNull TextView tvTitleCenter,
            @NonNull View viewSpace) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.constraintlayout = constraintlayout;
        this.ivCheck = ivCheck;
        this.ivReturn = ivReturn;
        this.ivRight = ivRight;
        this.llCheck = llCheck;
        this.llReturn = llReturn;
        this.llRight = llRight;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.titleRoot = titleRoot;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.tvTitleCenter = tvTitleCenter;
        this.viewSpace = viewSpace;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is left unattached for
        // the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent with attach set to false lets it build the root's layout
        // params from that parent. Attachment is left to the step below, so the root is added at
        // most once.
        View root = inflater.inflate(R.layout.activity_creation, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and direct binding share one path, so a layout lacking a required id fails
        // here the same way.
        return bind(root);
    }

    /**
     * Lookups run in field order and the first null ends them. If both ivCheck and tvTitle were
     * missing, id would still hold R.id.ivCheck at the break, and the message would name only
     * ivCheck.
     */
    @NonNull
    public static ActivityCreationBinding bind(@NonNull View rootView) {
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

            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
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

            id = R.id.llCheck;
            LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
            if (llCheck == null) {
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

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast, not searched for by id, so rootView must be a RelativeLayout.
            // Otherwise ClassCastException is thrown before the remaining lookups run.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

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

            id = R.id.viewSpace;
            View viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned views; the second cast gives the
            // rootView field the same object as rootLayout.
            return new ActivityCreationBinding((RelativeLayout) rootView, adLayout, constraintlayout,
                    ivCheck, ivReturn, ivRight, llCheck, llReturn, llRight, recyclerView,
                    rootLayout, titleRoot, tvConfirm, tvTitle, tvTitleCenter, viewSpace);
        }
        // Reached only through a break, so id holds the first missing view's id; getResourceName
        // turns it into the full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the non-null contract of bind and of both
        // inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
