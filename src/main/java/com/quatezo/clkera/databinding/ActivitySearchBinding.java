/*
 * Inflates or wraps R.layout.activity_search and keeps typed references to its root LinearLayout
 * and ten child views, including a text field, two images and a list. inflate builds the view tree
 * and hands it to bind, which resolves each child by id and either returns a binding with every
 * field set or throws. Callers then use the public final fields directly and pass getRoot to
 * whatever hosts the screen.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

/**
 * Each field is final and set once in the private constructor, so only bind creates instances and
 * no field ever changes which view it points to.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llContentTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvReturn;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adLayout, @NonNull ConstraintLayout constraintlayout, @NonNull EditText edittext, @NonNull LinearLayout emptyLayout, @NonNull ImageView ivClear, @NonNull ImageView ivSearch, @NonNull LinearLayout llAdd, @NonNull LinearLayout llContentTip, @NonNull RecyclerView recyclerView, @NonNull TextView tvReturn) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintlayout = constraintlayout;
    this.edittext = edittext;
    this.emptyLayout = emptyLayout;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.llAdd = llAdd;
    this.llContentTip = llContentTip;
    this.recyclerView = recyclerView;
    this.tvReturn = tvReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not turned into layout params
    // until something adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the next lines add root to parent only when
    // attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup leave with one break while id still names the view
    // that was not found; falling out of the block is the only way to reach the throw.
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

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llContentTip;
      LinearLayout llContentTip = ViewBindings.findChildViewById(rootView, id);
      if (llContentTip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind on a view whose root is another type fails with
      // ClassCastException rather than with the missing-view message.
      return new ActivitySearchBinding((LinearLayout) rootView, adLayout, constraintlayout, edittext, emptyLayout, ivClear, ivSearch, llAdd, llContentTip, recyclerView, tvReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as that of the edittext id when the layout
    // lacks that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

