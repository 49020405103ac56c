/*
 * Inflates the dialog_pptsave layout and exposes four of its child views, two of them
 * LinearLayouts with ids password and password2, as public final fields. Inflation and binding are
 * split. The inflate overloads build the tree, and bind turns any already-inflated root into an
 * instance by finding each required id. Lookup runs in a fixed order and stops at the first
 * missing view, whose resource name goes into a NullPointerException. No instance exists unless
 * all four views are found.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

public final class DialogPptsaveBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot as the ViewBinding root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout alginRela;

    @NonNull
    public final ImageView imgClicks2;

    @NonNull
    public final LinearLayout password;

    @NonNull
    public final LinearLayout password2;

    private DialogPptsaveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alginRela,
            @NonNull ImageView imgClicks2, @NonNull LinearLayout password, @NonNull LinearLayout password2) {
        this.rootView = rootView;
        this.alginRela = alginRela;
        this.imgClicks2 = imgClicks2;
        this.password = password;
        this.password2 = password2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPptsaveBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPptsaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params; attaching is always left to the check
        // below.
        View root = inflater.inflate(R.layout.dialog_pptsave, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPptsaveBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id so the error can name it.
        int id;
        missingId: {
            // Order of these checks decides which id is reported when more than one view is
            // absent: the earliest one wins.
            id = R.id.alginRela;
            LinearLayout alginRela = ViewBindings.findChildViewById(rootView, id);
            if (alginRela == null) {
                break missingId;
            }

            id = R.id.imgClicks2;
            ImageView imgClicks2 = ViewBindings.findChildViewById(rootView, id);
            if (imgClicks2 == null) {
                break missingId;
            }

            id = R.id.password;
            LinearLayout password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            id = R.id.password2;
            LinearLayout password2 = ViewBindings.findChildViewById(rootView, id);
            if (password2 == null) {
                break missingId;
            }

            // Root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new DialogPptsaveBinding((LinearLayout) rootView, alginRela, imgClicks2, password, password2);
        }
        // Reached only by a break, with id set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
