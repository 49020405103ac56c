/*
 * Gives typed access to the views of the item_chat_ai layout, whose root is a LinearLayout.
 * inflate builds the tree and hands the root to bind. bind looks up 18 required views in a fixed
 * order and passes them all to the private constructor, so each public field is a non-null view
 * from that one tree. The first missing id aborts binding with a NullPointerException that carries
 * the view's resource name. Each binding wraps exactly one inflated tree, and the binding does
 * nothing further with the views.
 */
package com.quatezo.clkera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

/**
 * All 18 public fields are final and set once by the private constructor, so a binding cannot be
 * pointed at a different tree after bind returns.
 */
public final class ItemChatAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aiLayout;

  @NonNull
  public final LinearLayout aiWaitingLayout;

  @NonNull
  public final LinearLayout answerCompleteLayout;

  @NonNull
  public final LinearLayout copy;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final ImageView ivLoadAiMessage;

  @NonNull
  public final LinearLayout llFastChat;

  @NonNull
  public final RelativeLayout meLayout;

  @NonNull
  public final TextView tvAiContent;

  /**
   * tvFastChat1 through tvFastChat6 are six separate required views, each with its own id and its
   * own lookup; the layout must contain all six or bind fails.
   */
  @NonNull
  public final TextView tvFastChat1;

  @NonNull
  public final TextView tvFastChat2;

  @NonNull
  public final TextView tvFastChat3;

  @NonNull
  public final TextView tvFastChat4;

  @NonNull
  public final TextView tvFastChat5;

  @NonNull
  public final TextView tvFastChat6;

  @NonNull
  public final TextView tvHistoryContent;

  @NonNull
  public final TextView tvMeContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order must match the argument order of the single constructor call in bind, since
   * many parameters share the same type and a swap would not be caught by the compiler.
   */
  private ItemChatAiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aiLayout,
      @NonNull LinearLayout aiWaitingLayout, @NonNull LinearLayout answerCompleteLayout,
      @NonNull LinearLayout copy, @NonNull LinearLayout historyLayout,
      @NonNull ImageView ivLoadAiMessage, @NonNull LinearLayout llFastChat,
      @NonNull RelativeLayout meLayout, @NonNull TextView tvAiContent, @NonNull TextView tvFastChat1,
      @NonNull TextView tvFastChat2, @NonNull TextView tvFastChat3, @NonNull TextView tvFastChat4,
      @NonNull TextView tvFastChat5, @NonNull TextView tvFastChat6,
      @NonNull TextView tvHistoryContent, @NonNull TextView tvMeContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.aiLayout = aiLayout;
    this.aiWaitingLayout = aiWaitingLayout;
    this.answerCompleteLayout = answerCompleteLayout;
    this.copy = copy;
    this.historyLayout = historyLayout;
    this.ivLoadAiMessage = ivLoadAiMessage;
    this.llFastChat = llFastChat;
    this.meLayout = meLayout;
    this.tvAiContent = tvAiContent;
    this.tvFastChat1 = tvFastChat1;
    this.tvFastChat2 = tvFastChat2;
    this.tvFastChat3 = tvFastChat3;
    this.tvFastChat4 = tvFastChat4;
    this.tvFastChat5 = tvFastChat5;
    this.tvFastChat6 = tvFastChat6;
    this.tvHistoryContent = tvHistoryContent;
    this.tvMeContent = tvMeContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAiBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and with no layout parameters from a parent, so the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater give the root layout parameters from that container while
    // leaving it unattached; whether to attach is decided separately below.
    View root = inflater.inflate(R.layout.item_chat_ai, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so if bind then throws, the root has already been added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Each id is assigned just before its lookup; the lookups search below the root, so an id
      // set only on the root itself would count as missing.
      id = R.id.aiLayout;
      LinearLayout aiLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiLayout == null) {
        break missingId;
      }

      id = R.id.aiWaitingLayout;
      LinearLayout aiWaitingLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiWaitingLayout == null) {
        break missingId;
      }

      id = R.id.answerCompleteLayout;
      LinearLayout answerCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerCompleteLayout == null) {
        break missingId;
      }

      id = R.id.copy;
      LinearLayout copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.ivLoadAiMessage;
      ImageView ivLoadAiMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadAiMessage == null) {
        break missingId;
      }

      id = R.id.llFastChat;
      LinearLayout llFastChat = ViewBindings.findChildViewById(rootView, id);
      if (llFastChat == null) {
        break missingId;
      }

      id = R.id.meLayout;
      RelativeLayout meLayout = ViewBindings.findChildViewById(rootView, id);
      if (meLayout == null) {
        break missingId;
      }

      id = R.id.tvAiContent;
      TextView tvAiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAiContent == null) {
        break missingId;
      }

      // If, for example, tvFastChat1 is absent, the nine lookups before it have succeeded, id is
      // R.id.tvFastChat1 at the break, and tvFastChat2 onward are skipped.
      id = R.id.tvFastChat1;
      TextView tvFastChat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFastChat1 == null) {
        break missingId;
      }

      id = R.id.tvFastChat2;
      TextView tvFastChat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFastChat2 == null) {
        break missingId;
      }

      id = R.id.tvFastChat3;
      TextView tvFastChat3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFastChat3 == null) {
        break missingId;
      }

      id = R.id.tvFastChat4;
      TextView tvFastChat4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFastChat4 == null) {
        break missingId;
      }

      id = R.id.tvFastChat5;
      TextView tvFastChat5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFastChat5 == null) {
        break missingId;
      }

      id = R.id.tvFastChat6;
      TextView tvFastChat6 = ViewBindings.findChildViewById(rootView, id);
      if (tvFastChat6 == null) {
        break missingId;
      }

      id = R.id.tvHistoryContent;
      TextView tvHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryContent == null) {
        break missingId;
      }

      id = R.id.tvMeContent;
      TextView tvMeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMeContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // element is not a LinearLayout.
      return new ItemChatAiBinding((LinearLayout) rootView, aiLayout, aiWaitingLayout,
          answerCompleteLayout, copy, historyLayout, ivLoadAiMessage, llFastChat, meLayout,
          tvAiContent, tvFastChat1, tvFastChat2, tvFastChat3, tvFastChat4, tvFastChat5, tvFastChat6,
          tvHistoryContent, tvMeContent, tvTime);
    }
    // The message carries the full resource name, for example "com.quatezo.clkera:id/tvTime".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: either all 18 views are found or this exception ends
    // the call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
