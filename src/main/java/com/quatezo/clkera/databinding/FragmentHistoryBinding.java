/*
 * Inflates or wraps R.layout.fragment_history and keeps typed references to its root LinearLayout
 * and nine child views, including two RelativeLayouts, two TextViews and a RecyclerView. The
 * inflate overloads build the tree and call bind, which finds each child by id in a fixed order
 * and throws on the first one missing. A returned binding therefore has all nine fields set, and
 * since they are final they stay fixed for its lifetime.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

/**
 * No public constructor; instances come from inflate or bind.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNumber;

  private FragmentHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llMenu,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout selectLayout,
      @NonNull RelativeLayout titleRoot, @NonNull TextView tvDelete, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.llCancel = llCancel;
    this.llEmpty = llEmpty;
    this.llMenu = llMenu;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
    this.titleRoot = titleRoot;
    this.tvDelete = tvDelete;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while still using parent for layout params; the
    // addView below attaches only when attachToParent is true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that the error names the first absent view; with llMenu
    // missing, the first three finds succeed and id is R.id.llMenu at the throw.
    int id;
    missingId: {
      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      RelativeLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached after all nine finds; the cast needs the layout root to be a LinearLayout.
      return new FragmentHistoryBinding((LinearLayout) rootView, llAdd, llCancel, llEmpty, llMenu,
          recyclerView, selectLayout, titleRoot, tvDelete, tvNumber);
    }
    // The message uses the full resource name rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
