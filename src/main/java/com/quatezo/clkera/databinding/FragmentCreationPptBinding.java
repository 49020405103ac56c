/*
 * Wraps the R.layout.fragment_creation_ppt tree, whose LinearLayout root must contain two
 * LinearLayouts and a RecyclerView, in one object with a typed field for each. The inflate
 * overloads build the tree and pass its root to bind; bind can also take a tree inflated
 * elsewhere. Either way it returns a complete binding or throws.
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

public final class FragmentCreationPptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final LinearLayout notDateLin;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so an instance cannot be created without bind's checks.
   */
  private FragmentCreationPptBinding(@NonNull LinearLayout rootView,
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
  public static FragmentCreationPptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreationPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here; attaching is done separately so that
    // the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_creation_ppt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreationPptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run llCreate, notDateLin, recyclerView; with llCreate present but notDateLin
    // absent, id ends as R.id.notDateLin and recyclerView is never searched.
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

      return new FragmentCreationPptBinding((LinearLayout) rootView, llCreate, notDateLin,
          recyclerView);
    }
    // Reached only through a break; the exception message carries the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
