/*
 * Gives typed access to the views of the pakistan_layout_rewards_guide_third layout. These are a
 * next button, two top panels with their Groups, three images, a cashback amount row with its
 * texts, a DividerView, a help text, two welcome titles, a total amount text and the
 * ConstraintLayout root. inflate creates the tree and passes it to bind; bind can also be called
 * on a tree that already exists. bind looks up seventeen children by id in a fixed order, reuses
 * the root as llFirstView and gives all of them to the private constructor. If any lookup returns
 * null, bind throws an exception naming that id, so a binding is never built with a missing view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import team.opay.pay.pakistan.widget.DividerView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

/**
 * A view binding class for the layout named {@code layout/pakistan_layout_rewards_guide_third}.
 */
public final class PakistanLayoutRewardsGuideThirdBinding implements ViewBinding {
  /**
   * The same object as the public llFirstView; exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout clTopRight;

  /**
   * gpTopLift and gpTopRight are ConstraintLayout Group helpers, whose visibility setting is
   * applied to the views they reference. Changing a Group's visibility therefore shows or hides a
   * whole set of views in one call.
   */
  @NonNull
  public final Group gpTopLift;

  @NonNull
  public final Group gpTopRight;

  @NonNull
  public final AppCompatImageView ivCashbackMore;

  @NonNull
  public final AppCompatImageView ivGuideArrowUp;

  @NonNull
  public final AppCompatImageView ivGuideArrowUpRight;

  @NonNull
  public final LinearLayoutCompat llCashbackAmount;

  @NonNull
  public final ConstraintLayout llFirstView;

  @NonNull
  public final ConstraintLayout rewardTopLift;

  @NonNull
  public final AppCompatTextView tvCashbackAmount;

  @NonNull
  public final AppCompatTextView tvCashbackAmountPre;

  @NonNull
  public final AppCompatTextView tvCashbackTitle;

  @NonNull
  public final DividerView tvDashLine;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvTitleWelcome;

  @NonNull
  public final AppCompatTextView tvTitleWelcomeRight;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  /**
   * Only bind calls this, after all seventeen lookups and the root cast succeed. The root arrives
   * both as rootView and as llFirstView.
   */
  private PakistanLayoutRewardsGuideThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ConstraintLayout clTopRight, @NonNull Group gpTopLift,
      @NonNull Group gpTopRight, @NonNull AppCompatImageView ivCashbackMore,
      @NonNull AppCompatImageView ivGuideArrowUp, @NonNull AppCompatImageView ivGuideArrowUpRight,
      @NonNull LinearLayoutCompat llCashbackAmount, @NonNull ConstraintLayout llFirstView,
      @NonNull ConstraintLayout rewardTopLift, @NonNull AppCompatTextView tvCashbackAmount,
      @NonNull AppCompatTextView tvCashbackAmountPre, @NonNull AppCompatTextView tvCashbackTitle,
      @NonNull DividerView tvDashLine, @NonNull AppCompatTextView tvHelp,
      @NonNull AppCompatTextView tvTitleWelcome, @NonNull AppCompatTextView tvTitleWelcomeRight,
      @NonNull AppCompatTextView tvTotalAmount) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clTopRight = clTopRight;
    this.gpTopLift = gpTopLift;
    this.gpTopRight = gpTopRight;
    this.ivCashbackMore = ivCashbackMore;
    this.ivGuideArrowUp = ivGuideArrowUp;
    this.ivGuideArrowUpRight = ivGuideArrowUpRight;
    this.llCashbackAmount = llCashbackAmount;
    this.llFirstView = llFirstView;
    this.rewardTopLift = rewardTopLift;
    this.tvCashbackAmount = tvCashbackAmount;
    this.tvCashbackAmountPre = tvCashbackAmountPre;
    this.tvCashbackTitle = tvCashbackTitle;
    this.tvDashLine = tvDashLine;
    this.tvHelp = tvHelp;
    this.tvTitleWelcome = tvTitleWelcome;
    this.tvTitleWelcomeRight = tvTitleWelcomeRight;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanLayoutRewardsGuideThirdBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanLayoutRewardsGuideThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told never to attach; attaching happens through addView when the flag is true. In
    // that case parent must be non-null, or addView fails.
    View root = inflater.inflate(LayoutIds.pakistan_layout_rewards_guide_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanLayoutRewardsGuideThirdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id into id, so after a break id names the view that was not
    // found. For example, if every view up to tv_cashback_title is found but tv_dash_line is
    // missing, bind stops there and reports tv_dash_line, without checking the lookups after it.
    missingId: {
      id = ViewIds3.btn_next;
      // A view found under an id but of a different type than its field fails its cast with
      // ClassCastException, not with the missing-view error below.
      TextView btnNext = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds3.cl_top_right;
      ConstraintLayout clTopRight = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clTopRight == null) {
        break missingId;
      }

      id = ViewIds3.gp_top_lift;
      Group gpTopLift = (Group) ViewBindings.findChildViewById(id, rootView);
      if (gpTopLift == null) {
        break missingId;
      }

      id = ViewIds3.gp_top_right;
      Group gpTopRight = (Group) ViewBindings.findChildViewById(id, rootView);
      if (gpTopRight == null) {
        break missingId;
      }

      id = ViewIds3.iv_cashback_more;
      AppCompatImageView ivCashbackMore =
          (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivCashbackMore == null) {
        break missingId;
      }

      id = ViewIds3.iv_guide_arrow_up;
      AppCompatImageView ivGuideArrowUp =
          (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivGuideArrowUp == null) {
        break missingId;
      }

      id = ViewIds3.iv_guide_arrow_up_right;
      AppCompatImageView ivGuideArrowUpRight =
          (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivGuideArrowUpRight == null) {
        break missingId;
      }

      id = ViewIds3.ll_cashback_amount;
      LinearLayoutCompat llCashbackAmount =
          (LinearLayoutCompat) ViewBindings.findChildViewById(id, rootView);
      if (llCashbackAmount == null) {
        break missingId;
      }

      // llFirstView needs no id because it is the root itself. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout llFirstView = (ConstraintLayout) rootView;

      id = ViewIds3.reward_top_lift;
      ConstraintLayout rewardTopLift =
          (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (rewardTopLift == null) {
        break missingId;
      }

      id = ViewIds3.tv_cashback_amount;
      AppCompatTextView tvCashbackAmount =
          (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCashbackAmount == null) {
        break missingId;
      }

      id = ViewIds3.tv_cashback_amount_pre;
      AppCompatTextView tvCashbackAmountPre =
          (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCashbackAmountPre == null) {
        break missingId;
      }

      id = ViewIds3.tv_cashback_title;
      AppCompatTextView tvCashbackTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCashbackTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_dash_line;
      DividerView tvDashLine = (DividerView) ViewBindings.findChildViewById(id, rootView);
      if (tvDashLine == null) {
        break missingId;
      }

      id = ViewIds3.tv_help;
      AppCompatTextView tvHelp = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvHelp == null) {
        break missingId;
      }

      id = ViewIds3.tv_title_welcome;
      AppCompatTextView tvTitleWelcome =
          (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitleWelcome == null) {
        break missingId;
      }

      id = ViewIds3.tv_title_welcome_right;
      AppCompatTextView tvTitleWelcomeRight =
          (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitleWelcomeRight == null) {
        break missingId;
      }

      id = ViewIds3.tv_total_amount;
      AppCompatTextView tvTotalAmount =
          (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only when none of the seventeen lookups returned null.
      return new PakistanLayoutRewardsGuideThirdBinding((ConstraintLayout) rootView, btnNext,
          clTopRight, gpTopLift, gpTopRight, ivCashbackMore, ivGuideArrowUp, ivGuideArrowUpRight,
          llCashbackAmount, llFirstView, rewardTopLift, tvCashbackAmount, tvCashbackAmountPre,
          tvCashbackTitle, tvDashLine, tvHelp, tvTitleWelcome, tvTitleWelcomeRight, tvTotalAmount);
    }
    // Only a break reaches here. The last id stored is turned into its resource name, so the
    // message identifies the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
