/*
 * Inflates the drawing_popup layout and binds nine child views, grouped by suffix 1 to 3, each
 * group an ImageView, a LinearLayout and a TextView. inflate creates the tree and passes its root
 * to bind. bind looks the views up by kind rather than by group: all three ivCheck views first,
 * then all llButton views, then all tvContent views. The constructor runs only when every lookup
 * succeeds. Otherwise the first missing id is reported in a NullPointerException.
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

public final class DrawingPopupBinding implements ViewBinding {
    /**
     * Root LinearLayout, returned through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three ivCheck fields pair by suffix with llButton and tvContent fields; the code links
     * them by name only and keeps no shared state between them.
     */
    @NonNull
    public final ImageView ivCheck1;

    @NonNull
    public final ImageView ivCheck2;

    @NonNull
    public final ImageView ivCheck3;

    @NonNull
    public final LinearLayout llButton1;

    @NonNull
    public final LinearLayout llButton2;

    @NonNull
    public final LinearLayout llButton3;

    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvContent3;

    /**
     * Private; bind calls it with all nine views already checked as non-null.
     */
    private DrawingPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck1,
            @NonNull ImageView ivCheck2, @NonNull ImageView ivCheck3, @NonNull LinearLayout llButton1,
            @NonNull LinearLayout llButton2, @NonNull LinearLayout llButton3, @NonNull TextView tvContent1,
            @NonNull TextView tvContent2, @NonNull TextView tvContent3) {
        this.rootView = rootView;
        this.ivCheck1 = ivCheck1;
        this.ivCheck2 = ivCheck2;
        this.ivCheck3 = ivCheck3;
        this.llButton1 = llButton1;
        this.llButton2 = llButton2;
        this.llButton3 = llButton3;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawingPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches through the inflater; the parent only gives the root its layout params.
        View root = inflater.inflate(R.layout.drawing_popup, parent, false);
        // parent must not be null when this is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawingPopupBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id so the error can name it.
        int id;
        missingId: {
            // Lookups go by kind, not by group: if ivCheck2 and llButton1 are both missing,
            // ivCheck2 is reported, since all ImageViews are checked before any LinearLayout.
            id = R.id.ivCheck1;
            ImageView ivCheck1 = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck1 == null) {
                break missingId;
            }

            id = R.id.ivCheck2;
            ImageView ivCheck2 = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck2 == null) {
                break missingId;
            }

            id = R.id.ivCheck3;
            ImageView ivCheck3 = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck3 == null) {
                break missingId;
            }

            // Reaching this step means all three ivCheck views were found.
            id = R.id.llButton1;
            LinearLayout llButton1 = ViewBindings.findChildViewById(rootView, id);
            if (llButton1 == null) {
                break missingId;
            }

            id = R.id.llButton2;
            LinearLayout llButton2 = ViewBindings.findChildViewById(rootView, id);
            if (llButton2 == null) {
                break missingId;
            }

            id = R.id.llButton3;
            LinearLayout llButton3 = ViewBindings.findChildViewById(rootView, id);
            if (llButton3 == null) {
                break missingId;
            }

            // Past this point only the three tvContent views are left to check.
            id = R.id.tvContent1;
            TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent1 == null) {
                break missingId;
            }

            id = R.id.tvContent2;
            TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent2 == null) {
                break missingId;
            }

            id = R.id.tvContent3;
            TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent3 == null) {
                break missingId;
            }

            // All nine views were found; the cast still throws ClassCastException if the root is
            // not a LinearLayout.
            return new DrawingPopupBinding((LinearLayout) rootView, ivCheck1, ivCheck2, ivCheck3, llButton1, llButton2,
                    llButton3, tvContent1, tvContent2, tvContent3);
        }
        // Only reached after a break, so id names the first missing view in the order above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
