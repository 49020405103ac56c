/*
 * Binds the views of the adapter_more_fun3 layout, a RelativeLayout holding a rounded image, a
 * check icon, a selection container and a title. inflate creates the tree and passes it to bind,
 * which looks up the four child views by id and reuses the root as rootSearchHistory. The
 * constructor runs only when all lookups succeed.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quatezo.clkera.R;

public final class AdapterMoreFun3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * RoundedImageView comes from the shapeimageview library, not the platform, so the layout must
   * declare that class for the lookup's result to fit this type.
   */
  @NonNull
  public final RoundedImageView dialoghistoryAlgleft;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout relSelect;

  @NonNull
  public final RelativeLayout rootSearchHistory;

  @NonNull
  public final TextView tvTitle;

  private AdapterMoreFun3Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView dialoghistoryAlgleft, @NonNull ImageView ivCheck,
      @NonNull RelativeLayout relSelect, @NonNull RelativeLayout rootSearchHistory,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialoghistoryAlgleft = dialoghistoryAlgleft;
    this.ivCheck = ivCheck;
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
  public static AdapterMoreFun3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMoreFun3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent for layout params but not added to it; the optional
    // addView below is the only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_more_fun3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMoreFun3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialoghistory_algleft;
      RoundedImageView dialoghistoryAlgleft = ViewBindings.findChildViewById(rootView, id);
      if (dialoghistoryAlgleft == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.relSelect;
      RelativeLayout relSelect = ViewBindings.findChildViewById(rootView, id);
      if (relSelect == null) {
        break missingId;
      }

      // Taken from the root by a cast, not searched for, so it can never be the missing view; the
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootSearchHistory = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterMoreFun3Binding((RelativeLayout) rootView, dialoghistoryAlgleft, ivCheck,
          relSelect, rootSearchHistory, tvTitle);
    }
    // Here id holds the failed lookup's id, for example R.id.ivCheck if the check icon is absent,
    // and its name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
