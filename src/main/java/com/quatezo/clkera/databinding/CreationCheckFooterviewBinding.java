/*
 * Binds the creation_check_footerview layout: inflate creates it, and bind finds the ImageView
 * ivCheck and the LinearLayout llCheck under the root, throwing if either is missing.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

public final class CreationCheckFooterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llCheck;

  private CreationCheckFooterviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llCheck) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llCheck = llCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreationCheckFooterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreationCheckFooterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.creation_check_footerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreationCheckFooterviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // ivCheck is checked before llCheck, so if both are missing the exception names ivCheck.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a non-LinearLayout root with both
      // present fails with ClassCastException rather than the missing-view exception.
      return new CreationCheckFooterviewBinding((LinearLayout) rootView, ivCheck, llCheck);
    }
    // Reached only by a break, and id then names the view that caused it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
