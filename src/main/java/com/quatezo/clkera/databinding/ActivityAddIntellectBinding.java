/*
 * Binds the activity_add_intellect layout, whose root is a LinearLayout, to typed view fields.
 * inflate builds the tree and passes its root to bind, which finds each of ten required children
 * by ID and hands them to the private constructor. A missing ID stops binding with a
 * NullPointerException naming it, so a returned instance never holds a null view. The three
 * EditText fields and the other views are exposed as public finals, with getRoot returning the
 * root.
 */
package com.quatezo.clkera.databinding;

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

import com.quatezo.clkera.R;

public final class ActivityAddIntellectBinding implements ViewBinding {
  /**
   * Root of the inflated tree for getRoot; bind casts it to LinearLayout only after all ten
   * lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Private, so bind is the only caller and every argument has passed its null check before it is
   * stored.
   */
  private ActivityAddIntellectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull ConstraintLayout constraintlayout, @NonNull EditText etContent,
      @NonNull EditText etInfo, @NonNull EditText etName, @NonNull ImageView ivReturn,
      @NonNull LinearLayout llReturn, @NonNull RelativeLayout titleRoot,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintlayout = constraintlayout;
    this.etContent = etContent;
    this.etInfo = etInfo;
    this.etName = etName;
    this.ivReturn = ivReturn;
    this.llReturn = llReturn;
    this.titleRoot = titleRoot;
    this.tvConfirm = tvConfirm;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any container, so the root has no parent-supplied layout params.
   */
  @NonNull
  public static ActivityAddIntellectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and adds the root itself when asked. Passing true requires a
   * non-null parent, because addView is called on it without a check.
   */
  @NonNull
  public static ActivityAddIntellectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_intellect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is overwritten before each lookup, so after a break it names the view that was not found.
   * The search order is fixed and stops at the first null: if etContent and etName are both
   * missing, only etContent is reported.
   */
  @NonNull
  public static ActivityAddIntellectBinding bind(@NonNull View rootView) {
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

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etInfo;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.tvTitleCenter;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // The LinearLayout cast runs only here, so a wrong root type shows up only after every ID
      // was found.
      return new ActivityAddIntellectBinding((LinearLayout) rootView, adLayout, constraintlayout,
          etContent, etInfo, etName, ivReturn, llReturn, titleRoot, tvConfirm, tvTitleCenter);
    }
    // Only a break reaches this point, so id is the failed ID; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
