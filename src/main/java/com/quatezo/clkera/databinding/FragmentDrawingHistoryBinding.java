/*
 * Holds the views of R.layout.fragment_drawing_history, which has the same shape as the
 * fragment_creation_ppt binding: a LinearLayout root with llCreate, notDateLin and recyclerView.
 * Creation runs from inflate into bind, or straight into bind for an existing tree. It succeeds
 * only when all three lookups find a view.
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

public final class FragmentDrawingHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final LinearLayout notDateLin;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentDrawingHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCreate, @NonNull LinearLayout notDateLin,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llCreate = llCreate;
    this.notDateLin = notDateLin;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into LayoutParams and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_drawing_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, so its lookups search only this new tree, not the rest of
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDrawingHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups stop at the first null; a layout missing both notDateLin and recyclerView reports
    // only notDateLin.
    missingId: {
      id = R.id.llCreate;
      LinearLayout llCreate = ViewBindings.findChildViewById(rootView, id);
      if (llCreate == null) {
        break missingId;
      }

      id = R.id.notDateLin;
      LinearLayout notDateLin = ViewBindings.findChildViewById(rootView, id);
      if (notDateLin == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All three views were found by this point; the constructor stores them without further
      // checks.
      return new FragmentDrawingHistoryBinding((LinearLayout) rootView, llCreate, notDateLin,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
