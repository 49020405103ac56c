/*
 * Inflates or wraps R.layout.fragment_generation_history and keeps references to its root
 * LinearLayout, two LinearLayouts and a RecyclerView. bind looks each child up by id and throws,
 * naming the first one missing, so the returned binding has no null fields.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

/**
 * Holds the views of R.layout.fragment_generation_history.
 */
public final class FragmentGenerationHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private FragmentGenerationHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd, @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.llAdd = llAdd;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGenerationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGenerationHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false leaves attaching to the code below, which adds root to parent only if
        // attachToParent is true and then requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_generation_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGenerationHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order llAdd, llEmpty, recyclerView; if llEmpty is missing, id is
        // R.id.llEmpty when the block is left and recyclerView is never searched.
        missingId: {
            id = R.id.llAdd;
            LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
            if (llAdd == null) {
                break missingId;
            }

            id = R.id.llEmpty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new FragmentGenerationHistoryBinding((LinearLayout) rootView, llAdd, llEmpty, recyclerView);
        }
        // Only a break reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
