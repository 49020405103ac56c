/*
 * References to the pay layout's views: the status-bar target, the two payment radio buttons, the
 * product list and the pay button, all used by PayActivity. bind requires every one of them, stops
 * at the first missing id and names it in a NullPointerException.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.tool.R;

/**
 * View binding for the pay screen (R.layout.activity_pay).
 */
public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Target of StatusBarUtil.setTranslucentForImageView in PayActivity.init.
   */
  @NonNull
  public final ConstraintLayout constraintlayout;

  /**
   * rbAliPay and rbWxPay are shown, hidden and pre-checked by PayActivity from config, and pay
   * reads which one is checked.
   */
  @NonNull
  public final RadioButton rbAliPay;

  @NonNull
  public final RadioButton rbWxPay;

  /**
   * Receives a LinearLayoutManager and a ProductAdapter in PayActivity.init.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPay;

  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout constraintlayout, @NonNull RadioButton rbAliPay, @NonNull RadioButton rbWxPay, @NonNull RecyclerView recyclerView, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.constraintlayout = constraintlayout;
    this.rbAliPay = rbAliPay;
    this.rbWxPay = rbWxPay;
    this.recyclerView = recyclerView;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added to parent only when asked, so bind always sees the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order constraintlayout, rbAliPay, rbWxPay, recyclerView, tvPay. id holds
    // the view being searched, so with rbWxPay and tvPay both missing the exception names rbWxPay.
    missingId: {
      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }
      id = R.id.rbAliPay;
      RadioButton rbAliPay = ViewBindings.findChildViewById(rootView, id);
      if (rbAliPay == null) {
        break missingId;
      }
      id = R.id.rbWxPay;
      RadioButton rbWxPay = ViewBindings.findChildViewById(rootView, id);
      if (rbWxPay == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }
      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityPayBinding((LinearLayout) rootView, constraintlayout, rbAliPay, rbWxPay, recyclerView, tvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
