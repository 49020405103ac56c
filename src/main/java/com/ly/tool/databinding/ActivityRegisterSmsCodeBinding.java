/*
 * Holds typed references to the views of the SMS-code registration layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind, which finds each required child by id in a fixed order. The first child that is absent
 * stops the search and raises an exception naming that id. A successful bind yields one holder
 * whose public fields and getRoot all point into the same view tree.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.tool.R;

/**
 * Every field is final and set once by the private constructor, so a binding never changes which
 * views it refers to; a fresh view tree needs a fresh bind call.
 */
public final class ActivityRegisterSmsCodeBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts the passed view to ScrollView, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatCheckBox cbProtocol;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout titleRoot;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSmsCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances only come from bind, after every child has been checked to be non-null.
   */
  private ActivityRegisterSmsCodeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatCheckBox cbProtocol, @NonNull ConstraintLayout constraintlayout,
      @NonNull EditText etConfirmPassword, @NonNull EditText etPassword, @NonNull EditText etSmsCode,
      @NonNull EditText etUsername, @NonNull ImageView ivReturn, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llReturn, @NonNull LinearLayout titleRoot, @NonNull TextView tvLogin,
      @NonNull TextView tvRegister, @NonNull TextView tvSmsCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.constraintlayout = constraintlayout;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.etSmsCode = etSmsCode;
    this.etUsername = etUsername;
    this.ivReturn = ivReturn;
    this.llLogin = llLogin;
    this.llReturn = llReturn;
    this.titleRoot = titleRoot;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvSmsCode = tvSmsCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container; use
    // the three-argument form when a parent should size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it supply layout params, and attaching is done by addView below, which needs
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_register_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSmsCodeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each lookup sets id before searching and breaks out on null, so after the block id holds the
    // first missing view; e.g. if tvLogin is absent, the ten lookups before it succeed and the
    // error names tvLogin.
    missingId: {
      id = R.id.cbProtocol;
      AppCompatCheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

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

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etSmsCode;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      // The layout id here is et_username while the field is etUsername; renaming either side must
      // keep this lookup matching the layout.
      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      LinearLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvSmsCode;
      TextView tvSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found.
      return new ActivityRegisterSmsCodeBinding((ScrollView) rootView, cbProtocol, constraintlayout,
          etConfirmPassword, etPassword, etSmsCode, etUsername, ivReturn, llLogin, llReturn,
          titleRoot, tvLogin, tvRegister, tvSmsCode, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
