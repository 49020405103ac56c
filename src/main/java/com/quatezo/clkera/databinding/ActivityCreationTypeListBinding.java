/*
 * Binds the activity_creation_type_list layout, whose root is a LinearLayout, to typed fields.
 * inflate creates the tree and passes its root to bind. bind looks up seven required children by
 * id in order and builds the binding only when all of them exist. Unlike the other bindings here,
 * there is no separate field for the root; getRoot is the only access to it.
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

public final class ActivityCreationTypeListBinding implements ViewBinding {
    /**
     * Root of the tree, cast from the view given to bind; a root of another type throws
     * ClassCastException at the final return.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final ConstraintLayout constraintlayout;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final LinearLayout llReturn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout titleRoot;

    @NonNull
    public final TextView tvTitleCenter;

    /**
     * Private: bind is the only caller, and it passes only views it has already checked for null.
     */
    private ActivityCreationTypeListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout adLayout, @NonNull ConstraintLayout constraintlayout,
            @NonNull ImageView ivReturn, @NonNull LinearLayout llReturn,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout titleRoot,
            @NonNull TextView tvTitleCenter) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.constraintlayout = constraintlayout;
        this.ivReturn = ivReturn;
        this.llReturn = llReturn;
        this.recyclerView = recyclerView;
        this.titleRoot = titleRoot;
        this.tvTitleCenter = tvTitleCenter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreationTypeListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreationTypeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for the root;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_creation_type_list, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, adLayout first and tvTitleCenter last. If recyclerView and
     * titleRoot are both absent, the break happens at recyclerView, so the exception names only
     * that id.
     */
    @NonNull
    public static ActivityCreationTypeListBinding bind(@NonNull View rootView) {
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

            id = R.id.ivReturn;
            ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.llReturn;
            LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
            if (llReturn == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleRoot;
            RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
            if (titleRoot == null) {
                break missingId;
            }

            id = R.id.tvTitleCenter;
            TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCenter == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root is cast to LinearLayout only
            // at this point, after every child is found.
            return new ActivityCreationTypeListBinding((LinearLayout) rootView, adLayout,
                    constraintlayout, ivReturn, llReturn, recyclerView, titleRoot, tvTitleCenter);
        }
        // Reached only via a break, so id is the first missing view's id, shown by its full
        // resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
