/*
 * Holds typed references to the views of the activity_create_ppt layout, so callers read fields
 * instead of calling findViewById. A caller gets an instance from inflate, which builds the view
 * tree from the layout resource and passes its root to bind, or by calling bind directly on a tree
 * that already exists. bind looks up each required child by its resource id and throws a
 * NullPointerException naming the first id it cannot find. When every view is found, bind passes
 * them all to the private constructor. After that the instance is read-only: every field is final
 * and points into the one tree whose root getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * layout. The class is final and its only constructor is private, so the static methods below are
 * the only way to get an instance.
 */
public final class ActivityCreatePptBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts its argument to RelativeLayout, so this is the same
   * object as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These fields are non-null only because bind refuses to build an instance when any lookup
   * returns null. Their declared types are enforced by the casts in bind, so if a view's class in
   * the layout changes without this type changing, bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final EditText editTheme;

  @NonNull
  public final EditText editTheme2;

  @NonNull
  public final EditText editTheme4;

  /**
   * Declared as plain View, so these four accept any view class in the layout and offer only View
   * methods.
   */
  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final View indicator4;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout linClickBg;

  /**
   * Unlike the LinearLayout fields around it, this is typed as RelativeLayout, and the layout must
   * agree or the cast in bind fails.
   */
  @NonNull
  public final RelativeLayout linClickLoad;

  @NonNull
  public final LinearLayout linRoot1Root;

  @NonNull
  public final LinearLayout linRootEdit1;

  @NonNull
  public final LinearLayout linRootEdit2;

  @NonNull
  public final LinearLayout linRootEdit3;

  @NonNull
  public final LinearLayout linRootEdit4;

  @NonNull
  public final TextView llClear;

  @NonNull
  public final TextView llClear4;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llLanguage1;

  @NonNull
  public final LinearLayout llLanguage2;

  @NonNull
  public final LinearLayout llLanguage3;

  @NonNull
  public final LinearLayout llLanguage4;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final LinearLayout llType3;

  @NonNull
  public final LinearLayout llType4;

  /**
   * Not looked up by id: bind takes it straight from the root it was given, so it is the same
   * object as rootView and as the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvCommitNet2;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvLanguage1;

  @NonNull
  public final TextView tvLanguage2;

  @NonNull
  public final TextView tvLanguage3;

  @NonNull
  public final TextView tvLanguage4;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvRhsy;

  @NonNull
  public final TextView tvSyfl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvType4;

  @NonNull
  public final ImageView visibleLoadWord;

  @NonNull
  public final TextView visibleLoadWord3;

  @NonNull
  public final ImageView visibleShowWord;

  @NonNull
  public final TextView visibleShowWord2;

  @NonNull
  public final ImageView visibleShowWord3;

  /**
   * Private and does no checking of its own; it relies on bind having already proved every
   * argument non-null and of the right type. Adding a view takes a field, a parameter, an
   * assignment, a lookup in bind and an argument in the call at the end of bind, all in matching
   * positions. Many parameters share a type, so a swapped pair would still compile.
   */
  private ActivityCreatePptBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull ConstraintLayout constraintlayout, @NonNull EditText editTheme,
      @NonNull EditText editTheme2, @NonNull EditText editTheme4, @NonNull View indicator1,
      @NonNull View indicator2, @NonNull View indicator3, @NonNull View indicator4,
      @NonNull ImageView ivReturn, @NonNull ImageView ivRight, @NonNull LinearLayout linClickBg,
      @NonNull RelativeLayout linClickLoad, @NonNull LinearLayout linRoot1Root,
      @NonNull LinearLayout linRootEdit1, @NonNull LinearLayout linRootEdit2,
      @NonNull LinearLayout linRootEdit3, @NonNull LinearLayout linRootEdit4,
      @NonNull TextView llClear, @NonNull TextView llClear4, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llLanguage1, @NonNull LinearLayout llLanguage2,
      @NonNull LinearLayout llLanguage3, @NonNull LinearLayout llLanguage4,
      @NonNull LinearLayout llReturn, @NonNull LinearLayout llType1, @NonNull LinearLayout llType2,
      @NonNull LinearLayout llType3, @NonNull LinearLayout llType4,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout titleRoot,
      @NonNull TextView tvCommitNet2, @NonNull TextView tvInputTitle,
      @NonNull TextView tvLanguage1, @NonNull TextView tvLanguage2, @NonNull TextView tvLanguage3,
      @NonNull TextView tvLanguage4, @NonNull TextView tvNum, @NonNull TextView tvNum4,
      @NonNull TextView tvRhsy, @NonNull TextView tvSyfl, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCenter, @NonNull TextView tvType1, @NonNull TextView tvType2,
      @NonNull TextView tvType3, @NonNull TextView tvType4, @NonNull ImageView visibleLoadWord,
      @NonNull TextView visibleLoadWord3, @NonNull ImageView visibleShowWord,
      @NonNull TextView visibleShowWord2, @NonNull ImageView visibleShowWord3) {
    // Plain assignments that keep references to the live views, so changes made through these
    // fields show up in the displayed tree.
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintlayout = constraintlayout;
    this.editTheme = editTheme;
    this.editTheme2 = editTheme2;
    this.editTheme4 = editTheme4;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.ivReturn = ivReturn;
    this.ivRight = ivRight;
    this.linClickBg = linClickBg;
    this.linClickLoad = linClickLoad;
    this.linRoot1Root = linRoot1Root;
    this.linRootEdit1 = linRootEdit1;
    this.linRootEdit2 = linRootEdit2;
    this.linRootEdit3 = linRootEdit3;
    this.linRootEdit4 = linRootEdit4;
    this.llClear = llClear;
    this.llClear4 = llClear4;
    this.llDelete = llDelete;
    this.llLanguage1 = llLanguage1;
    this.llLanguage2 = llLanguage2;
    this.llLanguage3 = llLanguage3;
    this.llLanguage4 = llLanguage4;
    this.llReturn = llReturn;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.llType3 = llType3;
    this.llType4 = llType4;
    this.rootLayout = rootLayout;
    this.titleRoot = titleRoot;
    this.tvCommitNet2 = tvCommitNet2;
    this.tvInputTitle = tvInputTitle;
    this.tvLanguage1 = tvLanguage1;
    this.tvLanguage2 = tvLanguage2;
    this.tvLanguage3 = tvLanguage3;
    this.tvLanguage4 = tvLanguage4;
    this.tvNum = tvNum;
    this.tvNum4 = tvNum4;
    this.tvRhsy = tvRhsy;
    this.tvSyfl = tvSyfl;
    this.tvTitle = tvTitle;
    this.tvTitleCenter = tvTitleCenter;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
    this.visibleLoadWord = visibleLoadWord;
    this.visibleLoadWord3 = visibleLoadWord3;
    this.visibleShowWord = visibleShowWord;
    this.visibleShowWord2 = visibleShowWord2;
    this.visibleShowWord3 = visibleShowWord3;
  }

  /**
   * Returns the same RelativeLayout that was given to bind. The covariant return type narrows it
   * from View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater does not resolve the root's own layout_ attributes
   * against any container and leaves the tree detached. The caller must place getRoot into a
   * window or hierarchy itself.
   */
  @NonNull
  public static ActivityCreatePptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   * When it is false, parent may be null and is used only by the inflater to build the root's
   * layout parameters.
   */
  @NonNull
  public static ActivityCreatePptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, because LayoutInflater.inflate returns the parent,
    // not the inflated root, when it attaches the view itself, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_create_ppt, parent, false);
    // Attaching by hand after inflation has the same effect as letting the inflater attach, while
    // root stays the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required view in the new tree is checked here, so a layout that lacks any required id
    // fails at once rather than later in the screen's code.
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePptBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump past the return below to the error code, with
    // id still holding the id that was not found. If every lookup succeeds, the return inside the
    // block exits the method and the code after the block never runs.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that failed.
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. The result is cast to the declared local type, so a view of the wrong class throws
      // ClassCastException instead of breaking out.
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

      // Lookups run in a fixed order and stop at the first failure, so when several views are
      // missing only the earliest is reported. For example, if both edit_theme and tvTitle are
      // absent, the message names edit_theme and tvTitle is never searched for.
      id = R.id.edit_theme;
      EditText editTheme = ViewBindings.findChildViewById(rootView, id);
      if (editTheme == null) {
        break missingId;
      }

      id = R.id.edit_theme2;
      EditText editTheme2 = ViewBindings.findChildViewById(rootView, id);
      if (editTheme2 == null) {
        break missingId;
      }

      id = R.id.edit_theme4;
      EditText editTheme4 = ViewBindings.findChildViewById(rootView, id);
      if (editTheme4 == null) {
        break missingId;
      }

      id = R.id.indicator1;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator3;
      View indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.indicator4;
      View indicator4 = ViewBindings.findChildViewById(rootView, id);
      if (indicator4 == null) {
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

      id = R.id.linClickBg;
      LinearLayout linClickBg = ViewBindings.findChildViewById(rootView, id);
      if (linClickBg == null) {
        break missingId;
      }

      id = R.id.linClickLoad;
      RelativeLayout linClickLoad = ViewBindings.findChildViewById(rootView, id);
      if (linClickLoad == null) {
        break missingId;
      }

      id = R.id.linRoot1Root;
      LinearLayout linRoot1Root = ViewBindings.findChildViewById(rootView, id);
      if (linRoot1Root == null) {
        break missingId;
      }

      id = R.id.linRootEdit1;
      LinearLayout linRootEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (linRootEdit1 == null) {
        break missingId;
      }

      id = R.id.linRootEdit2;
      LinearLayout linRootEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (linRootEdit2 == null) {
        break missingId;
      }

      id = R.id.linRootEdit3;
      LinearLayout linRootEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (linRootEdit3 == null) {
        break missingId;
      }

      id = R.id.linRootEdit4;
      LinearLayout linRootEdit4 = ViewBindings.findChildViewById(rootView, id);
      if (linRootEdit4 == null) {
        break missingId;
      }

      id = R.id.llClear;
      TextView llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.llClear4;
      TextView llClear4 = ViewBindings.findChildViewById(rootView, id);
      if (llClear4 == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llLanguage1;
      LinearLayout llLanguage1 = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage1 == null) {
        break missingId;
      }

      id = R.id.llLanguage2;
      LinearLayout llLanguage2 = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage2 == null) {
        break missingId;
      }

      id = R.id.llLanguage3;
      LinearLayout llLanguage3 = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage3 == null) {
        break missingId;
      }

      id = R.id.llLanguage4;
      LinearLayout llLanguage4 = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage4 == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.llType1;
      LinearLayout llType1 = ViewBindings.findChildViewById(rootView, id);
      if (llType1 == null) {
        break missingId;
      }

      id = R.id.llType2;
      LinearLayout llType2 = ViewBindings.findChildViewById(rootView, id);
      if (llType2 == null) {
        break missingId;
      }

      id = R.id.llType3;
      LinearLayout llType3 = ViewBindings.findChildViewById(rootView, id);
      if (llType3 == null) {
        break missingId;
      }

      id = R.id.llType4;
      LinearLayout llType4 = ViewBindings.findChildViewById(rootView, id);
      if (llType4 == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById searches only
      // below rootView. If the layout's root is not a RelativeLayout, this cast throws
      // ClassCastException, which bind does not catch. This step can never break out of the block.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvCommitNet2;
      TextView tvCommitNet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitNet2 == null) {
        break missingId;
      }

      id = R.id.tvInputTitle;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.tvLanguage1;
      TextView tvLanguage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage1 == null) {
        break missingId;
      }

      id = R.id.tvLanguage2;
      TextView tvLanguage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage2 == null) {
        break missingId;
      }

      id = R.id.tvLanguage3;
      TextView tvLanguage3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage3 == null) {
        break missingId;
      }

      id = R.id.tvLanguage4;
      TextView tvLanguage4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage4 == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNum4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tvRhsy;
      TextView tvRhsy = ViewBindings.findChildViewById(rootView, id);
      if (tvRhsy == null) {
        break missingId;
      }

      id = R.id.tvSyfl;
      TextView tvSyfl = ViewBindings.findChildViewById(rootView, id);
      if (tvSyfl == null) {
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

      id = R.id.tvType1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tvType2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tvType3;
      TextView tvType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tvType4;
      TextView tvType4 = ViewBindings.findChildViewById(rootView, id);
      if (tvType4 == null) {
        break missingId;
      }

      id = R.id.visibleLoadWord;
      ImageView visibleLoadWord = ViewBindings.findChildViewById(rootView, id);
      if (visibleLoadWord == null) {
        break missingId;
      }

      // Views with similar ids have different classes here, some ImageView and some TextView, so
      // each local type must match the class used in the layout.
      id = R.id.visibleLoadWord3;
      TextView visibleLoadWord3 = ViewBindings.findChildViewById(rootView, id);
      if (visibleLoadWord3 == null) {
        break missingId;
      }

      id = R.id.visibleShowWord;
      ImageView visibleShowWord = ViewBindings.findChildViewById(rootView, id);
      if (visibleShowWord == null) {
        break missingId;
      }

      id = R.id.visibleShowWord2;
      TextView visibleShowWord2 = ViewBindings.findChildViewById(rootView, id);
      if (visibleShowWord2 == null) {
        break missingId;
      }

      // The last required lookup; once it passes, every field the constructor needs is known to be
      // non-null.
      id = R.id.visibleShowWord3;
      ImageView visibleShowWord3 = ViewBindings.findChildViewById(rootView, id);
      if (visibleShowWord3 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast again here and passed as
      // both rootView and rootLayout, and the arguments must follow the constructor's parameter
      // order exactly.
      return new ActivityCreatePptBinding((RelativeLayout) rootView, adLayout, constraintlayout,
          editTheme, editTheme2, editTheme4, indicator1, indicator2, indicator3, indicator4,
          ivReturn, ivRight, linClickBg, linClickLoad, linRoot1Root, linRootEdit1, linRootEdit2,
          linRootEdit3, linRootEdit4, llClear, llClear4, llDelete, llLanguage1, llLanguage2,
          llLanguage3, llLanguage4, llReturn, llType1, llType2, llType3, llType4, rootLayout,
          titleRoot, tvCommitNet2, tvInputTitle, tvLanguage1, tvLanguage2, tvLanguage3, tvLanguage4,
          tvNum, tvNum4, tvRhsy, tvSyfl, tvTitle, tvTitleCenter, tvType1, tvType2, tvType3, tvType4,
          visibleLoadWord, visibleLoadWord3, visibleShowWord, visibleShowWord2, visibleShowWord3);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns it
    // into a full name of the form package:type/entry, for example com.quatezo.clkera:id/llType3
    // if llType3 were the first missing view. It would throw Resources.NotFoundException for an id
    // these resources do not know, but every id here comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance. The
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
