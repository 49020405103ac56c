/*
 * Binds the local_popup layout: bind takes the LinearLayout root as linRoot and looks up three
 * button containers beneath it. inflate builds the tree and delegates to bind. If any button is
 * absent, binding fails with a NullPointerException that carries that button's resource name.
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

public final class LocalPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, so linRoot and getRoot() refer to the same view.
   */
  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final LinearLayout llButton1;

  @NonNull
  public final LinearLayout llButton2;

  @NonNull
  public final LinearLayout llButton3;

  private LocalPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linRoot,
      @NonNull LinearLayout llButton1, @NonNull LinearLayout llButton2,
      @NonNull LinearLayout llButton3) {
    this.rootView = rootView;
    this.linRoot = linRoot;
    this.llButton1 = llButton1;
    this.llButton2 = llButton2;
    this.llButton3 = llButton3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root, not the parent, as the view passed to bind. Attaching is done
    // separately afterwards.
    View root = inflater.inflate(R.layout.local_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalPopupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource ID.
    int id;
    missingId: {
      // Runs before id is first assigned. That is fine because id is read only after a break, and
      // every break comes after an assignment. A wrong root type fails here, before any button is
      // checked.
      LinearLayout linRoot = (LinearLayout) rootView;

      // Buttons are checked 1, 2, 3, so with button 2 and button 3 both absent the error names
      // llButton2.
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

      // rootView and linRoot receive the same reference.
      return new LocalPopupBinding((LinearLayout) rootView, linRoot, llButton1, llButton2,
          llButton3);
    }
    // Resource names come from the root's Resources, so the message reflects the context the tree
    // was inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
