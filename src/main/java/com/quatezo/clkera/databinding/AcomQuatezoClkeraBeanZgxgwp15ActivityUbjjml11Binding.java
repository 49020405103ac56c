/*
 * Gives typed access to one inflated layout: its root LinearLayout and the one TextView it
 * requires. The one-argument inflate calls the three-argument inflate, which inflates the layout
 * and hands the result to bind. bind looks the TextView up by id and is the only caller of the
 * private constructor, so every instance has both final fields set to views bind has checked.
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

public final class AcomQuatezoClkeraBeanZgxgwp15ActivityUbjjml11Binding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView tvTextZcebla;

  private AcomQuatezoClkeraBeanZgxgwp15ActivityUbjjml11Binding(LinearLayout rootView,
      TextView tvTextZcebla) {
    this.rootView = rootView;
    this.tvTextZcebla = tvTextZcebla;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcomQuatezoClkeraBeanZgxgwp15ActivityUbjjml11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcomQuatezoClkeraBeanZgxgwp15ActivityUbjjml11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater itself never attaches; attaching happens below,
    // and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.acom_quatezo_clkera_bean_zgxgwp15_activity_ubjjml11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcomQuatezoClkeraBeanZgxgwp15ActivityUbjjml11Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break is the only way to reach the exception below; a found
    // view returns from inside it.
    missingId: {
      id = R.id.tv_text_zcebla;
      TextView tvTextZcebla = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZcebla == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even though the
      // TextView was found.
      return new AcomQuatezoClkeraBeanZgxgwp15ActivityUbjjml11Binding((LinearLayout) rootView,
          tvTextZcebla);
    }
    // getResourceName turns the numeric id into its resource name so the message names the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
