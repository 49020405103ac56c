/*
 * Binds the views of the adapter_ppt_history layout, a LinearLayout with an image, a more icon,
 * delete and exit containers, and time and title texts. Callers obtain it from inflate, which
 * builds the tree and defers to bind, or from bind directly on a tree they already have. bind
 * checks the children one by one in the order listed and constructs the binding only when none is
 * missing.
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

public final class AdapterPptHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSrc;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout linDelete;

  @NonNull
  public final LinearLayout linExit;

  /**
   * Same object as rootView; both point at the top LinearLayout.
   */
  @NonNull
  public final LinearLayout rootSearchHistory;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after its null checks.
   */
  private AdapterPptHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSrc,
      @NonNull ImageView ivMore, @NonNull LinearLayout linDelete, @NonNull LinearLayout linExit,
      @NonNull LinearLayout rootSearchHistory, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSrc = imgSrc;
    this.ivMore = ivMore;
    this.linDelete = linDelete;
    this.linExit = linExit;
    this.rootSearchHistory = rootSearchHistory;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPptHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPptHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_ppt_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPptHistoryBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path can name the view that was not found.
    int id;
    missingId: {
      id = R.id.imgSrc;
      ImageView imgSrc = ViewBindings.findChildViewById(rootView, id);
      if (imgSrc == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.linDelete;
      LinearLayout linDelete = ViewBindings.findChildViewById(rootView, id);
      if (linDelete == null) {
        break missingId;
      }

      id = R.id.linExit;
      LinearLayout linExit = ViewBindings.findChildViewById(rootView, id);
      if (linExit == null) {
        break missingId;
      }

      // Not a lookup: the root itself is this view, so the cast is the only check, and it throws
      // ClassCastException for a root of another type.
      LinearLayout rootSearchHistory = (LinearLayout) rootView;

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterPptHistoryBinding((LinearLayout) rootView, imgSrc, ivMore, linDelete,
          linExit, rootSearchHistory, tvTime, tvTitle);
    }
    // Reached only by a break; for example, a layout without tvTime leaves id at R.id.tvTime, and
    // tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
