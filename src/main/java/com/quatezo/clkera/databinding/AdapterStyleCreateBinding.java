/*
 * Gives callers direct, typed references to the views of the adapter_style_create layout. Both
 * inflate overloads inflate that layout and pass its root to bind. bind looks up every required
 * child by id, then either builds the instance through the private constructor or throws, naming
 * the first view it could not find. The root itself must be a LinearLayout and is reachable
 * through both getRoot and rootSearchHistory.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

public final class AdapterStyleCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final LinearLayout linAlg3;

  @NonNull
  public final RecyclerView recyclerViewInner;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout rootSearchHistory;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBottom;

  @NonNull
  public final TextView tvTitleBottomInterval;

  @NonNull
  public final TextView tvTitleInterval;

  @NonNull
  public final View viewDotVisible;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private AdapterStyleCreateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDot,
      @NonNull LinearLayout linAlg3, @NonNull RecyclerView recyclerViewInner,
      @NonNull LinearLayout rootSearchHistory, @NonNull TextView tvNameTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleBottom,
      @NonNull TextView tvTitleBottomInterval, @NonNull TextView tvTitleInterval,
      @NonNull View viewDotVisible) {
    this.rootView = rootView;
    this.imgDot = imgDot;
    this.linAlg3 = linAlg3;
    this.recyclerViewInner = recyclerViewInner;
    this.rootSearchHistory = rootSearchHistory;
    this.tvNameTitle = tvNameTitle;
    this.tvTitle = tvTitle;
    this.tvTitleBottom = tvTitleBottom;
    this.tvTitleBottomInterval = tvTitleBottomInterval;
    this.tvTitleInterval = tvTitleInterval;
    this.viewDotVisible = viewDotVisible;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStyleCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStyleCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; the parent only supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.adapter_style_create, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStyleCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and the first null breaks out with id still set to that view's
    // id; with imgDot found but linAlg3 absent, the exception names linAlg3 and the later views
    // are never searched.
    missingId: {
      id = R.id.imgDot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.linAlg3;
      LinearLayout linAlg3 = ViewBindings.findChildViewById(rootView, id);
      if (linAlg3 == null) {
        break missingId;
      }

      id = R.id.recyclerViewInner;
      RecyclerView recyclerViewInner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and this happens
      // before the remaining lookups run.
      LinearLayout rootSearchHistory = (LinearLayout) rootView;

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleBottom;
      TextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      id = R.id.tvTitleBottomInterval;
      TextView tvTitleBottomInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottomInterval == null) {
        break missingId;
      }

      id = R.id.tvTitleInterval;
      TextView tvTitleInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInterval == null) {
        break missingId;
      }

      id = R.id.viewDotVisible;
      View viewDotVisible = ViewBindings.findChildViewById(rootView, id);
      if (viewDotVisible == null) {
        break missingId;
      }

      return new AdapterStyleCreateBinding((LinearLayout) rootView, imgDot, linAlg3,
          recyclerViewInner, rootSearchHistory, tvNameTitle, tvTitle, tvTitleBottom,
          tvTitleBottomInterval, tvTitleInterval, viewDotVisible);
    }
    // getResourceName turns the int into a name of the form package:id/entry, so a missing tvTitle
    // is reported with a name ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
