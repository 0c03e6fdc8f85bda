/*
 * Binds the reward_item_home_bottom layout, the largest view set in this group. It holds a title
 * ConstraintLayout, a RecyclerView, a DividerView, three AppCompatTextView, an AppCompatImageView
 * and two plain Views, all under a ConstraintLayout root. inflate builds the tree and passes it to
 * bind. bind resolves nine children by id in field order, stopping at the first that is absent and
 * throwing a NullPointerException with its resource name. The root is held twice, as rootView
 * behind getRoot and as the public vRoot field.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import team.opay.pay.pakistan.widget.DividerView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class RewardItemHomeBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clModuleTitle;

  /**
   * Typed only as View, so any view class may carry the clickView id; no cast is applied to it.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final AppCompatImageView ivDetailMore;

  /**
   * The binding sets no adapter or layout manager on the RecyclerView; it only holds the found
   * instance.
   */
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
  public final View vBg;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private RewardItemHomeBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clModuleTitle, @NonNull View clickView,
      @NonNull AppCompatImageView ivDetailMore, @NonNull RecyclerView recycleView,
      @NonNull DividerView tvDashLine, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvModuleRightTitle, @NonNull AppCompatTextView tvModuleTitle,
      @NonNull View vBg, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.clModuleTitle = clModuleTitle;
    this.clickView = clickView;
    this.ivDetailMore = ivDetailMore;
    this.recycleView = recycleView;
    this.tvDashLine = tvDashLine;
    this.tvInfo = tvInfo;
    this.tvModuleRightTitle = tvModuleRightTitle;
    this.tvModuleTitle = tvModuleTitle;
    this.vBg = vBg;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardItemHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardItemHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true the root is added by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(LayoutIds.reward_item_home_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardItemHomeBottomBinding bind(@NonNull View rootView) {
    int id;
    // If the root is not a ViewGroup, findChildViewById returns null for this first lookup, so
    // bind fails with the missing cl_module_title message rather than a cast error.
    missingId: {
      id = ViewIds3.cl_module_title;
      ConstraintLayout clModuleTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clModuleTitle == null) {
        break missingId;
      }

      id = ViewIds3.clickView;
      // A plain View result needs no cast, so clickView, and vBg below, can fail only by being
      // absent.
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = ViewIds3.iv_detail_more;
      AppCompatImageView ivDetailMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDetailMore == null) {
        break missingId;
      }

      id = ViewIds3.recycle_view;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = ViewIds3.tv_dash_line;
      DividerView tvDashLine = (DividerView) ViewBindings.findChildViewById(rootView, id);
      if (tvDashLine == null) {
        break missingId;
      }

      id = ViewIds3.tv_info;
      AppCompatTextView tvInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = ViewIds3.tv_module_right_title;
      AppCompatTextView tvModuleRightTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModuleRightTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_module_title;
      AppCompatTextView tvModuleTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      id = ViewIds3.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // vRoot is taken from rootView after all nine lookups, so it never reaches the missing-id
      // path. Its cast and the one in the constructor call both require a ConstraintLayout root.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new RewardItemHomeBottomBinding((ConstraintLayout) rootView, clModuleTitle, clickView,
          ivDetailMore, recycleView, tvDashLine, tvInfo, tvModuleRightTitle, tvModuleTitle, vBg,
          vRoot);
    }
    // Only reached through a break; id then holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
