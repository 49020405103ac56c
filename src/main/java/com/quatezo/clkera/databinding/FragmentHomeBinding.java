/*
 * Gives typed, non-null references to the views of the fragment_home layout. Either inflate
 * overload builds the tree from R.layout.fragment_home and passes its root to bind, and bind can
 * also be called directly on a root that is already inflated. bind looks up each required child by
 * id in a fixed order, and it calls the private constructor only when every lookup succeeds, so an
 * instance never holds a null field. The root must be a RelativeLayout, because it is cast to that
 * type for both rootView and rootLayout. An instance keeps only these references and has no other
 * state.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatezo.clkera.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Set once by the constructor and handed out through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTheme;

  @NonNull
  public final EditText editTheme2;

  @NonNull
  public final EditText editTheme4;

  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final View indicator4;

  @NonNull
  public final LinearLayout linClickBg;

  @NonNull
  public final RelativeLayout linClickLoad;

  @NonNull
  public final LinearLayout linLoad;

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
  public final LinearLayout linalg1;

  @NonNull
  public final TextView llClear;

  @NonNull
  public final TextView llClear4;

  @NonNull
  public final LinearLayout llLanguage1;

  @NonNull
  public final LinearLayout llLanguage2;

  @NonNull
  public final LinearLayout llLanguage3;

  @NonNull
  public final LinearLayout llLanguage4;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final LinearLayout llType3;

  @NonNull
  public final LinearLayout llType4;

  @NonNull
  public final NestedScrollView nestedScrollViewRoot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not found by id: bind fills it by casting the root view itself, so it refers to the same
   * RelativeLayout object as rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView title;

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
  public final TextView tvStyleBtn;

  @NonNull
  public final TextView tvSyfl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvType4;

  /**
   * The visible* fields mix widget types: visibleLoadWord, visibleShowWord and visibleShowWord3
   * are ImageViews, while visibleLoadWord3 and visibleShowWord2 are TextViews, so the numeric
   * suffix does not imply a type.
   */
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
   * Only bind calls this constructor, after every argument has passed its null check; the
   * parameter order must match the argument list at the end of bind, because many neighbouring
   * parameters share a type and a swapped pair would still compile but wire the wrong view to a
   * field.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull EditText editTheme,
      @NonNull EditText editTheme2, @NonNull EditText editTheme4, @NonNull View indicator1,
      @NonNull View indicator2, @NonNull View indicator3, @NonNull View indicator4,
      @NonNull LinearLayout linClickBg, @NonNull RelativeLayout linClickLoad,
      @NonNull LinearLayout linLoad, @NonNull LinearLayout linRoot1Root,
      @NonNull LinearLayout linRootEdit1, @NonNull LinearLayout linRootEdit2,
      @NonNull LinearLayout linRootEdit3, @NonNull LinearLayout linRootEdit4,
      @NonNull LinearLayout linalg1, @NonNull TextView llClear, @NonNull TextView llClear4,
      @NonNull LinearLayout llLanguage1, @NonNull LinearLayout llLanguage2,
      @NonNull LinearLayout llLanguage3, @NonNull LinearLayout llLanguage4,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llType1, @NonNull LinearLayout llType2,
      @NonNull LinearLayout llType3, @NonNull LinearLayout llType4,
      @NonNull NestedScrollView nestedScrollViewRoot, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootLayout, @NonNull RecyclerView rvTab, @NonNull TextView title,
      @NonNull RelativeLayout titleRoot, @NonNull TextView tvCommitNet2,
      @NonNull TextView tvInputTitle, @NonNull TextView tvLanguage1, @NonNull TextView tvLanguage2,
      @NonNull TextView tvLanguage3, @NonNull TextView tvLanguage4, @NonNull TextView tvNum,
      @NonNull TextView tvNum4, @NonNull TextView tvRhsy, @NonNull TextView tvStyleBtn,
      @NonNull TextView tvSyfl, @NonNull TextView tvTitle, @NonNull TextView tvType1,
      @NonNull TextView tvType2, @NonNull TextView tvType3, @NonNull TextView tvType4,
      @NonNull ImageView visibleLoadWord, @NonNull TextView visibleLoadWord3,
      @NonNull ImageView visibleShowWord, @NonNull TextView visibleShowWord2,
      @NonNull ImageView visibleShowWord3) {
    // Plain assignments with no checks; each field keeps the exact view object found in the
    // inflated tree.
    this.rootView = rootView;
    this.editTheme = editTheme;
    this.editTheme2 = editTheme2;
    this.editTheme4 = editTheme4;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.linClickBg = linClickBg;
    this.linClickLoad = linClickLoad;
    this.linLoad = linLoad;
    this.linRoot1Root = linRoot1Root;
    this.linRootEdit1 = linRootEdit1;
    this.linRootEdit2 = linRootEdit2;
    this.linRootEdit3 = linRootEdit3;
    this.linRootEdit4 = linRootEdit4;
    this.linalg1 = linalg1;
    this.llClear = llClear;
    this.llClear4 = llClear4;
    this.llLanguage1 = llLanguage1;
    this.llLanguage2 = llLanguage2;
    this.llLanguage3 = llLanguage3;
    this.llLanguage4 = llLanguage4;
    this.llSetting = llSetting;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.llType3 = llType3;
    this.llType4 = llType4;
    this.nestedScrollViewRoot = nestedScrollViewRoot;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.rvTab = rvTab;
    this.title = title;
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
    this.tvStyleBtn = tvStyleBtn;
    this.tvSyfl = tvSyfl;
    this.tvTitle = tvTitle;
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
   * Covariant return: callers of this class get a RelativeLayout without a cast, while code using
   * the ViewBinding interface sees it as a View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent means LayoutInflater generates no layout params for the root from
   * a container, and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build the root's layout params from it;
    // attaching is always left false here and done by hand below, so the call returns the inflated
    // root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, keeping the layout params created during
      // inflation.
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required id is missing, the exception is thrown when
    // the root is already inside the parent.
    return bind(root);
  }

  /**
   * Needs the root of fragment_home, or any RelativeLayout tree with the same ids and widget
   * types. A root of another type fails with ClassCastException; a missing required id raises
   * NullPointerException naming that id.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block serves as a jump target: each failed lookup breaks out to the error path
    // below, while the success path returns from inside the block, so the code after the block
    // runs only on failure.
    missingId: {
      // id is assigned before each lookup so that at a break it still holds the id that was not
      // found; for example, if edit_theme and edit_theme2 exist but edit_theme4 does not, control
      // leaves the block with id equal to R.id.edit_theme4.
      id = R.id.edit_theme;
      // findChildViewById searches the descendants of rootView, not rootView itself; its result is
      // cast to EditText at this assignment, so a view of another class with this id throws
      // ClassCastException instead of yielding null.
      EditText editTheme = ViewBindings.findChildViewById(rootView, id);
      if (editTheme == null) {
        break missingId;
      }

      // The order of lookups matters only for reporting: when several views are absent, the first
      // in this sequence is the one named in the exception.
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

      // The indicator lookups are typed as plain View, so they fail only when the id is absent,
      // never because of the widget class.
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

      id = R.id.linClickBg;
      LinearLayout linClickBg = ViewBindings.findChildViewById(rootView, id);
      if (linClickBg == null) {
        break missingId;
      }

      // Unlike the neighbouring lin* lookups, which expect LinearLayout, this one expects a
      // RelativeLayout; the view in the layout must have that class or the assignment cast fails.
      id = R.id.linClickLoad;
      RelativeLayout linClickLoad = ViewBindings.findChildViewById(rootView, id);
      if (linClickLoad == null) {
        break missingId;
      }

      id = R.id.linLoad;
      LinearLayout linLoad = ViewBindings.findChildViewById(rootView, id);
      if (linLoad == null) {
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

      id = R.id.linalg1;
      LinearLayout linalg1 = ViewBindings.findChildViewById(rootView, id);
      if (linalg1 == null) {
        break missingId;
      }

      // llClear and llClear4 are expected to be TextViews, while the other ll* ids are read as
      // LinearLayouts.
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

      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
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

      id = R.id.nestedScrollViewRoot;
      NestedScrollView nestedScrollViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewRoot == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the root itself, which findChildViewById would
      // not return; if the root is not a RelativeLayout, this cast throws ClassCastException
      // before any later id is checked, so a missing later id is never reported in that case.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // Lookups resume after the root cast; rvTab and recyclerView are separate ids, so both
      // RecyclerViews must be present.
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

      id = R.id.tvStyleBtn;
      TextView tvStyleBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleBtn == null) {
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

      // The types here must match the layout exactly: the first of this group is an ImageView, the
      // next a TextView, and the types keep alternating through visibleShowWord3.
      id = R.id.visibleLoadWord;
      ImageView visibleLoadWord = ViewBindings.findChildViewById(rootView, id);
      if (visibleLoadWord == null) {
        break missingId;
      }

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

      // This is the last lookup: reaching the return below means every required id was found with
      // the expected type.
      id = R.id.visibleShowWord3;
      ImageView visibleShowWord3 = ViewBindings.findChildViewById(rootView, id);
      if (visibleShowWord3 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; the root is cast again here and is
      // the same object already held in rootLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, editTheme, editTheme2, editTheme4,
          indicator1, indicator2, indicator3, indicator4, linClickBg, linClickLoad, linLoad,
          linRoot1Root, linRootEdit1, linRootEdit2, linRootEdit3, linRootEdit4, linalg1, llClear,
          llClear4, llLanguage1, llLanguage2, llLanguage3, llLanguage4, llSetting, llType1, llType2,
          llType3, llType4, nestedScrollViewRoot, recyclerView, rootLayout, rvTab, title, titleRoot,
          tvCommitNet2, tvInputTitle, tvLanguage1, tvLanguage2, tvLanguage3, tvLanguage4, tvNum,
          tvNum4, tvRhsy, tvStyleBtn, tvSyfl, tvTitle, tvType1, tvType2, tvType3, tvType4,
          visibleLoadWord, visibleLoadWord3, visibleShowWord, visibleShowWord2, visibleShowWord3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and it throws Resources.NotFoundException if the id has no name in
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and both inflate overloads never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
