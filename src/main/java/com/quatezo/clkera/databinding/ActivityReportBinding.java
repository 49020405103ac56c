/*
 * Binds the activity_report layout, whose root is a LinearLayout, to thirteen typed fields: two
 * EditText inputs, text views, containers and two plain View fields. The inflate methods produce
 * the root and pass it to bind. bind resolves each child id in turn and either constructs the
 * binding from all of them or throws for the first id with no view. Unlike the other bindings in
 * this package, no field here aliases the root, so getRoot is the only way to reach it.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

public final class ActivityReportBinding implements ViewBinding {
    /**
     * The LinearLayout passed to bind, cast once when the binding is built.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final ConstraintLayout constraintlayout;

    @NonNull
    public final EditText etContactInformation;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final LinearLayout menu1;

    @NonNull
    public final LinearLayout menu2;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvInputNumber;

    @NonNull
    public final TextView tvMenu1;

    @NonNull
    public final TextView tvMenu2;

    /**
     * bind assigns whatever view carries R.id.tvSubmit here, so that view has to be a LinearLayout
     * or the assignment throws ClassCastException.
     */
    @NonNull
    public final LinearLayout tvSubmit;

    /**
     * view1 and view2 are plain View, so any widget class under those ids is accepted.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    /**
     * Private; bind calls it only once all thirteen lookups have succeeded, so no field is ever
     * null. Arguments must follow this parameter order, since same-typed neighbours can be swapped
     * without a compile error.
     */
    private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adLayout,
                                  @NonNull ConstraintLayout constraintlayout,
                                  @NonNull EditText etContactInformation, @NonNull EditText etContent,
                                  @NonNull LinearLayout menu1, @NonNull LinearLayout menu2,
                                  @NonNull TextView tvConfirm, @NonNull TextView tvInputNumber,
                                  @NonNull TextView tvMenu1, @NonNull TextView tvMenu2,
                                  @NonNull LinearLayout tvSubmit, @NonNull View view1, @NonNull View view2) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.constraintlayout = constraintlayout;
        this.etContactInformation = etContactInformation;
        this.etContent = etContent;
        this.menu1 = menu1;
        this.menu2 = menu2;
        this.tvConfirm = tvConfirm;
        this.tvInputNumber = tvInputNumber;
        this.tvMenu1 = tvMenu1;
        this.tvMenu2 = tvMenu2;
        this.tvSubmit = tvSubmit;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach, so the root's layout attributes stay unapplied until a
        // caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root, which bind expects; the
        // manual attach below requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // The order of lookups fixes which id the error reports when more than one view is
        // missing.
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

            id = R.id.etContactInformation;
            // The EditText type comes from the assignment, so a view of another class under this
            // id throws ClassCastException here.
            EditText etContactInformation = ViewBindings.findChildViewById(rootView, id);
            if (etContactInformation == null) {
                break missingId;
            }

            id = R.id.etContent;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.menu1;
            LinearLayout menu1 = ViewBindings.findChildViewById(rootView, id);
            if (menu1 == null) {
                break missingId;
            }

            id = R.id.menu2;
            LinearLayout menu2 = ViewBindings.findChildViewById(rootView, id);
            if (menu2 == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvInputNumber;
            TextView tvInputNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvInputNumber == null) {
                break missingId;
            }

            id = R.id.tvMenu1;
            TextView tvMenu1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu1 == null) {
                break missingId;
            }

            id = R.id.tvMenu2;
            TextView tvMenu2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu2 == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            LinearLayout tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The only cast of the root in this class happens here, after every lookup, so a root
            // of another class throws ClassCastException instead of the missing-view error.
            return new ActivityReportBinding((LinearLayout) rootView, adLayout, constraintlayout,
                    etContactInformation, etContent, menu1, menu2, tvConfirm, tvInputNumber, tvMenu1, tvMenu2,
                    tvSubmit, view1, view2);
        }
        // Example: with etContent absent, adLayout, constraintlayout and etContactInformation
        // resolve, the fourth lookup breaks with id set to R.id.etContent, and the message carries
        // that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
