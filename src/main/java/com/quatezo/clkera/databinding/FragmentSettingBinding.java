/*
 * Gives typed access to the views of the fragment_setting layout, whose root is a ScrollView.
 * inflate creates the view tree and passes its root to bind. bind looks up 24 required views by id
 * in a fixed order and passes them, with the root, to the private constructor, so a finished
 * binding never holds a null view. If a lookup fails, no binding is built and a
 * NullPointerException names the first absent id. The binding keeps no state beyond these final
 * references, which stay tied to the single tree it was bound to.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

/**
 * getRoot returns the ScrollView itself; all other views are reached through the public final
 * fields, each set once by the constructor.
 */
public final class FragmentSettingBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView ivHead;

    /**
     * Despite its prefix this field is typed TextView, so the view carrying this id must be a
     * TextView or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final TextView ivLoginStatus;

    @NonNull
    public final ImageView ivPayVip;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final LinearLayout llDeleteAccount;

    @NonNull
    public final LinearLayout llExit;

    @NonNull
    public final LinearLayout llLogin;

    @NonNull
    public final LinearLayout llLoginInfo;

    @NonNull
    public final LinearLayout llLoginLayout;

    @NonNull
    public final LinearLayout llReturn;

    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final LinearLayout llSetting1;

    @NonNull
    public final LinearLayout llSetting2;

    @NonNull
    public final LinearLayout llSetting3;

    @NonNull
    public final LinearLayout llSetting4;

    @NonNull
    public final LinearLayout llSetting5;

    @NonNull
    public final LinearLayout llSetting6;

    @NonNull
    public final LinearLayout titleBottom;

    /**
     * titleBottom1 and titleBottom2 are typed as plain View, so bind accepts any kind of view for
     * these two ids.
     */
    @NonNull
    public final View titleBottom1;

    @NonNull
    public final View titleBottom2;

    @NonNull
    public final RelativeLayout titleRoot;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUsername;

    /**
     * The constructor is private, which leaves bind as the only path to an instance; it stores the
     * references unchanged.
     */
    private FragmentSettingBinding(@NonNull ScrollView rootView, @NonNull ImageView ivHead,
            @NonNull TextView ivLoginStatus, @NonNull ImageView ivPayVip, @NonNull ImageView ivReturn,
            @NonNull LinearLayout llDeleteAccount, @NonNull LinearLayout llExit, @NonNull LinearLayout llLogin,
            @NonNull LinearLayout llLoginInfo, @NonNull LinearLayout llLoginLayout, @NonNull LinearLayout llReturn,
            @NonNull LinearLayout llSetting, @NonNull LinearLayout llSetting1, @NonNull LinearLayout llSetting2,
            @NonNull LinearLayout llSetting3, @NonNull LinearLayout llSetting4, @NonNull LinearLayout llSetting5,
            @NonNull LinearLayout llSetting6, @NonNull LinearLayout titleBottom, @NonNull View titleBottom1,
            @NonNull View titleBottom2, @NonNull RelativeLayout titleRoot, @NonNull TextView tvLogin,
            @NonNull TextView tvTitle, @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivLoginStatus = ivLoginStatus;
        this.ivPayVip = ivPayVip;
        this.ivReturn = ivReturn;
        this.llDeleteAccount = llDeleteAccount;
        this.llExit = llExit;
        this.llLogin = llLogin;
        this.llLoginInfo = llLoginInfo;
        this.llLoginLayout = llLoginLayout;
        this.llReturn = llReturn;
        this.llSetting = llSetting;
        this.llSetting1 = llSetting1;
        this.llSetting2 = llSetting2;
        this.llSetting3 = llSetting3;
        this.llSetting4 = llSetting4;
        this.llSetting5 = llSetting5;
        this.llSetting6 = llSetting6;
        this.titleBottom = titleBottom;
        this.titleBottom1 = titleBottom1;
        this.titleBottom2 = titleBottom2;
        this.titleRoot = titleRoot;
        this.tvLogin = tvLogin;
        this.tvTitle = tvTitle;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Without a parent the root gets no layout parameters from a container, and the caller adds it
     * wherever it is needed.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the inflater can build layout parameters for the root;
        // attachToRoot stays false so that the attach decision below can happen before bind runs.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null; the view is added before bind, so
            // a missing child still throws, with the root already in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that could not be found.
        int id;
        missingId: {
            // Lookups run in declaration order, and each one searches below the root, not the root
            // itself, for the id assigned on the line before it.
            id = R.id.ivHead;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            // For example, if ivHead is found but this lookup returns null, id still holds
            // R.id.ivLoginStatus at the break, and none of the 22 later views are searched.
            id = R.id.ivLoginStatus;
            TextView ivLoginStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginStatus == null) {
                break missingId;
            }

            id = R.id.ivPayVip;
            ImageView ivPayVip = ViewBindings.findChildViewById(rootView, id);
            if (ivPayVip == null) {
                break missingId;
            }

            id = R.id.ivReturn;
            ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.llDeleteAccount;
            LinearLayout llDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (llDeleteAccount == null) {
                break missingId;
            }

            id = R.id.llExit;
            LinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
            if (llExit == null) {
                break missingId;
            }

            id = R.id.llLogin;
            LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
            if (llLogin == null) {
                break missingId;
            }

            id = R.id.llLoginInfo;
            LinearLayout llLoginInfo = ViewBindings.findChildViewById(rootView, id);
            if (llLoginInfo == null) {
                break missingId;
            }

            id = R.id.llLoginLayout;
            LinearLayout llLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (llLoginLayout == null) {
                break missingId;
            }

            id = R.id.llReturn;
            LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
            if (llReturn == null) {
                break missingId;
            }

            id = R.id.llSetting;
            LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
            if (llSetting == null) {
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

            id = R.id.llSetting4;
            LinearLayout llSetting4 = ViewBindings.findChildViewById(rootView, id);
            if (llSetting4 == null) {
                break missingId;
            }

            id = R.id.llSetting5;
            LinearLayout llSetting5 = ViewBindings.findChildViewById(rootView, id);
            if (llSetting5 == null) {
                break missingId;
            }

            id = R.id.llSetting6;
            LinearLayout llSetting6 = ViewBindings.findChildViewById(rootView, id);
            if (llSetting6 == null) {
                break missingId;
            }

            id = R.id.titleBottom;
            LinearLayout titleBottom = ViewBindings.findChildViewById(rootView, id);
            if (titleBottom == null) {
                break missingId;
            }

            id = R.id.titleBottom1;
            // The target type here is View, so this check fails only when no view below the root
            // has the id, never on the view's kind.
            View titleBottom1 = ViewBindings.findChildViewById(rootView, id);
            if (titleBottom1 == null) {
                break missingId;
            }

            id = R.id.titleBottom2;
            View titleBottom2 = ViewBindings.findChildViewById(rootView, id);
            if (titleBottom2 == null) {
                break missingId;
            }

            id = R.id.titleRoot;
            RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
            if (titleRoot == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUsername;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // Only reached after all 24 lookups succeed; the cast assumes the layout's root
            // element is a ScrollView and throws ClassCastException otherwise.
            return new FragmentSettingBinding((ScrollView) rootView, ivHead, ivLoginStatus, ivPayVip, ivReturn,
                    llDeleteAccount, llExit, llLogin, llLoginInfo, llLoginLayout, llReturn, llSetting, llSetting1,
                    llSetting2, llSetting3, llSetting4, llSetting5, llSetting6, titleBottom, titleBottom1, titleBottom2,
                    titleRoot, tvLogin, tvTitle, tvUsername);
        }
        // The resource name, such as "com.quatezo.clkera:id/llSetting3", is what the exception
        // message shows.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception ends binding entirely; callers get either a complete binding or none.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
