/*
 * Binds the R.layout.fragment_drawing tree: a LinearLayout root holding a FrameLayout, an
 * ImageView and three TextViews. inflate creates the tree and defers to bind, which looks each
 * view up by id. bind builds the binding only once all five views are found; otherwise it throws
 * with the missing view's resource name. All fields are final and set once by the private
 * constructor.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

public final class FragmentDrawingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvMenu1;

  @NonNull
  public final TextView tvMenu2;

  @NonNull
  public final TextView tvMenu3;

  private FragmentDrawingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivSetting,
      @NonNull TextView tvMenu1, @NonNull TextView tvMenu2, @NonNull TextView tvMenu3) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivSetting = ivSetting;
    this.tvMenu1 = tvMenu1;
    this.tvMenu2 = tvMenu2;
    this.tvMenu3 = tvMenu3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_drawing, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, although parent
      // is marked @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is R.id.fragment_container while the field is fragmentContainer; the lookup goes by
      // the resource id, so renaming the field leaves the layout untouched.
      id = R.id.fragment_container;
      // findChildViewById is generic, so a view found under this id that is not a FrameLayout
      // fails with ClassCastException at this assignment instead of taking the break.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tvMenu1;
      TextView tvMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu1 == null) {
        break missingId;
      }

      id = R.id.tvMenu2;
      TextView tvMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu2 == null) {
        break missingId;
      }

      id = R.id.tvMenu3;
      TextView tvMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu3 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root class throws ClassCastException
      // here even after all five lookups passed.
      return new FragmentDrawingBinding((LinearLayout) rootView, fragmentContainer, ivSetting,
          tvMenu1, tvMenu2, tvMenu3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
