/*
 * Binds the item_role_select layout: inflate builds the tree, and bind resolves itemRoot and
 * tvName beneath the root. The result holds both views alongside the root, and a missing child
 * stops binding with a NullPointerException that names its ID.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

public final class ItemRoleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a descendant rather than taken from the root, so itemRoot and getRoot() are
   * separate LinearLayouts.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView tvName;

  private ItemRoleSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemRoot,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root correct LayoutParams and keeps
    // it as the view that bind receives.
    View root = inflater.inflate(R.layout.item_role_select, parent, false);
    if (attachToParent) {
      // Reached only with a non-null parent when attaching is requested. The root is added at the
      // end of the parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleSelectBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource ID.
    int id;
    missingId: {
      // itemRoot is checked before tvName, so when both are absent the error reports itemRoot.
      id = R.id.itemRoot;
      LinearLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Needs a LinearLayout root, and a different root type throws ClassCastException here.
      return new ItemRoleSelectBinding((LinearLayout) rootView, itemRoot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
