/*
 * Holds the root LinearLayout of one layout together with the single TextView that layout must
 * contain. Both inflate overloads inflate the layout and end in bind, which checks for the
 * TextView by id before building an instance. The constructor is private, so any instance comes
 * from bind with both fields set once and never changed.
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

public final class AcomQuatezoClkeraBeanZgxgwp15ActivityUnvath7Binding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView tvTextXxxixa;

  private AcomQuatezoClkeraBeanZgxgwp15ActivityUnvath7Binding(LinearLayout rootView,
      TextView tvTextXxxixa) {
    this.rootView = rootView;
    this.tvTextXxxixa = tvTextXxxixa;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcomQuatezoClkeraBeanZgxgwp15ActivityUnvath7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcomQuatezoClkeraBeanZgxgwp15ActivityUnvath7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use it only for layout params; the
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.acom_quatezo_clkera_bean_zgxgwp15_activity_unvath7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcomQuatezoClkeraBeanZgxgwp15ActivityUnvath7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_xxxixa;
      // findChildViewById returns null when no view under rootView carries this id, and that sends
      // control past the return.
      TextView tvTextXxxixa = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXxxixa == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout makes this cast throw ClassCastException.
      return new AcomQuatezoClkeraBeanZgxgwp15ActivityUnvath7Binding((LinearLayout) rootView,
          tvTextXxxixa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the resource name, not the raw int, of the id stored
    // just before the lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
