/*
 * Binds the views of the activity_chat_ai layout to typed final fields, so callers can reach them
 * without their own lookups. The inflate methods build the view tree from that layout and hand it
 * to bind, and bind can also be called directly on a tree that is already inflated. bind looks up
 * each required child by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that carries its resource name, so an instance exists only when every view
 * was found. The root must be a LinearLayout, and it is held twice: privately as rootView for
 * getRoot, and publicly as rootLayout.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

public final class ActivityChatAiBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same view object here and to rootLayout, so both fields
   * refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final LinearLayout creationInfo;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final ImageView ivCreationHead;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout roleInfo;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvCreationContent;

  @NonNull
  public final TextView tvCreationName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoleInfo;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded;
   * each argument is stored unchanged.
   */
  private ActivityChatAiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull ConstraintLayout constraintlayout, @NonNull LinearLayout creationInfo,
      @NonNull EditText edittext, @NonNull ImageView ivCreationHead, @NonNull ImageView ivHead,
      @NonNull ImageView ivReturn, @NonNull ImageView ivRight, @NonNull ImageView ivSend,
      @NonNull LinearLayout llInput, @NonNull LinearLayout llReturn, @NonNull LinearLayout llRight,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout roleInfo,
      @NonNull LinearLayout rootLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RelativeLayout titleRoot, @NonNull TextView tvCreationContent,
      @NonNull TextView tvCreationName, @NonNull TextView tvName, @NonNull TextView tvRoleInfo,
      @NonNull TextView tvSend, @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintlayout = constraintlayout;
    this.creationInfo = creationInfo;
    this.edittext = edittext;
    this.ivCreationHead = ivCreationHead;
    this.ivHead = ivHead;
    this.ivReturn = ivReturn;
    this.ivRight = ivRight;
    this.ivSend = ivSend;
    this.llInput = llInput;
    this.llReturn = llReturn;
    this.llRight = llRight;
    this.recyclerView = recyclerView;
    this.roleInfo = roleInfo;
    this.rootLayout = rootLayout;
    this.swipeRefresh = swipeRefresh;
    this.titleRoot = titleRoot;
    this.tvCreationContent = tvCreationContent;
    this.tvCreationName = tvCreationName;
    this.tvName = tvName;
    this.tvRoleInfo = tvRoleInfo;
    this.tvSend = tvSend;
    this.tvTitleCenter = tvTitleCenter;
  }

  /**
   * Declares LinearLayout instead of the View that ViewBinding requires, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching; with a null parent,
   * the inflater gives the layout's root no layout params from a parent.
   */
  @NonNull
  public static ActivityChatAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root that suit it;
    // attachToRoot stays false and attaching is done by addView below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatAiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id and then breaks out of this labeled block on null, so
    // after the block id names the view that was absent. Lookups run in the order shown and stop
    // at the first failure, and a full run returns from inside the block, so the code after it
    // runs only on failure.
    missingId: {
      id = R.id.adLayout;
      // findChildViewById searches the descendants of rootView, not just its direct children, and
      // the result is used as the declared variable type.
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.creationInfo;
      LinearLayout creationInfo = ViewBindings.findChildViewById(rootView, id);
      if (creationInfo == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.ivCreationHead;
      ImageView ivCreationHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCreationHead == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.roleInfo;
      LinearLayout roleInfo = ViewBindings.findChildViewById(rootView, id);
      if (roleInfo == null) {
        break missingId;
      }

      // The root is not looked up but cast, so a root that is not a LinearLayout throws
      // ClassCastException here, and only after the lookups above have all passed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvCreationContent;
      TextView tvCreationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCreationContent == null) {
        break missingId;
      }

      id = R.id.tvCreationName;
      TextView tvCreationName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreationName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRoleInfo;
      TextView tvRoleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleInfo == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitleCenter;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and rootLayout receive
      // the same object.
      return new ActivityChatAiBinding((LinearLayout) rootView, adLayout, constraintlayout,
          creationInfo, edittext, ivCreationHead, ivHead, ivReturn, ivRight, ivSend, llInput,
          llReturn, llRight, recyclerView, roleInfo, rootLayout, swipeRefresh, titleRoot,
          tvCreationContent, tvCreationName, tvName, tvRoleInfo, tvSend, tvTitleCenter);
    }
    // Example: if every view up to tvRoleInfo exists but tvSend does not, id holds R.id.tvSend
    // when the block is left, and the message ends with the full resource name, in the form
    // package:id/tvSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
