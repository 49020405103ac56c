/*
 * Collects 24 views of the R.layout.fragment_drawing_tag1 tree into final typed fields: two
 * EditTexts, three ImageViews, ten LinearLayouts, a RecyclerView, a SeekBar and seven TextViews,
 * all under a LinearLayout root. Both inflate overloads inflate that layout and hand its root to
 * bind, which can also be called on a tree inflated elsewhere. bind resolves the ids one by one in
 * a fixed order and builds the binding only when none is missing. Otherwise it throws
 * NullPointerException naming the first missing view. Once built, the fields keep referring to
 * that one tree.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

public final class FragmentDrawingTag1Binding implements ViewBinding {
  /**
   * The tree's top view, reached only through getRoot; bind's cast requires its class to be
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUnwanted;

  @NonNull
  public final EditText etWant;

  @NonNull
  public final ImageView ivArtist;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivQualifier;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final LinearLayout llArtist;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llImageSize1;

  @NonNull
  public final LinearLayout llImageSize2;

  @NonNull
  public final LinearLayout llImageSize3;

  @NonNull
  public final LinearLayout llQualifier;

  @NonNull
  public final LinearLayout llUnwantedClear;

  @NonNull
  public final LinearLayout llWantClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDrawingCourse;

  @NonNull
  public final TextView tvQualifier;

  @NonNull
  public final TextView tvSeekBarValue;

  @NonNull
  public final TextView tvUnwantedInputNumber;

  @NonNull
  public final TextView tvWantInputNumber;

  /**
   * Arguments are positional and many share a type, so this order must match the new call in bind;
   * swapping llImageSize1 and llImageSize2 there would still compile but store the wrong views in
   * those fields.
   */
  private FragmentDrawingTag1Binding(@NonNull LinearLayout rootView, @NonNull EditText etUnwanted,
      @NonNull EditText etWant, @NonNull ImageView ivArtist, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivQualifier, @NonNull LinearLayout llAddImage,
      @NonNull LinearLayout llArtist, @NonNull LinearLayout llDelete, @NonNull LinearLayout llImage,
      @NonNull LinearLayout llImageSize1, @NonNull LinearLayout llImageSize2,
      @NonNull LinearLayout llImageSize3, @NonNull LinearLayout llQualifier,
      @NonNull LinearLayout llUnwantedClear, @NonNull LinearLayout llWantClear,
      @NonNull RecyclerView recyclerView, @NonNull SeekBar seekBar, @NonNull TextView tvArtist,
      @NonNull TextView tvConfirm, @NonNull TextView tvDrawingCourse,
      @NonNull TextView tvQualifier, @NonNull TextView tvSeekBarValue,
      @NonNull TextView tvUnwantedInputNumber, @NonNull TextView tvWantInputNumber) {
    this.rootView = rootView;
    this.etUnwanted = etUnwanted;
    this.etWant = etWant;
    this.ivArtist = ivArtist;
    this.ivPhoto = ivPhoto;
    this.ivQualifier = ivQualifier;
    this.llAddImage = llAddImage;
    this.llArtist = llArtist;
    this.llDelete = llDelete;
    this.llImage = llImage;
    this.llImageSize1 = llImageSize1;
    this.llImageSize2 = llImageSize2;
    this.llImageSize3 = llImageSize3;
    this.llQualifier = llQualifier;
    this.llUnwantedClear = llUnwantedClear;
    this.llWantClear = llWantClear;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.tvArtist = tvArtist;
    this.tvConfirm = tvConfirm;
    this.tvDrawingCourse = tvDrawingCourse;
    this.tvQualifier = tvQualifier;
    this.tvSeekBarValue = tvSeekBarValue;
    this.tvUnwantedInputNumber = tvUnwantedInputNumber;
    this.tvWantInputNumber = tvWantInputNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawingTag1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no LayoutParams from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawingTag1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so LayoutInflater returns the new root
    // rather than parent, and the addView below then appends it as parent's last child.
    View root = inflater.inflate(R.layout.fragment_drawing_tag1, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawingTag1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The 24 lookups follow the field order from etUnwanted to tvWantInputNumber and stop at the
    // first miss; for example, a layout lacking both llDelete and seekBar reports only llDelete,
    // since the break leaves id at R.id.llDelete.
    missingId: {
      id = R.id.etUnwanted;
      EditText etUnwanted = ViewBindings.findChildViewById(rootView, id);
      if (etUnwanted == null) {
        break missingId;
      }

      id = R.id.etWant;
      EditText etWant = ViewBindings.findChildViewById(rootView, id);
      if (etWant == null) {
        break missingId;
      }

      id = R.id.ivArtist;
      ImageView ivArtist = ViewBindings.findChildViewById(rootView, id);
      if (ivArtist == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivQualifier;
      ImageView ivQualifier = ViewBindings.findChildViewById(rootView, id);
      if (ivQualifier == null) {
        break missingId;
      }

      id = R.id.llAddImage;
      LinearLayout llAddImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.llArtist;
      LinearLayout llArtist = ViewBindings.findChildViewById(rootView, id);
      if (llArtist == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.llImageSize1;
      LinearLayout llImageSize1 = ViewBindings.findChildViewById(rootView, id);
      if (llImageSize1 == null) {
        break missingId;
      }

      id = R.id.llImageSize2;
      LinearLayout llImageSize2 = ViewBindings.findChildViewById(rootView, id);
      if (llImageSize2 == null) {
        break missingId;
      }

      id = R.id.llImageSize3;
      LinearLayout llImageSize3 = ViewBindings.findChildViewById(rootView, id);
      if (llImageSize3 == null) {
        break missingId;
      }

      id = R.id.llQualifier;
      LinearLayout llQualifier = ViewBindings.findChildViewById(rootView, id);
      if (llQualifier == null) {
        break missingId;
      }

      id = R.id.llUnwantedClear;
      LinearLayout llUnwantedClear = ViewBindings.findChildViewById(rootView, id);
      if (llUnwantedClear == null) {
        break missingId;
      }

      id = R.id.llWantClear;
      LinearLayout llWantClear = ViewBindings.findChildViewById(rootView, id);
      if (llWantClear == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The generic result of findChildViewById is cast by this assignment, so a view with this id
      // that is not a SeekBar throws ClassCastException instead of taking the missing-view path.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvArtist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDrawingCourse;
      TextView tvDrawingCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawingCourse == null) {
        break missingId;
      }

      id = R.id.tvQualifier;
      TextView tvQualifier = ViewBindings.findChildViewById(rootView, id);
      if (tvQualifier == null) {
        break missingId;
      }

      id = R.id.tvSeekBarValue;
      TextView tvSeekBarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekBarValue == null) {
        break missingId;
      }

      id = R.id.tvUnwantedInputNumber;
      TextView tvUnwantedInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnwantedInputNumber == null) {
        break missingId;
      }

      id = R.id.tvWantInputNumber;
      TextView tvWantInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWantInputNumber == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast of rootView fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentDrawingTag1Binding((LinearLayout) rootView, etUnwanted, etWant, ivArtist,
          ivPhoto, ivQualifier, llAddImage, llArtist, llDelete, llImage, llImageSize1, llImageSize2,
          llImageSize3, llQualifier, llUnwantedClear, llWantClear, recyclerView, seekBar, tvArtist,
          tvConfirm, tvDrawingCourse, tvQualifier, tvSeekBarValue, tvUnwantedInputNumber,
          tvWantInputNumber);
    }
    // Runs only after a break; getResourceName yields the package:type/entry form, so in the
    // example above the message would end in id/llDelete.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; callers that want to survive an incomplete layout have
    // to catch this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
