/*
 * Finds a fixed set of child views in the activity_style_create layout by id and keeps them in
 * final fields, so callers reach each view without searching the tree again. Both inflate
 * overloads build the tree and hand its root to bind. bind resolves every id in turn and calls the
 * private constructor only when all of them were found. If any view is absent, the lookup stops at
 * the first gap and a NullPointerException names that resource, so a caller gets either a fully
 * filled binding or none at all.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

/**
 * Instances come only from bind, so every public field points at a view found under the same root.
 */
public final class ActivityStyleCreateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable through getRoot rather than as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ImageView imgDot2;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout linAlg3;

  @NonNull
  public final LinearLayout linAlgBody;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLoad;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final NestedScrollView nestedScrollViewRoot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it, so this
   * field and getRoot always agree.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout rootSearchHistory;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNameTitle2;

  @NonNull
  public final TextView tvNextBtn;

  @NonNull
  public final TextView tvSelectTheme;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Private so that only bind, after checking every lookup, can build an instance; the arguments
   * are stored exactly as given.
   */
  private ActivityStyleCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull ConstraintLayout constraintlayout,
      @NonNull ImageView imgDot, @NonNull ImageView imgDot2, @NonNull ImageView ivLoad,
      @NonNull ImageView ivReturn, @NonNull LinearLayout linAlg3,
      @NonNull LinearLayout linAlgBody, @NonNull LinearLayout llConfirm,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llLoad, @NonNull LinearLayout llReturn,
      @NonNull NestedScrollView nestedScrollViewRoot, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout rootSearchHistory,
      @NonNull RelativeLayout titleRoot, @NonNull TextView tvNameTitle,
      @NonNull TextView tvNameTitle2, @NonNull TextView tvNextBtn, @NonNull TextView tvSelectTheme,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintlayout = constraintlayout;
    this.imgDot = imgDot;
    this.imgDot2 = imgDot2;
    this.ivLoad = ivLoad;
    this.ivReturn = ivReturn;
    this.linAlg3 = linAlg3;
    this.linAlgBody = linAlgBody;
    this.llConfirm = llConfirm;
    this.llContent = llContent;
    this.llLoad = llLoad;
    this.llReturn = llReturn;
    this.nestedScrollViewRoot = nestedScrollViewRoot;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.rootSearchHistory = rootSearchHistory;
    this.titleRoot = titleRoot;
    this.tvNameTitle = tvNameTitle;
    this.tvNameTitle2 = tvNameTitle2;
    this.tvNextBtn = tvNextBtn;
    this.tvSelectTheme = tvSelectTheme;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStyleCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStyleCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, but attachment is left
    // false here and done below by addView.
    View root = inflater.inflate(R.layout.activity_style_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the root has already been added to
    // parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityStyleCreateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in field order, so when several views are absent only the first one in that
    // order is reported.
    missingId: {
      id = R.id.adLayout;
      // The search covers the descendants of rootView, and the result is assigned to the declared
      // type, so a view with this id but another class fails with a ClassCastException rather than
      // a null.
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.imgDot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.imgDot2;
      ImageView imgDot2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDot2 == null) {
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

      id = R.id.linAlg3;
      LinearLayout linAlg3 = ViewBindings.findChildViewById(rootView, id);
      if (linAlg3 == null) {
        break missingId;
      }

      id = R.id.linAlgBody;
      LinearLayout linAlgBody = ViewBindings.findChildViewById(rootView, id);
      if (linAlgBody == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.nestedScrollViewRoot;
      NestedScrollView nestedScrollViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewRoot == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself fills rootLayout, so no id is looked up here and id keeps
      // R.id.recyclerView. The cast comes after the checks above, so a missing view above is
      // reported before any cast failure.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rootSearchHistory;
      LinearLayout rootSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rootSearchHistory == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvNameTitle2;
      TextView tvNameTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle2 == null) {
        break missingId;
      }

      id = R.id.tvNextBtn;
      TextView tvNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNextBtn == null) {
        break missingId;
      }

      id = R.id.tvSelectTheme;
      TextView tvSelectTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTheme == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitleCenter;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Several parameters share a type, so the argument
      // order must match the constructor exactly, since a swap would still compile.
      return new ActivityStyleCreateBinding((RelativeLayout) rootView, adLayout, constraintlayout,
          imgDot, imgDot2, ivLoad, ivReturn, linAlg3, linAlgBody, llConfirm, llContent, llLoad,
          llReturn, nestedScrollViewRoot, recyclerView, rootLayout, rootSearchHistory, titleRoot,
          tvNameTitle, tvNameTitle2, tvNextBtn, tvSelectTheme, tvTitle, tvTitle2, tvTitleCenter);
    }
    // Turns the integer id into its full package:type/entry resource name, so the message shows
    // the view's id name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stands for a required view reference that would otherwise be null; no partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
