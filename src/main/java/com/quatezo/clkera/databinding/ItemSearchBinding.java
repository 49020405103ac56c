/*
 * Binds the item_search layout, whose root doubles as the llRootLayout field, while imageView and
 * tvTitle are found beneath it by ID. inflate creates the tree and defers to bind. bind either
 * returns a complete instance or throws a NullPointerException naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * This is the root view itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout llRootLayout;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout llRootLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llRootLayout = llRootLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's root rather than the parent is what lets bind cast it as the
    // LinearLayout it expects.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource ID.
    int id;
    missingId: {
      // imageView is looked up before tvTitle, so it is reported first when both are missing.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup is done here. findChildViewById only searches beneath the root, so the root is
      // taken by cast instead, and this step can never break out.
      LinearLayout llRootLayout = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root reference fills both the rootView and llRootLayout parameters.
      return new ItemSearchBinding((LinearLayout) rootView, imageView, llRootLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
