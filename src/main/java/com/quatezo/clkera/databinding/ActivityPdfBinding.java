/*
 * Gives callers typed final fields for the views of the activity_pdf layout, so they need not look
 * the views up by id. Either inflate method builds the layout and hands its root to bind. bind
 * finds each child by id and passes all of them to the private constructor in one call. bind
 * either returns a binding with every field set or throws, naming the first id it could not find,
 * so no partial binding ever exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.quatezo.clkera.R;

public final class ActivityPdfBinding implements ViewBinding {
    /**
     * The view handed to bind; getRoot returns it, and rootLayout refers to the same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final ConstraintLayout constraintlayout;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final LinearLayout llReturn;

    @NonNull
    public final PDFView pdfView;

    /**
     * Not found by id: bind casts the root itself, so a root that is not a RelativeLayout fails
     * with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout titleRoot;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleCenter;

    /**
     * Private, so the only instances come from bind, which calls this only after every lookup has
     * returned non-null.
     */
    private ActivityPdfBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout,
                               @NonNull ConstraintLayout constraintlayout, @NonNull ImageView ivReturn,
                               @NonNull LinearLayout llReturn, @NonNull PDFView pdfView,
                               @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout titleRoot,
                               @NonNull TextView tvTitle, @NonNull TextView tvTitleCenter) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.constraintlayout = constraintlayout;
        this.ivReturn = ivReturn;
        this.llReturn = llReturn;
        this.pdfView = pdfView;
        this.rootLayout = rootLayout;
        this.titleRoot = titleRoot;
        this.tvTitle = tvTitle;
        this.tvTitleCenter = tvTitleCenter;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build LayoutParams from, so the root's
        // layout attributes are not applied until a caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root rather than
        // parent, which is what bind needs. Attaching is done by hand below, so a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPdfBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Lookups run in field order, so when several views are missing the exception names the
        // first one in this sequence.
        missingId: {
            id = R.id.adLayout;
            // findChildViewById is generic and takes its type from this assignment, so a view of
            // another class under this id throws ClassCastException here, not at the null check.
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

            id = R.id.pdfView;
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }

            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.titleRoot;
            RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
            if (titleRoot == null) {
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

            return new ActivityPdfBinding((RelativeLayout) rootView, adLayout, constraintlayout, ivReturn,
                    llReturn, pdfView, rootLayout, titleRoot, tvTitle, tvTitleCenter);
        }
        // Example: if the first five lookups succeed and titleRoot is missing, id still holds
        // R.id.titleRoot here, and the message ends with that id's full resource name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
