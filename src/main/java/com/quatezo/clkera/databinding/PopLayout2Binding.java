/*
 * Holds typed references to the pop_layout2 views: the root LinearLayout plus seven child
 * LinearLayouts. Both inflate overloads end in bind, and bind can also be called on a view the
 * caller already holds. bind looks up each child by ID in a fixed order and either builds the
 * object or throws, so a returned instance never holds a null view.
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

public final class PopLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linEdit;

  @NonNull
  public final LinearLayout linEdit2;

  @NonNull
  public final LinearLayout linEdit3;

  @NonNull
  public final LinearLayout linEdit4;

  @NonNull
  public final LinearLayout linEdit5;

  @NonNull
  public final LinearLayout linEdit6;

  @NonNull
  public final LinearLayout linEditAddChapter;

  @NonNull
  public final LinearLayout linRoot;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private PopLayout2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout linEdit,
      @NonNull LinearLayout linEdit2, @NonNull LinearLayout linEdit3,
      @NonNull LinearLayout linEdit4, @NonNull LinearLayout linEdit5,
      @NonNull LinearLayout linEdit6, @NonNull LinearLayout linEditAddChapter,
      @NonNull LinearLayout linRoot) {
    this.rootView = rootView;
    this.linEdit = linEdit;
    this.linEdit2 = linEdit2;
    this.linEdit3 = linEdit3;
    this.linEdit4 = linEdit4;
    this.linEdit5 = linEdit5;
    this.linEdit6 = linEdit6;
    this.linEditAddChapter = linEditAddChapter;
    this.linRoot = linRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so the parent can still supply layout
    // params, and the view is then added by hand; attachToParent true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.pop_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLayout2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the ID just tried, so the error names the
    // first missing view: if linEdit and linEdit2 are found but linEdit3 is not, the message names
    // linEdit3 and no later ID is looked up.
    missingId: {
      id = R.id.linEdit;
      LinearLayout linEdit = ViewBindings.findChildViewById(rootView, id);
      if (linEdit == null) {
        break missingId;
      }

      id = R.id.linEdit2;
      LinearLayout linEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (linEdit2 == null) {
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

      id = R.id.linEditAddChapter;
      LinearLayout linEditAddChapter = ViewBindings.findChildViewById(rootView, id);
      if (linEditAddChapter == null) {
        break missingId;
      }

      // The root is not searched by ID because findChildViewById looks only below it, so linRoot
      // is the root itself; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout linRoot = (LinearLayout) rootView;

      return new PopLayout2Binding((LinearLayout) rootView, linEdit, linEdit2, linEdit3, linEdit4,
          linEdit5, linEdit6, linEditAddChapter, linRoot);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
