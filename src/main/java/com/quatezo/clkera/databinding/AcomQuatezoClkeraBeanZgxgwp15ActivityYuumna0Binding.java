/*
 * Wraps one inflated layout as a root LinearLayout plus the single TextView it must hold. Either
 * inflate overload inflates the layout and passes the root view to bind. bind, the only path to
 * the private constructor, finds the TextView by id and returns the binding, or throws when the
 * view is absent. getRoot returns the same root view that bind received.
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

public final class AcomQuatezoClkeraBeanZgxgwp15ActivityYuumna0Binding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView tvTextWpcgxz;

  private AcomQuatezoClkeraBeanZgxgwp15ActivityYuumna0Binding(LinearLayout rootView,
      TextView tvTextWpcgxz) {
    this.rootView = rootView;
    this.tvTextWpcgxz = tvTextWpcgxz;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcomQuatezoClkeraBeanZgxgwp15ActivityYuumna0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcomQuatezoClkeraBeanZgxgwp15ActivityYuumna0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; only a true attachToParent adds the
    // view below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.acom_quatezo_clkera_bean_zgxgwp15_activity_yuumna0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcomQuatezoClkeraBeanZgxgwp15ActivityYuumna0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Storing the id before the lookup lets the failure path below report which view was absent.
      id = R.id.tv_text_wpcgxz;
      TextView tvTextWpcgxz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWpcgxz == null) {
        break missingId;
      }

      // Reaching this line means the TextView was found; the root still has to be a LinearLayout
      // or the cast throws.
      return new AcomQuatezoClkeraBeanZgxgwp15ActivityYuumna0Binding((LinearLayout) rootView,
          tvTextWpcgxz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix to the id's resource name so it names the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
