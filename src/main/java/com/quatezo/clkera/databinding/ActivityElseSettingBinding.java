/*
 * Wraps the else-setting layout, a RelativeLayout tree, in typed final references to views such as
 * llSetting1 to llSetting3 and the title texts. inflate builds the tree and passes it to bind;
 * bind may also be called directly on a tree inflated elsewhere. bind finds each child by id in a
 * fixed order and throws as soon as one is missing, naming its resource. The root is exposed
 * twice, as getRoot and as rootLayout, both pointing to the same view.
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

import com.quatezo.clkera.R;

@SuppressWarnings("ALL")
public final class ActivityElseSettingBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as rootLayout, because bind passes the one cast
     * view for both.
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
    public final LinearLayout llRight;

    @NonNull
    public final LinearLayout llSetting1;

    @NonNull
    public final LinearLayout llSetting2;

    @NonNull
    public final LinearLayout llSetting3;

    /**
     * Not looked up by id; bind takes it from the root itself, so it can never be reported as
     * missing.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout titleRoot;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleCenter;

    /**
     * Only bind calls this, with all arguments checked non-null; rootView and rootLayout receive
     * the same view.
     */
    private ActivityElseSettingBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LinearLayout adLayout,
            @NonNull ConstraintLayout constraintlayout,
            @NonNull ImageView ivReturn,
            @NonNull LinearLayout llReturn,
            @NonNull LinearLayout llRight,
            @NonNull LinearLayout llSetting1,
            @NonNull LinearLayout llSetting2,
            @NonNull LinearLayout llSetting3,
            @NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout titleRoot,
            @NonNull TextView tvRight,
            @NonNull TextView tvTitle,
            @NonNull TextView tvTitleCenter
    ) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.constraintlayout = constraintlayout;
        this.ivReturn = ivReturn;
        this.llReturn = llReturn;
        this.llRight = llRight;
        this.llSetting1 = llSetting1;
        this.llSetting2 = llSetting2;
        this.llSetting3 = llSetting3;
        this.rootLayout = rootLayout;
        this.titleRoot = titleRoot;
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
    public static ActivityElseSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root's own layout parameters are
        // dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityElseSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed to false so inflate returns the layout's RelativeLayout root
        // rather than the parent, which keeps the cast in bind valid when a parent is given.
        View root = inflater.inflate(R.layout.activity_else_setting, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityElseSettingBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block to the throw after it. id then holds the
        // failing id, since it is assigned before each lookup.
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

            id = R.id.llRight;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.llSetting1;
            LinearLayout llSetting1 = ViewBindings.findChildViewById(rootView, id);
            if (llSetting1 == null) {
                break missingId;
            }

            id = R.id.llSetting2;
            LinearLayout llSetting2 = ViewBindings.findChildViewById(rootView, id);
            if (llSetting2 == null) {
                break missingId;
            }

            id = R.id.llSetting3;
            LinearLayout llSetting3 = ViewBindings.findChildViewById(rootView, id);
            if (llSetting3 == null) {
                break missingId;
            }

            // findChildViewById looks only below rootView, so the root is cast here instead. If
            // the root is not a RelativeLayout, this throws ClassCastException before the
            // remaining lookups run, even though the lookups above succeeded.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.titleRoot;
            RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
            if (titleRoot == null) {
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

            // Reached only if all twelve child lookups succeeded.
            return new ActivityElseSettingBinding((RelativeLayout) rootView, adLayout, constraintlayout, ivReturn,
                    llReturn, llRight, llSetting1, llSetting2, llSetting3, rootLayout, titleRoot, tvRight, tvTitle,
                    tvTitleCenter);
        }
        // For example, if only tvTitleCenter is missing, the message ends with its resource name,
        // as id was last set to R.id.tvTitleCenter.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
