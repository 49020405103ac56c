/*
 * Binds the item_template layout: inflate creates the tree, and bind resolves the rounded image,
 * the relSelect container and the title beneath the RelativeLayout root. rootSearchHistory is the
 * root itself. Binding either completes with all four views or throws a NullPointerException
 * naming the first ID not found.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quatezo.clkera.R;

public final class ItemTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An image view type from the shapeimageview library. The view found under this ID must be that
   * type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView dialoghistoryAlgleft;

  @NonNull
  public final RelativeLayout relSelect;

  /**
   * Same object as getRoot(), because bind casts the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout rootSearchHistory;

  @NonNull
  public final TextView tvTitle;

  private ItemTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView dialoghistoryAlgleft, @NonNull RelativeLayout relSelect,
      @NonNull RelativeLayout rootSearchHistory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialoghistoryAlgleft = dialoghistoryAlgleft;
    this.relSelect = relSelect;
    this.rootSearchHistory = rootSearchHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed when not attaching, but the root's layout_ attributes then produce
    // no LayoutParams.
    View root = inflater.inflate(R.layout.item_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource ID.
    int id;
    missingId: {
      // Lookups go image, relSelect, then title, and only the first missing one is named in the
      // error.
      id = R.id.dialoghistory_algleft;
      RoundedImageView dialoghistoryAlgleft = ViewBindings.findChildViewById(rootView, id);
      if (dialoghistoryAlgleft == null) {
        break missingId;
      }

      id = R.id.relSelect;
      RelativeLayout relSelect = ViewBindings.findChildViewById(rootView, id);
      if (relSelect == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which looks only at descendants, so it is
      // cast here. A non-RelativeLayout root fails at this point with ClassCastException.
      RelativeLayout rootSearchHistory = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTemplateBinding((RelativeLayout) rootView, dialoghistoryAlgleft, relSelect,
          rootSearchHistory, tvTitle);
    }
    // Only reached through a break, and each break follows an assignment to id, so id always names
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
