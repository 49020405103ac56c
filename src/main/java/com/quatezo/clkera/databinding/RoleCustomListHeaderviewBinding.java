/*
 * Gives typed access to role_custom_list_headerview: a root LinearLayout holding an llEmpty
 * LinearLayout and a RecyclerView. The inflate overloads create the tree and pass it to bind,
 * which fails unless both children are found.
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

public final class RoleCustomListHeaderviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  private RoleCustomListHeaderviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoleCustomListHeaderviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleCustomListHeaderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; when attachToParent is true it is added to the parent
    // afterwards, so the parent must not be null.
    View root = inflater.inflate(R.layout.role_custom_list_headerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoleCustomListHeaderviewBinding bind(@NonNull View rootView) {
    int id;
    // llEmpty is checked before recyclerView, so if both are missing the message names llEmpty.
    missingId: {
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

      // The root is cast only here, after both lookups, so a missing child is reported before a
      // root that is not a LinearLayout could raise ClassCastException.
      return new RoleCustomListHeaderviewBinding((LinearLayout) rootView, llEmpty, recyclerView);
    }
    // id is always set by this point, because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
