/*
 * Holds typed references to the views of the reset-password layout, letting callers use its inputs
 * and title parts directly. inflate builds the layout and passes its root to bind, which looks up
 * each required child by id in a fixed order. Any missing child ends the search at once and an
 * exception names its id. When all children are found, one holder is returned whose fields and
 * getRoot refer to the same view tree.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.tool.R;

/**
 * Fields are final and assigned once in the private constructor, so each binding stays tied to the
 * one tree it was built from.
 */
public final class ActivityResetPasswordsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a layout with another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etOrderNumber;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Declared as RelativeLayout here; the generic lookup in bind casts to this type, so the
   * layout's titleRoot must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Private so the only way to obtain an instance is bind, after all thirteen children are checked
   * non-null.
   */
  private ActivityResetPasswordsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintlayout, @NonNull EditText etConfirmPassword,
      @NonNull EditText etOrderNumber, @NonNull EditText etPassword, @NonNull ImageView ivReturn,
      @NonNull ImageView ivRight, @NonNull LinearLayout llReturn, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout titleRoot, @NonNull TextView tvConfirm, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.constraintlayout = constraintlayout;
    this.etConfirmPassword = etConfirmPassword;
    this.etOrderNumber = etOrderNumber;
    this.etPassword = etPassword;
    this.ivReturn = ivReturn;
    this.ivRight = ivRight;
    this.llReturn = llReturn;
    this.llRight = llRight;
    this.titleRoot = titleRoot;
    this.tvConfirm = tvConfirm;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, addView below does it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_reset_passwords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // id is set before each lookup and a null result breaks out of the block, leaving id on the
    // first missing child; e.g. if ivRight is absent, five lookups succeed and the error names
    // ivRight.
    missingId: {
      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etOrderNumber;
      EditText etOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNumber == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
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

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      // Reached only when every lookup above found its view.
      return new ActivityResetPasswordsBinding((LinearLayout) rootView, constraintlayout,
          etConfirmPassword, etOrderNumber, etPassword, ivReturn, ivRight, llReturn, llRight,
          titleRoot, tvConfirm, tvRight, tvTitle, tvTitleCenter);
    }
    // The resource name makes the exception say which id the layout lacks, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
