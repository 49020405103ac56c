/*
 * Binds the activity_add_role layout, whose root is a LinearLayout, to typed view fields. inflate
 * builds the view tree and passes its root to bind, which finds each of twenty-one required
 * children by ID and hands them all to the private constructor. A missing ID ends binding with a
 * NullPointerException that names it, so a returned instance never holds a null view. The paired
 * views (llMan with tvMan and ivManCheck, llWoman with tvWoman and ivWomanCheck) are exposed side
 * by side, but nothing here links their state; the class only holds references.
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

/**
 * Every field is final and assigned once in the constructor, so an instance keeps the same views
 * for its whole life.
 */
public final class ActivityAddRoleBinding implements ViewBinding {
  /**
   * Root of the inflated tree for getRoot; bind casts it to LinearLayout only after all lookups
   * succeed, so a wrong root type surfaces as ClassCastException rather than as a missing-ID
   * error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final LinearLayout characterLayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPrologue;

  /**
   * Only a reference is held for this view and ivWomanCheck; their visibility or image is not set
   * anywhere in this class.
   */
  @NonNull
  public final ImageView ivManCheck;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivWomanCheck;

  /**
   * Found by ID like the others; any click handling has to be attached to this reference by the
   * caller.
   */
  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llWoman;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvCharacter;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final TextView tvWoman;

  /**
   * Private, so bind is the sole caller; the twenty-two arguments are the root plus twenty-one
   * views that each passed a null check first.
   */
  private ActivityAddRoleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull LinearLayout characterLayout, @NonNull ConstraintLayout constraintlayout,
      @NonNull EditText etContent, @NonNull EditText etInfo, @NonNull EditText etName,
      @NonNull EditText etPrologue, @NonNull ImageView ivManCheck, @NonNull ImageView ivReturn,
      @NonNull ImageView ivWomanCheck, @NonNull LinearLayout llConfirm, @NonNull LinearLayout llMan,
      @NonNull LinearLayout llReturn, @NonNull LinearLayout llWoman,
      @NonNull RelativeLayout titleRoot, @NonNull TextView tvCharacter, @NonNull TextView tvMan,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull TextView tvTitleCenter,
      @NonNull TextView tvWoman) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.characterLayout = characterLayout;
    this.constraintlayout = constraintlayout;
    this.etContent = etContent;
    this.etInfo = etInfo;
    this.etName = etName;
    this.etPrologue = etPrologue;
    this.ivManCheck = ivManCheck;
    this.ivReturn = ivReturn;
    this.ivWomanCheck = ivWomanCheck;
    this.llConfirm = llConfirm;
    this.llMan = llMan;
    this.llReturn = llReturn;
    this.llWoman = llWoman;
    this.titleRoot = titleRoot;
    this.tvCharacter = tvCharacter;
    this.tvMan = tvMan;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitleCenter = tvTitleCenter;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static ActivityAddRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed only for layout-param generation, with attach always false; when
   * attachToParent is true the root is added with addView, which needs a non-null parent because
   * there is no check before the call.
   */
  @NonNull
  public static ActivityAddRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each search the target ID goes into id, so a break leaves id naming exactly the missing
   * view and the code after the block reports it. Lookups run in a fixed order and stop at the
   * first null: if both ivManCheck and ivWomanCheck are absent, only ivManCheck is named and the
   * later IDs are not searched. The root is not a lookup target here; it is only cast at the end.
   */
  @NonNull
  public static ActivityAddRoleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.characterLayout;
      LinearLayout characterLayout = ViewBindings.findChildViewById(rootView, id);
      if (characterLayout == null) {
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

      id = R.id.etPrologue;
      EditText etPrologue = ViewBindings.findChildViewById(rootView, id);
      if (etPrologue == null) {
        break missingId;
      }

      id = R.id.ivManCheck;
      ImageView ivManCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivManCheck == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ivWomanCheck;
      ImageView ivWomanCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWomanCheck == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llMan;
      LinearLayout llMan = ViewBindings.findChildViewById(rootView, id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.llWoman;
      LinearLayout llWoman = ViewBindings.findChildViewById(rootView, id);
      if (llWoman == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvCharacter;
      TextView tvCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacter == null) {
        break missingId;
      }

      id = R.id.tvMan;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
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

      id = R.id.tvWoman;
      TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      // Runs only when all twenty-one lookups found their views; the root cast to LinearLayout
      // happens here and nowhere earlier.
      return new ActivityAddRoleBinding((LinearLayout) rootView, adLayout, characterLayout,
          constraintlayout, etContent, etInfo, etName, etPrologue, ivManCheck, ivReturn,
          ivWomanCheck, llConfirm, llMan, llReturn, llWoman, titleRoot, tvCharacter, tvMan, tvRight,
          tvTitle, tvTitleCenter, tvWoman);
    }
    // Reached only through a break, so id is always the failed ID; getResourceName maps it to its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
