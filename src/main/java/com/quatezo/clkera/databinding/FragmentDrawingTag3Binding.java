/*
 * Inflates or wraps R.layout.fragment_drawing_tag3 and gives typed access to its root LinearLayout
 * and five child views. inflate builds the tree and hands it to bind, which resolves the children
 * by id and throws on the first one it cannot find, so any binding it returns has every field set.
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

/**
 * Holds the views of R.layout.fragment_drawing_tag3.
 */
public final class FragmentDrawingTag3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final LinearLayout llAddImage;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final LinearLayout llImage;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Private, so the only instances are those bind builds after all five views were found.
     */
    private FragmentDrawingTag3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto, @NonNull LinearLayout llAddImage, @NonNull LinearLayout llDelete, @NonNull LinearLayout llImage, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.llAddImage = llAddImage;
        this.llDelete = llDelete;
        this.llImage = llImage;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDrawingTag3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDrawingTag3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false uses parent only for layout params; the explicit addView below
        // attaches when requested and needs a non-null parent then.
        View root = inflater.inflate(R.layout.fragment_drawing_tag3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDrawingTag3Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null breaks out of this block with id set to that view's id,
        // skipping the return, so control falls to the throw.
        missingId: {
            id = R.id.ivPhoto;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.llAddImage;
            LinearLayout llAddImage = ViewBindings.findChildViewById(rootView, id);
            if (llAddImage == null) {
                break missingId;
            }

            id = R.id.llDelete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.llImage;
            LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
            if (llImage == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout, matching the return type of
            // getRoot.
            return new FragmentDrawingTag3Binding((LinearLayout) rootView, ivPhoto, llAddImage, llDelete, llImage, tvConfirm);
        }
        // Turns the failed id into its full resource name, for example the tvConfirm entry if only
        // that view is missing, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
