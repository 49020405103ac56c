/*
 * Binds the views of adapter_style_create1, a LinearLayout that holds a dot image, several
 * containers, a nested RecyclerView, two title texts and a plain View. inflate builds the tree and
 * hands its root to bind. bind resolves each required child by id in a fixed order, keeps the root
 * itself as rootSearchHistory, and calls the private constructor only after every child is found.
 * A failed lookup ends the chain at once and throws a NullPointerException naming that child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

public final class AdapterStyleCreate1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final LinearLayout linAlg3;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRight;

  /**
   * A list nested inside this layout; the binding only holds the reference and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewInner;

  @NonNull
  public final LinearLayout rootSearchHistory;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewDotVisible;

  private AdapterStyleCreate1Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgDot,
      @NonNull LinearLayout linAlg3, @NonNull LinearLayout llBottom, @NonNull LinearLayout llRight,
      @NonNull RecyclerView recyclerViewInner, @NonNull LinearLayout rootSearchHistory,
      @NonNull TextView tvNameTitle, @NonNull TextView tvTitle, @NonNull View viewDotVisible) {
    this.rootView = rootView;
    this.imgDot = imgDot;
    this.linAlg3 = linAlg3;
    this.llBottom = llBottom;
    this.llRight = llRight;
    this.recyclerViewInner = recyclerViewInner;
    this.rootSearchHistory = rootSearchHistory;
    this.tvNameTitle = tvNameTitle;
    this.tvTitle = tvTitle;
    this.viewDotVisible = viewDotVisible;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStyleCreate1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStyleCreate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached, so the root is returned for bind;
    // the hand-made addView then attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_style_create1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStyleCreate1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgDot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.linAlg3;
      LinearLayout linAlg3 = ViewBindings.findChildViewById(rootView, id);
      if (linAlg3 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.recyclerViewInner;
      RecyclerView recyclerViewInner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInner == null) {
        break missingId;
      }

      // The root is reused for this field rather than searched for, so a failure here is a
      // ClassCastException, not the missing-view exception.
      LinearLayout rootSearchHistory = (LinearLayout) rootView;

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; if it is null, id equals R.id.viewDotVisible at the break, after all seven
      // earlier lookups succeeded.
      id = R.id.viewDotVisible;
      View viewDotVisible = ViewBindings.findChildViewById(rootView, id);
      if (viewDotVisible == null) {
        break missingId;
      }

      return new AdapterStyleCreate1Binding((LinearLayout) rootView, imgDot, linAlg3, llBottom,
          llRight, recyclerViewInner, rootSearchHistory, tvNameTitle, tvTitle, viewDotVisible);
    }
    // Only a break reaches here; getResourceName turns the stored id into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
