/*
 * Turns the reward fragment's layout into a typed holder of its views. Either inflate method
 * inflates the layout resource pakistan_fragment_reward, attaches it to the parent if asked, and
 * passes the root to bind. bind finds twenty required child views by ID and hands them to the
 * private constructor. Because the constructor is private, instances come only from bind, and the
 * holder never changes once built. If any child is missing, building stops with a
 * NullPointerException that names the first missing ID.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import team.opay.pay.pakistan.widget.DividerView;
import team.opay.pay.pakistan.widget.PakistanEmptyView;
import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanFragmentRewardBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout. The cast runs only after every child
   * lookup has succeeded, so a root of another type fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final PakistanEmptyView emptyV;

  @NonNull
  public final AppCompatImageView ivCashbackMore;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivSet;

  @NonNull
  public final LinearLayoutCompat llCashbackAmount;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final PulseLoaderView rewardLoadingView;

  @NonNull
  public final SwipeRefreshLayout rewardSwipeRefresh;

  @NonNull
  public final ConstraintLayout rewardTitle;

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
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvRules;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  /**
   * This points at the stub itself. Once the stub is inflated, Android swaps it out of the
   * hierarchy, so this field does not give access to the inflated content.
   */
  @NonNull
  public final ViewStub vStub;

  /**
   * Only stores its arguments and checks nothing, because bind has already turned any null lookup
   * into an exception before calling it.
   */
  private PakistanFragmentRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMore, @NonNull PakistanEmptyView emptyV,
      @NonNull AppCompatImageView ivCashbackMore, @NonNull AppCompatImageView ivCoin,
      @NonNull AppCompatImageView ivSet, @NonNull LinearLayoutCompat llCashbackAmount,
      @NonNull RecyclerView recycleView, @NonNull PulseLoaderView rewardLoadingView,
      @NonNull SwipeRefreshLayout rewardSwipeRefresh, @NonNull ConstraintLayout rewardTitle,
      @NonNull AppCompatTextView tvCashbackAmount, @NonNull AppCompatTextView tvCashbackAmountPre,
      @NonNull AppCompatTextView tvCashbackTitle, @NonNull DividerView tvDashLine,
      @NonNull AppCompatTextView tvHelp, @NonNull AppCompatTextView tvHistory,
      @NonNull AppCompatTextView tvRules, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalAmount, @NonNull ViewStub vStub) {
    this.rootView = rootView;
    this.clMore = clMore;
    this.emptyV = emptyV;
    this.ivCashbackMore = ivCashbackMore;
    this.ivCoin = ivCoin;
    this.ivSet = ivSet;
    this.llCashbackAmount = llCashbackAmount;
    this.recycleView = recycleView;
    this.rewardLoadingView = rewardLoadingView;
    this.rewardSwipeRefresh = rewardSwipeRefresh;
    this.rewardTitle = rewardTitle;
    this.tvCashbackAmount = tvCashbackAmount;
    this.tvCashbackAmountPre = tvCashbackAmountPre;
    this.tvCashbackTitle = tvCashbackTitle;
    this.tvDashLine = tvDashLine;
    this.tvHelp = tvHelp;
    this.tvHistory = tvHistory;
    this.tvRules = tvRules;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.vStub = vStub;
  }

  /**
   * Returns the same root instance on every call, which is the view a fragment hands back as its
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, the inflater cannot build
   * layout params for the root, so the layout's own root width and height settings are not applied
   * until a parent adds the view.
   */
  @NonNull
  public static PakistanFragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches by itself; attaching is done explicitly
    // below. The parent is still passed so the root gets layout params suited to it. When
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the returned holder refers to the same views that now
    // sit in the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, because lookups search only its descendants. Each
   * found view is cast to its field type, so a child whose ID matches but whose class differs
   * throws ClassCastException instead.
   */
  @NonNull
  public static PakistanFragmentRewardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labelled block, and id still holds the ID that
    // failed. For example, if clMore is found but emptyV is not, the block exits with id equal to
    // ViewIds3.empty_v, and that ID is the one reported.
    missingId: {
      id = ViewIds3.cl_more;
      ConstraintLayout clMore = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = ViewIds3.empty_v;
      PakistanEmptyView emptyV = (PakistanEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (emptyV == null) {
        break missingId;
      }

      id = ViewIds3.iv_cashback_more;
      AppCompatImageView ivCashbackMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCashbackMore == null) {
        break missingId;
      }

      id = ViewIds3.iv_coin;
      AppCompatImageView ivCoin = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = ViewIds3.iv_set;
      AppCompatImageView ivSet = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = ViewIds3.ll_cashback_amount;
      LinearLayoutCompat llCashbackAmount = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llCashbackAmount == null) {
        break missingId;
      }

      id = ViewIds3.recycle_view;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = ViewIds3.reward_loading_view;
      PulseLoaderView rewardLoadingView = (PulseLoaderView) ViewBindings.findChildViewById(rootView, id);
      if (rewardLoadingView == null) {
        break missingId;
      }

      id = ViewIds3.reward_swipe_refresh;
      SwipeRefreshLayout rewardSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (rewardSwipeRefresh == null) {
        break missingId;
      }

      id = ViewIds3.reward_title;
      ConstraintLayout rewardTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_cashback_amount;
      AppCompatTextView tvCashbackAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackAmount == null) {
        break missingId;
      }

      id = ViewIds3.tv_cashback_amount_pre;
      AppCompatTextView tvCashbackAmountPre = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackAmountPre == null) {
        break missingId;
      }

      id = ViewIds3.tv_cashback_title;
      AppCompatTextView tvCashbackTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_dash_line;
      DividerView tvDashLine = (DividerView) ViewBindings.findChildViewById(rootView, id);
      if (tvDashLine == null) {
        break missingId;
      }

      id = ViewIds3.tv_help;
      AppCompatTextView tvHelp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = ViewIds3.tv_history;
      AppCompatTextView tvHistory = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = ViewIds3.tv_rules;
      AppCompatTextView tvRules = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_total_amount;
      AppCompatTextView tvTotalAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = ViewIds3.v_stub;
      ViewStub vStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vStub == null) {
        break missingId;
      }

      // Reached only when all twenty lookups are non-null. Every field of the new holder is
      // therefore set, which matches the NonNull annotations.
      return new PakistanFragmentRewardBinding((ConstraintLayout) rootView, clMore, emptyV,
          ivCashbackMore, ivCoin, ivSet, llCashbackAmount, recycleView, rewardLoadingView,
          rewardSwipeRefresh, rewardTitle, tvCashbackAmount, tvCashbackAmountPre, tvCashbackTitle,
          tvDashLine, tvHelp, tvHistory, tvRules, tvTitle, tvTotalAmount, vStub);
    }
    // getResourceName turns the numeric ID into its full package:type/name string for the message.
    // If the ID is unknown to these resources, it throws Resources.NotFoundException instead, and
    // the NullPointerException below is never thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
