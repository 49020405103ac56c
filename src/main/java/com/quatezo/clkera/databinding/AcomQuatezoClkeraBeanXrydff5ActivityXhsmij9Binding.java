/*
 * Gives typed access to a LinearLayout root and the text view that must sit inside it. Callers
 * inflate through either inflate overload or wrap an existing root with bind; all paths finish in
 * bind, where the child is found and checked.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

public final class AcomQuatezoClkeraBeanXrydff5ActivityXhsmij9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null, since no instance is built when the lookup in bind returns null.
   */
  @NonNull
  public final TextView tvTextObnttx;

  private AcomQuatezoClkeraBeanXrydff5ActivityXhsmij9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextObnttx) {
    this.rootView = rootView;
    this.tvTextObnttx = tvTextObnttx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcomQuatezoClkeraBeanXrydff5ActivityXhsmij9Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcomQuatezoClkeraBeanXrydff5ActivityXhsmij9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root; an attaching inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.acom_quatezo_clkera_bean_xrydff5_activity_xhsmij9, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call fail, so callers that attach must
      // pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcomQuatezoClkeraBeanXrydff5ActivityXhsmij9Binding bind(@NonNull View rootView) {
    // Look up the required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_obnttx;
      TextView tvTextObnttx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextObnttx == null) {
        // Leaves the labeled block so the resource name of id can be used in the exception.
        break missingId;
      }

      return new AcomQuatezoClkeraBeanXrydff5ActivityXhsmij9Binding((LinearLayout) rootView,
          tvTextObnttx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
