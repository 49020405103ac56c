/*
 * Binds one layout's root LinearLayout and its one required TextView into final fields. The
 * shorter inflate passes a null parent and no attach to the longer one, which inflates and then
 * calls bind. bind finds the TextView under the root by id and either returns a new binding or
 * throws naming the absent id.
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

public final class AcomQuatezoClkeraBeanZgxgwp15ActivityVbeqfm12Binding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView tvTextFkysex;

  private AcomQuatezoClkeraBeanZgxgwp15ActivityVbeqfm12Binding(LinearLayout rootView,
      TextView tvTextFkysex) {
    this.rootView = rootView;
    this.tvTextFkysex = tvTextFkysex;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcomQuatezoClkeraBeanZgxgwp15ActivityVbeqfm12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcomQuatezoClkeraBeanZgxgwp15ActivityVbeqfm12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a caller asking to attach must pass a non-null parent, or
    // the addView below throws.
    View root = inflater.inflate(R.layout.acom_quatezo_clkera_bean_zgxgwp15_activity_vbeqfm12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcomQuatezoClkeraBeanZgxgwp15ActivityVbeqfm12Binding bind(@NonNull View rootView) {
    int id;
    // id is set inside the block so the code after it can still name the view whose lookup failed.
    missingId: {
      id = R.id.tv_text_fkysex;
      TextView tvTextFkysex = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFkysex == null) {
        break missingId;
      }

      // This cast assumes the inflated root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new AcomQuatezoClkeraBeanZgxgwp15ActivityVbeqfm12Binding((LinearLayout) rootView,
          tvTextFkysex);
    }
    // The resource name is looked up only on the failure path, just before the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
