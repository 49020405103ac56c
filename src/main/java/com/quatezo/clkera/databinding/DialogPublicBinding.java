/*
 * Inflates the dialog_public layout and holds typed references to seven of its child views. Its
 * container alginRela is a RelativeLayout here rather than a LinearLayout. The inflate overloads
 * create the tree and pass its root to bind, which finds each id in order and constructs the
 * instance once every view is present. The first id not found is turned into its resource name for
 * a NullPointerException. Field names follow the ids, except tvTitle, which is looked up by
 * R.id.tv_title.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

public final class DialogPublicBinding implements ViewBinding {
    /**
     * Root container, returned by getRoot; bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Unlike the same-named field in the list and pptsave dialogs, this one is a RelativeLayout,
     * so the layout's view with this id must be one or bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout alginRela;

    @NonNull
    public final ImageView imgClicks2;

    @NonNull
    public final TextView tvClickYes;

    @NonNull
    public final TextView tvContext;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvnoclicks;

    /**
     * Plain View, so it accepts any widget class with the viewSpace id.
     */
    @NonNull
    public final View viewSpace;

    private DialogPublicBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout alginRela,
            @NonNull ImageView imgClicks2, @NonNull TextView tvClickYes, @NonNull TextView tvContext,
            @NonNull TextView tvTitle, @NonNull TextView tvnoclicks, @NonNull View viewSpace) {
        this.rootView = rootView;
        this.alginRela = alginRela;
        this.imgClicks2 = imgClicks2;
        this.tvClickYes = tvClickYes;
        this.tvContext = tvContext;
        this.tvTitle = tvTitle;
        this.tvnoclicks = tvnoclicks;
        this.viewSpace = viewSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPublicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached and without a parent, leaving the root without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is used only to derive layout params; attaching is never done by the inflater
        // here.
        View root = inflater.inflate(R.layout.dialog_public, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPublicBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id so the error can name it.
        int id;
        missingId: {
            // Each step stores the id before the lookup, so a break leaves id pointing at the view
            // that came back null.
            id = R.id.alginRela;
            RelativeLayout alginRela = ViewBindings.findChildViewById(rootView, id);
            if (alginRela == null) {
                break missingId;
            }

            id = R.id.imgClicks2;
            ImageView imgClicks2 = ViewBindings.findChildViewById(rootView, id);
            if (imgClicks2 == null) {
                break missingId;
            }

            id = R.id.tvClickYes;
            TextView tvClickYes = ViewBindings.findChildViewById(rootView, id);
            if (tvClickYes == null) {
                break missingId;
            }

            id = R.id.tvContext;
            TextView tvContext = ViewBindings.findChildViewById(rootView, id);
            if (tvContext == null) {
                break missingId;
            }

            // The id is tv_title, not tvTitle; a rename in the layout must keep this id or bind
            // fails on this step.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvnoclicks;
            TextView tvnoclicks = ViewBindings.findChildViewById(rootView, id);
            if (tvnoclicks == null) {
                break missingId;
            }

            id = R.id.viewSpace;
            View viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            // Only reached when all seven lookups succeeded; the cast fails if the root is not a
            // LinearLayout.
            return new DialogPublicBinding((LinearLayout) rootView, alginRela, imgClicks2, tvClickYes, tvContext,
                    tvTitle, tvnoclicks, viewSpace);
        }
        // id holds the first absent view in lookup order, and its resource name completes the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
