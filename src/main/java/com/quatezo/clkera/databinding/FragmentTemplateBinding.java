/*
 * Gives typed access to the views of the fragment_template layout. inflate builds the tree and
 * passes the root to bind. bind finds seven required child views by id and also exposes the root
 * itself as rootLayout. A lookup that returns null makes bind throw with the missing id's resource
 * name instead of building a partial binding.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

public final class FragmentTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linLoad;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvStyleBtn;

  @NonNull
  public final TextView tvTitle;

  private FragmentTemplateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linLoad,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootLayout,
      @NonNull RecyclerView rvTab, @NonNull TextView title, @NonNull RelativeLayout titleRoot,
      @NonNull TextView tvStyleBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linLoad = linLoad;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.rvTab = rvTab;
    this.title = title;
    this.titleRoot = titleRoot;
    this.tvStyleBtn = tvStyleBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters for the root here; attaching happens separately on
    // the next lines so that bind always receives the freshly inflated root.
    View root = inflater.inflate(R.layout.fragment_template, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.linLoad;
      LinearLayout linLoad = ViewBindings.findChildViewById(rootView, id);
      if (linLoad == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootLayout is the root view, not a looked-up child, so it needs no id and no null check
      // and is the same object that getRoot returns; if the root is not a LinearLayout, the cast
      // throws ClassCastException here, before rvTab is searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rvTab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvStyleBtn;
      TextView tvStyleBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven child lookups have succeeded by this point, and the root is passed twice, once
      // as the binding root and once as rootLayout.
      return new FragmentTemplateBinding((LinearLayout) rootView, linLoad, recyclerView, rootLayout,
          rvTab, title, titleRoot, tvStyleBtn, tvTitle);
    }
    // id still holds whichever value was assigned just before the failed lookup, so the message
    // names that view's resource, for example the one for rvTab if rvTab alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
