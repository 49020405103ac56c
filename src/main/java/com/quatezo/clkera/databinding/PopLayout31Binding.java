/*
 * Holds typed references to the pop_layout3_1 views: the root LinearLayout and five child
 * LinearLayouts, with no linEdit2 among them. Both inflate overloads end in bind. bind either
 * returns an object whose fields are all non-null or throws naming the first view it could not
 * find.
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

public final class PopLayout31Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linEdit;

  @NonNull
  public final LinearLayout linEdit3;

  @NonNull
  public final LinearLayout linEdit4;

  @NonNull
  public final LinearLayout linEdit5;

  @NonNull
  public final LinearLayout linEdit6;

  @NonNull
  public final LinearLayout linRoot;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private PopLayout31Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout linEdit,
      @NonNull LinearLayout linEdit3, @NonNull LinearLayout linEdit4,
      @NonNull LinearLayout linEdit5, @NonNull LinearLayout linEdit6,
      @NonNull LinearLayout linRoot) {
    this.rootView = rootView;
    this.linEdit = linEdit;
    this.linEdit3 = linEdit3;
    this.linEdit4 = linEdit4;
    this.linEdit5 = linEdit5;
    this.linEdit6 = linEdit6;
    this.linRoot = linRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayout31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayout31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added to the parent by hand; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_layout3_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLayout31Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order linEdit, linEdit3, linEdit4, linEdit5, linEdit6, and id keeps
    // the ID that failed. For example, a missing linEdit5 stops the search there, and the message
    // names linEdit5 even if linEdit6 is missing as well.
    missingId: {
      id = R.id.linEdit;
      LinearLayout linEdit = ViewBindings.findChildViewById(rootView, id);
      if (linEdit == null) {
        break missingId;
      }

      id = R.id.linEdit3;
      LinearLayout linEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (linEdit3 == null) {
        break missingId;
      }

      id = R.id.linEdit4;
      LinearLayout linEdit4 = ViewBindings.findChildViewById(rootView, id);
      if (linEdit4 == null) {
        break missingId;
      }

      id = R.id.linEdit5;
      LinearLayout linEdit5 = ViewBindings.findChildViewById(rootView, id);
      if (linEdit5 == null) {
        break missingId;
      }

      id = R.id.linEdit6;
      LinearLayout linEdit6 = ViewBindings.findChildViewById(rootView, id);
      if (linEdit6 == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so linRoot is taken from the cast root,
      // and rootView and linRoot refer to the same view.
      LinearLayout linRoot = (LinearLayout) rootView;

      return new PopLayout31Binding((LinearLayout) rootView, linEdit, linEdit3, linEdit4, linEdit5,
          linEdit6, linRoot);
    }
    // The failing ID is resolved to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
