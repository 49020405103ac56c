/*
 * Binds the dialog_create_style layout, a LinearLayout root with fifteen required children:
 * ImageViews img1 to img4 and imgClicks2, LinearLayouts lin1 to lin4 and linClickSave, and
 * TextViews tv2 and tvContent1 to tvContent4. inflate creates the tree and hands its root to bind.
 * bind searches for all fifteen in a fixed order and either constructs the binding or throws for
 * the first one missing. No field changes after construction.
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

public final class DialogCreateStyleBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView imgClicks2;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout lin4;

  @NonNull
  public final LinearLayout linClickSave;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  /**
   * Private, so the only way to get an instance is bind, which passes each view only after
   * checking it is non-null.
   */
  private DialogCreateStyleBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView imgClicks2, @NonNull LinearLayout lin1, @NonNull LinearLayout lin2,
      @NonNull LinearLayout lin3, @NonNull LinearLayout lin4, @NonNull LinearLayout linClickSave,
      @NonNull TextView tv2, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvContent3, @NonNull TextView tvContent4) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.imgClicks2 = imgClicks2;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.linClickSave = linClickSave;
    this.tv2 = tv2;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind requires; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_create_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Search order follows the assignments below, img1 first and tvContent4 last; with img1
    // through lin2 found and lin3 absent, those seven found views are dropped and the exception
    // names lin3.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      // imgClicks2 is looked up as an ImageView, so a view of another type under that id makes the
      // assignment throw ClassCastException.
      id = R.id.imgClicks2;
      ImageView imgClicks2 = ViewBindings.findChildViewById(rootView, id);
      if (imgClicks2 == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin4;
      LinearLayout lin4 = ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.linClickSave;
      LinearLayout linClickSave = ViewBindings.findChildViewById(rootView, id);
      if (linClickSave == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvContent4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      // The root is cast here only after all fifteen lookups succeed, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view exception.
      return new DialogCreateStyleBinding((LinearLayout) rootView, img1, img2, img3, img4,
          imgClicks2, lin1, lin2, lin3, lin4, linClickSave, tv2, tvContent1, tvContent2, tvContent3,
          tvContent4);
    }
    // id is the value last assigned before the break, and getResourceName renders it as
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
