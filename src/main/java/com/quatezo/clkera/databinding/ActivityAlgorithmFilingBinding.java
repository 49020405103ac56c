/*
 * Binds the activity_algorithm_filing layout, whose root is a RelativeLayout, to typed view
 * fields. inflate builds the tree and hands its root to bind, which finds ten required children by
 * ID and takes the root itself as rootLayout before calling the private constructor. A missing ID
 * raises a NullPointerException naming it, so a returned instance never holds a null view. getRoot
 * and rootLayout both refer to the same inflated root.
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

public final class ActivityAlgorithmFilingBinding implements ViewBinding {
  /**
   * Root of the inflated tree for getRoot. bind casts it to RelativeLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Not a searched child but the root itself, cast in bind; it is always the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvAppNo;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Private, so it receives only views that bind has already found; twelve arguments map one to
   * one onto the fields.
   */
  private ActivityAlgorithmFilingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull ConstraintLayout constraintlayout,
      @NonNull ImageView ivReturn, @NonNull LinearLayout llReturn, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout titleRoot,
      @NonNull TextView tvAppNo, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintlayout = constraintlayout;
    this.ivReturn = ivReturn;
    this.llReturn = llReturn;
    this.llRight = llRight;
    this.rootLayout = rootLayout;
    this.titleRoot = titleRoot;
    this.tvAppNo = tvAppNo;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no container, leaving the root without parent-supplied layout params.
   */
  @NonNull
  public static ActivityAlgorithmFilingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and then adds the root by hand when asked. Passing true requires a
   * non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityAlgorithmFilingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_algorithm_filing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id takes each target ID before its search, so after a break it names the view that was not
   * found. Order is fixed and the first null ends the search: if llReturn is missing, later IDs
   * such as tvAppNo are never looked up.
   */
  @NonNull
  public static ActivityAlgorithmFilingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // Placed after the llRight lookup, so an ID missing earlier is reported before any cast; a
      // root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvAppNo;
      TextView tvAppNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNo == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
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

      // Reached only when all ten lookups succeeded; the root is passed both as rootView and as
      // rootLayout.
      return new ActivityAlgorithmFilingBinding((RelativeLayout) rootView, adLayout,
          constraintlayout, ivReturn, llReturn, llRight, rootLayout, titleRoot, tvAppNo, tvRight,
          tvTitle, tvTitleCenter);
    }
    // Only a break reaches this line, so id is the failed ID; getResourceName renders it as a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
