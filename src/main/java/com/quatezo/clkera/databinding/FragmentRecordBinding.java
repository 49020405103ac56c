/*
 * Gives typed access to the views of the fragment_record layout, so callers use fields instead of
 * repeated id lookups. Either inflate method builds the layout and passes its root to bind. bind
 * finds each of the seven required views below that root and hands them to the private
 * constructor; bind can also be called on a root that was inflated elsewhere. A missing view stops
 * construction with an exception naming that view's resource.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

/**
 * Instances come only from bind, so every public field refers to a non-null view from the same
 * inflated tree.
 */
public final class FragmentRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final RelativeLayout titleRoot;

    @NonNull
    public final TextView tvLocal;

    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final TextView tvTab2;

    @NonNull
    public final TextView tvTab3;

    @NonNull
    public final TextView tvTitle;

    private FragmentRecordBinding(@NonNull LinearLayout rootView,
                                  @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout titleRoot,
                                  @NonNull TextView tvLocal, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
                                  @NonNull TextView tvTab3, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.titleRoot = titleRoot;
        this.tvLocal = tvLocal;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the root layout parameters
        // taken from parent without adding it yet; attaching, when asked for, is done by hand
        // below.
        View root = inflater.inflate(R.layout.fragment_record, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it
            // directly; the one-argument inflate passes null and false and so never reaches this
            // line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that could not be found.
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves it naming the view that failed. For
            // example, if tvTab1 is absent, the first three lookups succeed, id holds R.id.tvTab1
            // at the break, and tvTab2 onward are never searched.
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.titleRoot;
            RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
            if (titleRoot == null) {
                break missingId;
            }

            id = R.id.tvLocal;
            TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
            if (tvLocal == null) {
                break missingId;
            }

            id = R.id.tvTab1;
            TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab1 == null) {
                break missingId;
            }

            id = R.id.tvTab2;
            TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab2 == null) {
                break missingId;
            }

            id = R.id.tvTab3;
            TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab3 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view; the cast requires the layout's top
            // element to be a LinearLayout and throws ClassCastException otherwise.
            return new FragmentRecordBinding((LinearLayout) rootView, fragmentContainer, titleRoot,
                    tvLocal, tvTab1, tvTab2, tvTab3, tvTitle);
        }
        // getResourceName gives the full name, for example "com.quatezo.clkera:id/tvTab1", which
        // makes the error easier to trace than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null is what lets getRoot and every field be declared
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
