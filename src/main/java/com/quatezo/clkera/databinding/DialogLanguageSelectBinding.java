/*
 * Inflates the dialog_language_select layout and holds typed references to four of its child
 * views, so callers use fields instead of looking views up by id. Both inflate overloads end in
 * bind. bind resolves each required view in a fixed order and builds the instance only once all of
 * them are found. A missing view ends the call with a NullPointerException that names its
 * resource. Every field is final and set once in the private constructor, so bind is the only way
 * to get an instance.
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

public final class DialogLanguageSelectBinding implements ViewBinding {
    /**
     * Root of the inflated layout; it stays private and is reached through getRoot, which is what
     * the ViewBinding interface asks for.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llConfirm;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tv2;

    private DialogLanguageSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout llConfirm, @NonNull RecyclerView recyclerView, @NonNull TextView tv2) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llConfirm = llConfirm;
        this.recyclerView = recyclerView;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLanguageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false, even when attachToParent is true: the parent is given only so the
        // inflater can build layout params for the root, and attaching happens just below.
        View root = inflater.inflate(R.layout.dialog_language_select, parent, false);
        // When attachToParent is true, parent must not be null, or addView is called on null and
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLanguageSelectBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id so the error can name it.
        int id;
        missingId: {
            // Order only shapes the error: if ivClose is found but llConfirm is not, id still
            // holds R.id.llConfirm at the break, so the message names llConfirm.
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llConfirm;
            LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
            if (llConfirm == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root throws
            // ClassCastException here.
            return new DialogLanguageSelectBinding((LinearLayout) rootView, ivClose, llConfirm, recyclerView, tv2);
        }
        // Only reached through a break, so id is the first required view not found, and its
        // resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
