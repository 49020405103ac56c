/*
 * Gives ProtocolActivity its status-bar target and the WebView that loads the chosen page. bind
 * fails with the missing view's resource name if either child is absent.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.tool.R;

/**
 * View binding for the protocol page screen (R.layout.activity_protocol).
 */
public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayout;

  /**
   * ProtocolActivity calls loadUrl on it with either an asset URL or a URL from PublicUtil.
   */
  @NonNull
  public final WebView webView;

  private ActivityProtocolBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout constraintlayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.constraintlayout = constraintlayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form that BaseActivity.inflateBinding invokes for ProtocolActivity.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding through a separate addView keeps bind working on the
    // layout root in both cases.
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    int id;
    // constraintlayout is looked up before webView, so a layout missing both reports
    // constraintlayout.
    missingId: {
      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      // The cast makes a LinearLayout root a requirement of the layout.
      return new ActivityProtocolBinding((LinearLayout) rootView, constraintlayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
