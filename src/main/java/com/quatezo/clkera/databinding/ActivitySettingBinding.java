/*
 * Inflates or wraps R.layout.activity_setting and exposes its root and three child views as final
 * fields. inflate creates the tree, and bind checks each required child by id and throws for the
 * first one that is missing, so every binding has all fields set.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

/**
 * Binds the views of R.layout.activity_setting: the status-bar area, the fragment container and the
 * ad row.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull ConstraintLayout constraintlayout, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintlayout = constraintlayout;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false defers attaching; when attachToParent is true
    // the root is added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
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

      // The XML id fragment_container maps to the field fragmentContainer; a layout that renames
      // or drops it makes bind throw with that resource name.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, adLayout, constraintlayout,
          fragmentContainer);
    }
    // id still holds the lookup that failed, for example R.id.constraintlayout when adLayout was
    // found but constraintlayout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
