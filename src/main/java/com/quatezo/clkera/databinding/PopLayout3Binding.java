/*
 * Wraps the pop_layout3 view tree: a root LinearLayout and one required child, linEdit. The
 * inflate overloads build the tree and hand it to bind, which throws if linEdit is absent and
 * otherwise returns the binding.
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

public final class PopLayout3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linEdit;

  @NonNull
  public final LinearLayout linRoot;

  private PopLayout3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout linEdit,
      @NonNull LinearLayout linRoot) {
    this.rootView = rootView;
    this.linEdit = linEdit;
    this.linRoot = linRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when asked; this needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_layout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLayout3Binding bind(@NonNull View rootView) {
    int id;
    // Only one ID is checked here, so any exception from the lookup always names linEdit.
    missingId: {
      id = R.id.linEdit;
      LinearLayout linEdit = ViewBindings.findChildViewById(rootView, id);
      if (linEdit == null) {
        break missingId;
      }

      // The root doubles as linRoot, because the child lookup never returns the root view itself.
      LinearLayout linRoot = (LinearLayout) rootView;

      return new PopLayout3Binding((LinearLayout) rootView, linEdit, linRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
