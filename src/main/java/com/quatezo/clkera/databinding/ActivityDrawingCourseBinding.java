/*
 * Binds the activity_drawing_course layout, whose root is a LinearLayout, to three typed child
 * fields. inflate builds the tree and passes its root to bind, which checks each required child by
 * id. bind throws, naming the first missing id, unless all three are present.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

public final class ActivityDrawingCourseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final ConstraintLayout constraintlayout;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Private: only bind creates instances, and only with non-null views.
     */
    private ActivityDrawingCourseBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout adLayout, @NonNull ConstraintLayout constraintlayout,
            @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.constraintlayout = constraintlayout;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDrawingCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDrawingCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params; attachment happens below, and
        // needs a non-null parent when requested.
        View root = inflater.inflate(R.layout.activity_drawing_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the order adLayout, constraintlayout, ivIcon. If adLayout and ivIcon were both
     * absent, the exception would name adLayout.
     */
    @NonNull
    public static ActivityDrawingCourseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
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

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all three lookups succeed, so a root of
            // another type fails here with ClassCastException.
            return new ActivityDrawingCourseBinding((LinearLayout) rootView, adLayout,
                    constraintlayout, ivIcon);
        }
        // Only a break reaches this point, so id holds the missing view's id, turned into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
