/*
 * Binds the nav_layout layout, a LinearLayout root holding seventeen required child views: three
 * images, a set of LinearLayout rows, one plain View and four text views. Both inflate overloads
 * build the tree and pass its root to bind. bind looks up each child by ID in field order and
 * aborts on the first one absent. The returned instance holds every view as a final field
 * alongside the root, and a failed lookup raises a NullPointerException naming that ID.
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

public final class NavLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(), and not looked up by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPayVip;

  @NonNull
  public final LinearLayout llDeleteAccount;

  /**
   * Typed as a plain View, so any view kind with this ID satisfies the lookup. Only View methods
   * are available on it without a cast.
   */
  @NonNull
  public final View llDeleteAccountLine;

  /**
   * Both llLoginLayout and notLoginLayout are required, so the layout must contain both at once,
   * and bind fails if either is absent.
   */
  @NonNull
  public final LinearLayout llLoginLayout;

  /**
   * The six setting rows are separate fields, each with its own lookup and its own possible
   * failure.
   */
  @NonNull
  public final LinearLayout llSetting1;

  @NonNull
  public final LinearLayout llSetting2;

  @NonNull
  public final LinearLayout llSetting3;

  @NonNull
  public final LinearLayout llSetting4;

  @NonNull
  public final LinearLayout llSetting5;

  @NonNull
  public final LinearLayout llSetting6;

  @NonNull
  public final LinearLayout notLoginLayout;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvLoginButton;

  @NonNull
  public final TextView tvLoginStatus;

  @NonNull
  public final TextView tvUsername;

  /**
   * Parameters follow the same order as the lookups in bind, which is the only caller.
   */
  private NavLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivHead, @NonNull ImageView ivPayVip,
      @NonNull LinearLayout llDeleteAccount, @NonNull View llDeleteAccountLine,
      @NonNull LinearLayout llLoginLayout, @NonNull LinearLayout llSetting1,
      @NonNull LinearLayout llSetting2, @NonNull LinearLayout llSetting3,
      @NonNull LinearLayout llSetting4, @NonNull LinearLayout llSetting5,
      @NonNull LinearLayout llSetting6, @NonNull LinearLayout notLoginLayout,
      @NonNull TextView tvExit, @NonNull TextView tvLoginButton, @NonNull TextView tvLoginStatus,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivPayVip = ivPayVip;
    this.llDeleteAccount = llDeleteAccount;
    this.llDeleteAccountLine = llDeleteAccountLine;
    this.llLoginLayout = llLoginLayout;
    this.llSetting1 = llSetting1;
    this.llSetting2 = llSetting2;
    this.llSetting3 = llSetting3;
    this.llSetting4 = llSetting4;
    this.llSetting5 = llSetting5;
    this.llSetting6 = llSetting6;
    this.notLoginLayout = notLoginLayout;
    this.tvExit = tvExit;
    this.tvLoginButton = tvLoginButton;
    this.tvLoginStatus = tvLoginStatus;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach. The caller must place getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the root, not the parent, is returned and bound. The parent, when given,
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.nav_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches addView on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource ID.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both llSetting3 and tvExit are absent, the
      // exception names llSetting3 and tvExit is never searched for.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivPayVip;
      ImageView ivPayVip = ViewBindings.findChildViewById(rootView, id);
      if (ivPayVip == null) {
        break missingId;
      }

      id = R.id.llDeleteAccount;
      LinearLayout llDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAccount == null) {
        break missingId;
      }

      id = R.id.llDeleteAccountLine;
      // The target type is View, so unlike the other lookups this one cannot fail with
      // ClassCastException, only with a null.
      View llDeleteAccountLine = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAccountLine == null) {
        break missingId;
      }

      id = R.id.llLoginLayout;
      LinearLayout llLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLoginLayout == null) {
        break missingId;
      }

      // Rows 1 to 6 are checked in numeric order, and a gap at any row stops binding there.
      id = R.id.llSetting1;
      LinearLayout llSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (llSetting1 == null) {
        break missingId;
      }

      id = R.id.llSetting2;
      LinearLayout llSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (llSetting2 == null) {
        break missingId;
      }

      id = R.id.llSetting3;
      LinearLayout llSetting3 = ViewBindings.findChildViewById(rootView, id);
      if (llSetting3 == null) {
        break missingId;
      }

      id = R.id.llSetting4;
      LinearLayout llSetting4 = ViewBindings.findChildViewById(rootView, id);
      if (llSetting4 == null) {
        break missingId;
      }

      id = R.id.llSetting5;
      LinearLayout llSetting5 = ViewBindings.findChildViewById(rootView, id);
      if (llSetting5 == null) {
        break missingId;
      }

      id = R.id.llSetting6;
      LinearLayout llSetting6 = ViewBindings.findChildViewById(rootView, id);
      if (llSetting6 == null) {
        break missingId;
      }

      // Checked after all six setting rows, so it is reported only when every earlier view was
      // found.
      id = R.id.notLoginLayout;
      LinearLayout notLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (notLoginLayout == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvLoginButton;
      TextView tvLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginButton == null) {
        break missingId;
      }

      id = R.id.tvLoginStatus;
      TextView tvLoginStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginStatus == null) {
        break missingId;
      }

      // The last lookup. Passing it means every one of the seventeen children exists beneath the
      // root.
      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // lookups succeed.
      return new NavLayoutBinding((LinearLayout) rootView, ivClose, ivHead, ivPayVip,
          llDeleteAccount, llDeleteAccountLine, llLoginLayout, llSetting1, llSetting2, llSetting3,
          llSetting4, llSetting5, llSetting6, notLoginLayout, tvExit, tvLoginButton, tvLoginStatus,
          tvUsername);
    }
    // Reached only through a break, so id is the ID of the first missing view, converted to its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
