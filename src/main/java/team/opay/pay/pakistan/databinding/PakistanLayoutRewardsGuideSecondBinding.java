/*
 * Gives typed access to the views of the pakistan_layout_rewards_guide_second layout. These are a
 * next button, a module title row with its left and right texts, two images, a RecyclerView, a
 * DividerView, an info text, a welcome title, a background view and the ConstraintLayout root.
 * Callers get an instance from inflate, which inflates the layout and then calls bind, or from
 * bind directly on an existing tree. bind resolves ten children by id in a fixed order and reuses
 * the root as llSecondView, then passes them all to the private constructor. The first child that
 * cannot be found stops bind with an exception naming its id, so every field of a returned binding
 * is set.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import team.opay.pay.pakistan.widget.DividerView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

/**
 * A view binding class for the layout named {@code layout/pakistan_layout_rewards_guide_second}.
 */
public final class PakistanLayoutRewardsGuideSecondBinding implements ViewBinding {
  /**
   * Same object as llSecondView; kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout clModuleTitle;

  @NonNull
  public final AppCompatImageView ivDetailMore;

  @NonNull
  public final AppCompatImageView ivGuideArrowDown;

  @NonNull
  public final ConstraintLayout llSecondView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final DividerView tvDashLine;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvModuleRightTitle;

  @NonNull
  public final AppCompatTextView tvModuleTitle;

  @NonNull
  public final AppCompatTextView tvTitleWelcome;

  /**
   * vBg is typed as plain View, so bind stores whatever view carries that id without casting it.
   */
  @NonNull
  public final View vBg;

  /**
   * Only bind calls this, after all ten lookups and the root cast have succeeded.
   */
  private PakistanLayoutRewardsGuideSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ConstraintLayout clModuleTitle,
      @NonNull AppCompatImageView ivDetailMore, @NonNull AppCompatImageView ivGuideArrowDown,
      @NonNull ConstraintLayout llSecondView, @NonNull RecyclerView recycleView,
      @NonNull DividerView tvDashLine, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvModuleRightTitle, @NonNull AppCompatTextView tvModuleTitle,
      @NonNull AppCompatTextView tvTitleWelcome, @NonNull View vBg) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clModuleTitle = clModuleTitle;
    this.ivDetailMore = ivDetailMore;
    this.ivGuideArrowDown = ivGuideArrowDown;
    this.llSecondView = llSecondView;
    this.recycleView = recycleView;
    this.tvDashLine = tvDashLine;
    this.tvInfo = tvInfo;
    this.tvModuleRightTitle = tvModuleRightTitle;
    this.tvModuleTitle = tvModuleTitle;
    this.tvTitleWelcome = tvTitleWelcome;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanLayoutRewardsGuideSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root stays detached and takes no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanLayoutRewardsGuideSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than through inflate. The parent is still passed here so
    // the root's layout attributes fit it, and a true flag needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.pakistan_layout_rewards_guide_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanLayoutRewardsGuideSecondBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the view that was absent.
    // For example, if btn_next and cl_module_title are found but iv_detail_more is not, bind stops
    // there and reports iv_detail_more.
    missingId: {
      id = ViewIds3.btn_next;
      TextView btnNext = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds3.cl_module_title;
      ConstraintLayout clModuleTitle =
          (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clModuleTitle == null) {
        break missingId;
      }

      id = ViewIds3.iv_detail_more;
      AppCompatImageView ivDetailMore =
          (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivDetailMore == null) {
        break missingId;
      }

      id = ViewIds3.iv_guide_arrow_down;
      AppCompatImageView ivGuideArrowDown =
          (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivGuideArrowDown == null) {
        break missingId;
      }

      // llSecondView is the root cast to ConstraintLayout, not a child lookup. No id is set here,
      // and a root of another type throws ClassCastException instead of the missing-view error.
      ConstraintLayout llSecondView = (ConstraintLayout) rootView;

      id = ViewIds3.recycle_view;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (recycleView == null) {
        break missingId;
      }

      id = ViewIds3.tv_dash_line;
      // A child with this id that is not a DividerView fails the cast with ClassCastException, not
      // with the missing-view error.
      DividerView tvDashLine = (DividerView) ViewBindings.findChildViewById(id, rootView);
      if (tvDashLine == null) {
        break missingId;
      }

      id = ViewIds3.tv_info;
      AppCompatTextView tvInfo = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvInfo == null) {
        break missingId;
      }

      id = ViewIds3.tv_module_right_title;
      AppCompatTextView tvModuleRightTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvModuleRightTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_module_title;
      AppCompatTextView tvModuleTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvModuleTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_title_welcome;
      AppCompatTextView tvTitleWelcome =
          (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitleWelcome == null) {
        break missingId;
      }

      id = ViewIds3.vBg;
      // No cast is needed, because the field's type is View.
      View vBg = ViewBindings.findChildViewById(id, rootView);
      if (vBg == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llSecondView.
      return new PakistanLayoutRewardsGuideSecondBinding((ConstraintLayout) rootView, btnNext,
          clModuleTitle, ivDetailMore, ivGuideArrowDown, llSecondView, recycleView, tvDashLine,
          tvInfo, tvModuleRightTitle, tvModuleTitle, tvTitleWelcome, vBg);
    }
    // Only the break statements reach this line. The numeric id is turned into its resource name
    // so the message names the layout's missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
