/*
 * Gives typed access to the views of the activity_my_creation layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass its root to bind, which finds
 * fifteen children by id in field order and calls the private constructor only when none is
 * missing. A missing id stops bind at that point with a NullPointerException carrying its resource
 * name, so no partly filled instance is returned.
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
import com.quatezo.clkera.view.SlideRecyclerView;

public final class ActivityMyCreationBinding implements ViewBinding {
  /**
   * Typed LinearLayout; bind casts the root to it, so a layout with any other root element throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llReturn;

  /**
   * Typed as SlideRecyclerView rather than RecyclerView, so the view under R.id.recyclerView must
   * be of that class for the typed assignment in bind to succeed.
   */
  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Private; bind reaches it only after all fifteen lookups have returned a view, so every field
   * is non-null.
   */
  private ActivityMyCreationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull ConstraintLayout constraintlayout, @NonNull ImageView ivReturn,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llCancel, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout llReturn,
      @NonNull SlideRecyclerView recyclerView, @NonNull RelativeLayout selectLayout,
      @NonNull RelativeLayout titleRoot, @NonNull TextView tvDelete, @NonNull TextView tvNumber,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintlayout = constraintlayout;
    this.ivReturn = ivReturn;
    this.llAdd = llAdd;
    this.llCancel = llCancel;
    this.llEmpty = llEmpty;
    this.llMenu = llMenu;
    this.llReturn = llReturn;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
    this.titleRoot = titleRoot;
    this.tvDelete = tvDelete;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, not the parent, which bind
    // needs; the parent, if given, only shapes layout params.
    View root = inflater.inflate(R.layout.activity_my_creation, parent, false);
    // With attachToParent true the parent cannot be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCreationBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so the code after the labelled block can name the view that
    // was not found.
    int id;
    missingId: {
      // Lookups go in field order and stop at the first null; if llEmpty and tvNumber were both
      // absent, the break at llEmpty fires and tvNumber is never checked. findChildViewById
      // searches below the root, and a view of the wrong type under an id throws
      // ClassCastException on assignment.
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

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SlideRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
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

      // Only this return produces an instance; it is reached when no lookup broke out, and the
      // cast of the root to LinearLayout happens here, last.
      return new ActivityMyCreationBinding((LinearLayout) rootView, adLayout, constraintlayout,
          ivReturn, llAdd, llCancel, llEmpty, llMenu, llReturn, recyclerView, selectLayout,
          titleRoot, tvDelete, tvNumber, tvTitle, tvTitleCenter);
    }
    // Only a null lookup leads here. The message carries the full resource name, for example
    // "Missing required view with ID: com.quatezo.clkera:id/llEmpty".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind directly, so callers receive either a fully filled binding or this
    // error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
