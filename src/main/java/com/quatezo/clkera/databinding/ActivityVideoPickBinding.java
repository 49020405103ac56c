/*
 * Holds typed references to the views of the activity_video_pick layout, so callers reach them
 * without their own lookups. A caller gets an instance from one of the inflate methods, which
 * build the view tree, or from bind on a tree that already exists; both paths end in bind. bind
 * looks up each required child by id in a fixed order and calls the private constructor only when
 * every one is found. All fields are final and set once, and getRoot returns the top view.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

public final class ActivityVideoPickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout notDateLin;

  @NonNull
  public final ProgressBar pbVideoPick;

  @NonNull
  public final TextView rlDone;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvVideoPick;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Only bind calls this, and only after every looked-up view was found non-null.
   */
  private ActivityVideoPickBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull ConstraintLayout constraintlayout, @NonNull ImageView ivReturn,
      @NonNull LinearLayout llData, @NonNull LinearLayout llRefresh, @NonNull LinearLayout llReturn,
      @NonNull LinearLayout llRight, @NonNull LinearLayout notDateLin,
      @NonNull ProgressBar pbVideoPick, @NonNull TextView rlDone, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView rvVideoPick, @NonNull RelativeLayout titleRoot, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintlayout = constraintlayout;
    this.ivReturn = ivReturn;
    this.llData = llData;
    this.llRefresh = llRefresh;
    this.llReturn = llReturn;
    this.llRight = llRight;
    this.notDateLin = notDateLin;
    this.pbVideoPick = pbVideoPick;
    this.rlDone = rlDone;
    this.rootLayout = rootLayout;
    this.rvVideoPick = rvVideoPick;
    this.titleRoot = titleRoot;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while still
    // returning the inflated root itself; with true it would return parent, which bind could not
    // use as the root. The add is done by hand below instead, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPickBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the first child that was
    // missing.
    int id;
    // Each lookup below jumps out of this block on null and skips the constructor call. For
    // example, if llData is absent, id equals R.id.llData at the break, the later views are never
    // searched, and the exception names llData.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llRefresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.notDateLin;
      LinearLayout notDateLin = ViewBindings.findChildViewById(rootView, id);
      if (notDateLin == null) {
        break missingId;
      }

      id = R.id.pb_video_pick;
      ProgressBar pbVideoPick = ViewBindings.findChildViewById(rootView, id);
      if (pbVideoPick == null) {
        break missingId;
      }

      id = R.id.rl_done;
      TextView rlDone = ViewBindings.findChildViewById(rootView, id);
      if (rlDone == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so it needs no search; the cast throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_video_pick;
      RecyclerView rvVideoPick = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoPick == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCenter;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      return new ActivityVideoPickBinding((RelativeLayout) rootView, adLayout, constraintlayout,
          ivReturn, llData, llRefresh, llReturn, llRight, notDateLin, pbVideoPick, rlDone,
          rootLayout, rvVideoPick, titleRoot, tvRight, tvTitle, tvTitleCenter);
    }
    // Reached only through a break; turns the numeric id into its resource name so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
