/*
 * Binds the more_popup layout: bind looks up four button containers beneath the LinearLayout root
 * and stores them with it. Either inflate overload creates the tree first and then calls bind. A
 * missing button ends binding with a NullPointerException that names its ID, so a returned
 * instance always has all four.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

public final class MorePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four buttons are found beneath the root. No field besides the one behind getRoot() refers
   * to the root.
   */
  @NonNull
  public final LinearLayout llButton1;

  @NonNull
  public final LinearLayout llButton2;

  @NonNull
  public final LinearLayout llButton3;

  @NonNull
  public final LinearLayout llButton4;

  private MorePopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llButton1,
      @NonNull LinearLayout llButton2, @NonNull LinearLayout llButton3,
      @NonNull LinearLayout llButton4) {
    // Each constructor argument has already passed a null check in bind, which is the only caller.
    this.rootView = rootView;
    this.llButton1 = llButton1;
    this.llButton2 = llButton2;
    this.llButton3 = llButton3;
    this.llButton4 = llButton4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the layout's own root for bind.
    // Attachment, if asked for, follows.
    View root = inflater.inflate(R.layout.more_popup, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent. The popup root becomes that parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorePopupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource ID.
    int id;
    missingId: {
      // The four lookups run in button order, and the first null skips the rest.
      id = R.id.llButton1;
      LinearLayout llButton1 = ViewBindings.findChildViewById(rootView, id);
      if (llButton1 == null) {
        break missingId;
      }

      id = R.id.llButton2;
      LinearLayout llButton2 = ViewBindings.findChildViewById(rootView, id);
      if (llButton2 == null) {
        break missingId;
      }

      id = R.id.llButton3;
      LinearLayout llButton3 = ViewBindings.findChildViewById(rootView, id);
      if (llButton3 == null) {
        break missingId;
      }

      id = R.id.llButton4;
      LinearLayout llButton4 = ViewBindings.findChildViewById(rootView, id);
      if (llButton4 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MorePopupBinding((LinearLayout) rootView, llButton1, llButton2, llButton3,
          llButton4);
    }
    // id holds whichever button lookup failed last, for example llButton4 when the first three
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
