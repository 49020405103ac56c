/*
 * Collects the views of the activity_report_feedback layout into fifteen typed public fields, one
 * of which is the root itself. Inflation goes through inflate, which hands the layout's own root
 * to bind. bind resolves fourteen child ids in a fixed order, casts the root for rootLayout, and
 * calls the private constructor only when nothing is missing. A missing id ends the lookups at
 * once and becomes a NullPointerException carrying that id's resource name, so no binding ever has
 * a field left unset.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityReportFeedbackBinding implements ViewBinding {
    /**
     * The view passed to bind; rootLayout holds the same object, and getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final ConstraintLayout constraintlayout;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivReturn;

    /**
     * llClear and llSubmit are TextView fields, so bind accepts only a TextView or subclass under
     * those ids.
     */
    @NonNull
    public final TextView llClear;

    @NonNull
    public final LinearLayout llReturn;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final TextView llSubmit;

    /**
     * Filled from a cast of the root, not an id lookup, so it can be of the wrong class but never
     * absent.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout titleRoot;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleCenter;

    /**
     * Private; bind supplies every argument only after all lookups succeed. Many adjacent
     * parameters share a type, so bind's argument order must match this list or views end up in
     * the wrong fields without any compile error.
     */
    private ActivityReportFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout,
                                          @NonNull ConstraintLayout constraintlayout, @NonNull EditText etContent,
                                          @NonNull EditText etPhone, @NonNull ImageView ivReturn,
                                          @NonNull TextView llClear, @NonNull LinearLayout llReturn,
                                          @NonNull LinearLayout llRight, @NonNull TextView llSubmit,
                                          @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout titleRoot,
                                          @NonNull TextView tvNum, @NonNull TextView tvRight,
                                          @NonNull TextView tvTitle, @NonNull TextView tvTitleCenter) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.constraintlayout = constraintlayout;
        this.etContent = etContent;
        this.etPhone = etPhone;
        this.ivReturn = ivReturn;
        this.llClear = llClear;
        this.llReturn = llReturn;
        this.llRight = llRight;
        this.llSubmit = llSubmit;
        this.rootLayout = rootLayout;
        this.titleRoot = titleRoot;
        this.tvNum = tvNum;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.tvTitleCenter = tvTitleCenter;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Narrows ViewBinding's View return type to RelativeLayout, which holds because bind casts
        // the root before constructing.
        return rootView;
    }

    @NonNull
    public static ActivityReportFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no LayoutParams are generated, so the root's layout attributes take
        // effect only once it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root rather than parent; the
        // attach step below dereferences parent, so it must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_report_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportFeedbackBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Lookups stop at the first null, so a maintainer adding a required view should place its
        // lookup where the reported order makes sense.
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

            id = R.id.etContent;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.ivReturn;
            ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.llClear;
            // The TextView type is taken from this assignment, so another widget class under
            // R.id.llClear throws ClassCastException here before the null check.
            TextView llClear = ViewBindings.findChildViewById(rootView, id);
            if (llClear == null) {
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

            id = R.id.llSubmit;
            TextView llSubmit = ViewBindings.findChildViewById(rootView, id);
            if (llSubmit == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException, after the
            // nine lookups above have already passed.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.titleRoot;
            RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
            if (titleRoot == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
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

            // This casts the same root again, so getRoot and rootLayout return one object.
            return new ActivityReportFeedbackBinding((RelativeLayout) rootView, adLayout, constraintlayout, etContent,
                    etPhone, ivReturn, llClear, llReturn, llRight, llSubmit, rootLayout, titleRoot, tvNum, tvRight,
                    tvTitle, tvTitleCenter);
        }
        // Example: if tvNum is the only view absent, the ten lookups before it pass along with the
        // root cast, id is R.id.tvNum when the block is left, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
