/*
 * Inflates the dialog_rename layout and keeps references to three of its child views, including
 * one of the app's own XEditText class. The inflate overloads produce the view tree and call bind.
 * bind looks up the three ids in order and builds the instance only when all are present. The
 * first missing one is named in a NullPointerException. Fields are final and fixed at
 * construction, and the root is reached through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;
import com.quatezo.clkera.view.XEditText;

public final class DialogRenameBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with id edittext must be an XEditText; any other class throws ClassCastException
     * when bind assigns it.
     */
    @NonNull
    public final XEditText edittext;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvConfirm;

    private DialogRenameBinding(@NonNull LinearLayout rootView, @NonNull XEditText edittext,
            @NonNull ImageView ivClose, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.edittext = edittext;
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller places the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is handled by hand below, so the inflater is always told not to attach.
        View root = inflater.inflate(R.layout.dialog_rename, parent, false);
        // Requires parent to be non-null when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRenameBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id so the error can name it.
        int id;
        missingId: {
            // edittext is checked first, so if it is missing the error names it even when the
            // other two are also absent.
            id = R.id.edittext;
            XEditText edittext = ViewBindings.findChildViewById(rootView, id);
            if (edittext == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root.
            return new DialogRenameBinding((LinearLayout) rootView, edittext, ivClose, tvConfirm);
        }
        // Runs only after a break; id is the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
