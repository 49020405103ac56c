/*
 * Inflates the dialog_select layout and binds four child views: an ImageView, a RecyclerView and
 * two TextViews. inflate builds the tree and calls bind. bind finds each required id in order and
 * passes them all to the private constructor. If any is missing, bind throws a
 * NullPointerException naming that id's resource instead of returning a partly filled object. The
 * root stays private behind getRoot.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

public final class DialogSelectBinding implements ViewBinding {
    /**
     * Root of the tree, exposed only by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivReturn;

    /**
     * Only the view reference is held; adapter and layout manager are left to the caller.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvNumber;

    private DialogSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReturn,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.ivReturn = ivReturn;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only feeds layout params; attaching is decided below.
        View root = inflater.inflate(R.layout.dialog_select, parent, false);
        // A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id so the error can name it.
        int id;
        missingId: {
            // id is reassigned before each lookup so the break path reports the exact view that
            // was missing.
            id = R.id.ivReturn;
            ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Final lookup; passing it means all four views exist.
            id = R.id.tvNumber;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new DialogSelectBinding((LinearLayout) rootView, ivReturn, recyclerView, tvConfirm, tvNumber);
        }
        // Reached only by a break, with id still set to the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
