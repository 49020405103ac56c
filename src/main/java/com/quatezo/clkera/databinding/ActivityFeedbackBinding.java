/*
 * Binds the feedback layout, whose root is a RelativeLayout, to final typed references. These
 * include the EditText etContent and the TextViews tvNum, llClear and llSubmit. Both inflate
 * overloads lead into bind, which checks thirteen child ids one after another and throws for the
 * first absent one. The root itself is not searched for: it is cast and stored both as the private
 * rootView returned by getRoot and as the public rootLayout.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

@SuppressWarnings("ALL")
public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final ConstraintLayout constraintlayout;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivReturn;

    /**
     * Declared as TextView, so the view with this id in the layout must be a TextView or a
     * subclass of it for bind to succeed.
     */
    @NonNull
    public final TextView llClear;

    @NonNull
    public final LinearLayout llReturn;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final TextView llSubmit;

    /**
     * Same object as rootView; holding it publicly gives callers the root without calling getRoot.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout titleRoot;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleCenter;

    /**
     * Private; bind supplies every argument after its null checks, passing the root twice, as
     * rootView and as rootLayout.
     */
    private ActivityFeedbackBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LinearLayout adLayout,
            @NonNull ConstraintLayout constraintlayout,
            @NonNull EditText etContent,
            @NonNull ImageView ivReturn,
            @NonNull TextView llClear,
            @NonNull LinearLayout llReturn,
            @NonNull LinearLayout llRight,
            @NonNull TextView llSubmit,
            @NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout titleRoot,
            @NonNull TextView tvNum,
            @NonNull TextView tvRight,
            @NonNull TextView tvTitle,
            @NonNull TextView tvTitleCenter
    ) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.constraintlayout = constraintlayout;
        this.etContent = etContent;
        this.ivReturn = ivReturn;
        this.llClear = llClear;
        this.llReturn = llReturn;
        this.llRight = llRight;
        this.llSubmit = llSubmit;
        this.rootLayout = rootLayout;
        this.titleRoot = titleRoot;
        this.tvNum = tvNum;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.tvTitleCenter = tvTitleCenter;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and leaving the result detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view the layout's own root, which
        // bind casts to RelativeLayout; attaching happens afterwards by addView.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        // parent must not be null here, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break is the sole route to the throw below. A lookup that returns
        // null stops the sequence there, so a layout missing several ids reports only the earliest
        // in this order.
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

            id = R.id.etContent;
            // Whatever view carries this id must be an EditText; a plain TextView here would make
            // this assignment throw ClassCastException.
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.ivReturn;
            ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.llClear;
            TextView llClear = ViewBindings.findChildViewById(rootView, id);
            if (llClear == null) {
                break missingId;
            }

            id = R.id.llReturn;
            LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
            if (llReturn == null) {
                break missingId;
            }

            id = R.id.llRight;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.llSubmit;
            TextView llSubmit = ViewBindings.findChildViewById(rootView, id);
            if (llSubmit == null) {
                break missingId;
            }

            // Taken from rootView by cast, not by id, so it cannot be missing, but the cast fails
            // if the root is not a RelativeLayout.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.titleRoot;
            RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
            if (titleRoot == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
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

            // Reached only when all thirteen lookups returned views.
            return new ActivityFeedbackBinding((RelativeLayout) rootView, adLayout, constraintlayout, etContent,
                    ivReturn, llClear, llReturn, llRight, llSubmit, rootLayout, titleRoot, tvNum, tvRight, tvTitle,
                    tvTitleCenter);
        }
        // Turns the failing numeric id into its resource name so the exception message identifies
        // the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
