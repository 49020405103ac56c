/*
 * Inflates the dialog_list_select layout and keeps typed references to eight of its child views as
 * public final fields. The inflate overloads create the view tree and hand it to bind. bind looks
 * up each id under the root in declaration order and calls the private constructor only after all
 * eight are found. The first id that is absent stops the lookup and is reported by resource name
 * in a NullPointerException. The root is kept apart from the child fields and returned by getRoot.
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

public final class DialogListSelectBinding implements ViewBinding {
    /**
     * Root of the layout, exposed only through getRoot; bind casts the view it receives to this
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout alginRela;

    @NonNull
    public final ImageView imgClicks2;

    @NonNull
    public final LinearLayout llCancel;

    @NonNull
    public final LinearLayout llConfirm;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle1;

    /**
     * Typed as plain View, so any widget class with this id is accepted; the other fields need a
     * matching class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final View viewSpace;

    /**
     * Private, so instances come only from bind, after every argument has been checked as
     * non-null.
     */
    private DialogListSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alginRela,
            @NonNull ImageView imgClicks2, @NonNull LinearLayout llCancel, @NonNull LinearLayout llConfirm,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
            @NonNull View viewSpace) {
        this.rootView = rootView;
        this.alginRela = alginRela;
        this.imgClicks2 = imgClicks2;
        this.llCancel = llCancel;
        this.llConfirm = llConfirm;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.viewSpace = viewSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogListSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root has no container-based layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogListSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not forwarded; the parent only supplies layout params here, and adding
        // to it is done by hand next.
        View root = inflater.inflate(R.layout.dialog_list_select, parent, false);
        // Requires a non-null parent when true; a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogListSelectBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id so the error can name it.
        int id;
        missingId: {
            // Ids are checked one by one and id is overwritten before each lookup, so at a break
            // it names exactly the view that was missing, not any later one.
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

            id = R.id.llCancel;
            LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
            if (llCancel == null) {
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

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.viewSpace;
            // Last check: reaching the return below means all eight lookups returned non-null.
            View viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new DialogListSelectBinding((LinearLayout) rootView, alginRela, imgClicks2, llCancel, llConfirm,
                    recyclerView, tvTitle, tvTitle1, viewSpace);
        }
        // id here is the first missing view, e.g. if alginRela and tvTitle are both absent only
        // alginRela is reported, because the block stops at the first break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
