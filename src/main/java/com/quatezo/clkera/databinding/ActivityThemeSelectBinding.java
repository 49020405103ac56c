/*
 * Holds direct references to the children of the activity_theme_select layout, found once by id.
 * Either inflate overload builds the tree, optionally adds it to a parent, and calls bind. bind
 * checks each required id in a fixed order and builds the binding only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first absent id. Both rootView and
 * rootLayout end up as the same RelativeLayout, so the layout's root must be of that type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

/**
 * Only bind creates instances, so every public field is non-null and belongs to the same view
 * tree.
 */
public final class ActivityThemeSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llLoad;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final RelativeLayout titleRoot;

  /**
   * Typed as TextView, so the view with id tvCommitNet must be one, or its lookup in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final TextView tvCommitNet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCenter;

  private ActivityThemeSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull ConstraintLayout constraintlayout,
      @NonNull ImageView ivLoad, @NonNull ImageView ivReturn, @NonNull LinearLayout llLoad,
      @NonNull LinearLayout llReturn, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootLayout, @NonNull RecyclerView rvTab,
      @NonNull RelativeLayout titleRoot, @NonNull TextView tvCommitNet, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintlayout = constraintlayout;
    this.ivLoad = ivLoad;
    this.ivReturn = ivReturn;
    this.llLoad = llLoad;
    this.llReturn = llReturn;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.rvTab = rvTab;
    this.titleRoot = titleRoot;
    this.tvCommitNet = tvCommitNet;
    this.tvTitle = tvTitle;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attachment is done by addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_theme_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view still leaves the root attached to parent when the
    // exception escapes.
    return bind(root);
  }

  @NonNull
  public static ActivityThemeSelectBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    // Each id is written before its lookup, so after a break id names the failing view. With
    // several views absent, the first in field order is the one reported.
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

      id = R.id.ivLoad;
      ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.llLoad;
      LinearLayout llLoad = ViewBindings.findChildViewById(rootView, id);
      if (llLoad == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root fills this field without a lookup, so id keeps R.id.recyclerView through this
      // step. The cast happens only after the earlier lookups succeeded.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rvTab;
      // The second RecyclerView is found by its own id, so recyclerView and rvTab are separate
      // views under the same root.
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvCommitNet;
      TextView tvCommitNet = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitNet == null) {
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

      // Argument order must follow the constructor. recyclerView and rvTab share a type, so
      // swapping them would compile and silently mix them up.
      return new ActivityThemeSelectBinding((RelativeLayout) rootView, adLayout, constraintlayout,
          ivLoad, ivReturn, llLoad, llReturn, recyclerView, rootLayout, rvTab, titleRoot,
          tvCommitNet, tvTitle, tvTitleCenter);
    }
    // getResourceName maps the int id to its package:type/entry name for the message, so the error
    // shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
