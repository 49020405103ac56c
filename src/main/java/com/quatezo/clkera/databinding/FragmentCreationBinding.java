/*
 * Gives typed access to the views of the R.layout.fragment_creation tree: a LinearLayout root
 * holding two ImageViews, nine LinearLayouts and one RecyclerView. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated tree straight to bind. bind resolves every id before it builds anything, so an instance
 * exists only when all twelve views were found. Its fields are final, so a new tree needs a new
 * binding object.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

public final class FragmentCreationBinding implements ViewBinding {
  /**
   * Top of the tree handed to bind and cast to LinearLayout there; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llCreationType1;

  @NonNull
  public final LinearLayout llCreationType2;

  @NonNull
  public final LinearLayout llCreationType3;

  @NonNull
  public final LinearLayout llCreationType4;

  @NonNull
  public final LinearLayout llCreationType5;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private FragmentCreationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivHistory, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llCreationType1, @NonNull LinearLayout llCreationType2,
      @NonNull LinearLayout llCreationType3, @NonNull LinearLayout llCreationType4,
      @NonNull LinearLayout llCreationType5, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llRight,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivHistory = ivHistory;
    this.llAdd = llAdd;
    this.llCreationType1 = llCreationType1;
    this.llCreationType2 = llCreationType2;
    this.llCreationType3 = llCreationType3;
    this.llCreationType4 = llCreationType4;
    this.llCreationType5 = llCreationType5;
    this.llEmpty = llEmpty;
    this.llMore = llMore;
    this.llRight = llRight;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes have no parent to build LayoutParams
    // from, and the new tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only supplies LayoutParams; letting
    // LayoutInflater attach would make it return parent instead of the new root, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.fragment_creation, parent, false);
    // With attachToParent true, parent must be non-null despite @Nullable, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup writes its id into id before searching, so a break leaves id naming the view
    // just missed; with ivAdd and ivHistory present but llAdd absent, id ends as R.id.llAdd and
    // the nine later lookups never run.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llCreationType1;
      LinearLayout llCreationType1 = ViewBindings.findChildViewById(rootView, id);
      if (llCreationType1 == null) {
        break missingId;
      }

      id = R.id.llCreationType2;
      LinearLayout llCreationType2 = ViewBindings.findChildViewById(rootView, id);
      if (llCreationType2 == null) {
        break missingId;
      }

      id = R.id.llCreationType3;
      LinearLayout llCreationType3 = ViewBindings.findChildViewById(rootView, id);
      if (llCreationType3 == null) {
        break missingId;
      }

      id = R.id.llCreationType4;
      LinearLayout llCreationType4 = ViewBindings.findChildViewById(rootView, id);
      if (llCreationType4 == null) {
        break missingId;
      }

      id = R.id.llCreationType5;
      LinearLayout llCreationType5 = ViewBindings.findChildViewById(rootView, id);
      if (llCreationType5 == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentCreationBinding((LinearLayout) rootView, ivAdd, ivHistory, llAdd,
          llCreationType1, llCreationType2, llCreationType3, llCreationType4, llCreationType5,
          llEmpty, llMore, llRight, recyclerView);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message ends in
    // something like id/llAdd rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
