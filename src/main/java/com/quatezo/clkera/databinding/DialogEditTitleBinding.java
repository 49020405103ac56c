/*
 * Binds the dialog_edit_title layout, a LinearLayout root with seven required children, including
 * the XEditText password and the TextViews imgClicks2, tvClickYes and tvTitle. inflate creates the
 * tree, and bind finds each child by id in a fixed order. bind builds the binding when all are
 * present and otherwise throws with the first missing view's name.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;
import com.quatezo.clkera.view.XEditText;

public final class DialogEditTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alginRela;

  /**
   * Typed as TextView, so the view under this id must be a TextView or a subclass, or bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final TextView imgClicks2;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as XEditText; the view under the password id must be an instance of that class for
   * bind's assignment to succeed.
   */
  @NonNull
  public final XEditText password;

  @NonNull
  public final TextView tvClickYes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewSpace;

  private DialogEditTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alginRela,
      @NonNull TextView imgClicks2, @NonNull ImageView ivClose, @NonNull XEditText password,
      @NonNull TextView tvClickYes, @NonNull TextView tvTitle, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.alginRela = alginRela;
    this.imgClicks2 = imgClicks2;
    this.ivClose = ivClose;
    this.password = password;
    this.tvClickYes = tvClickYes;
    this.tvTitle = tvTitle;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the layout root; a non-null parent still
    // lets the root's layout params be built for it.
    View root = inflater.inflate(R.layout.dialog_edit_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // alginRela is searched first and viewSpace last; if password is missing after alginRela,
    // imgClicks2 and ivClose were found, the exception names password.
    missingId: {
      id = R.id.alginRela;
      LinearLayout alginRela = ViewBindings.findChildViewById(rootView, id);
      if (alginRela == null) {
        break missingId;
      }

      id = R.id.imgClicks2;
      TextView imgClicks2 = ViewBindings.findChildViewById(rootView, id);
      if (imgClicks2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.password;
      XEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.tvClickYes;
      TextView tvClickYes = ViewBindings.findChildViewById(rootView, id);
      if (tvClickYes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      return new DialogEditTitleBinding((LinearLayout) rootView, alginRela, imgClicks2, ivClose,
          password, tvClickYes, tvTitle, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
