/*
 * Binds the pakistan_fragment_trade_detail layout to typed view references. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind looks up each required child
 * by id, casts it to the expected widget class and passes all of them to the private constructor.
 * A missing child stops bind with a NullPointerException naming that id, so a returned binding has
 * every field set. The root and all fields are final and assigned once.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import team.opay.core.widget.CorpActionBar;
import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

/** ViewBinding for {@code pakistan_fragment_trade_detail}. */
public final class PakistanFragmentTradeDetailBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot(), so callers reach the layout's top view
   * only through the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView btnRecyclerView;

  @NonNull
  public final ConstraintLayout clBottomMenu;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clState;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view: bind wraps the
   * included layout's root with PakistanErrorLayoutBinding.bind, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final PakistanErrorLayoutBinding egyptErrorView;

  @NonNull
  public final AppCompatTextView egyptTradeDetailAmount;

  @NonNull
  public final AppCompatImageView egyptTradeDetailIcon;

  @NonNull
  public final AppCompatImageView icHelp;

  @NonNull
  public final ImageView ivHorn;

  @NonNull
  public final LinearLayoutCompat llDesc;

  @NonNull
  public final PulseLoaderView loadingView;

  @NonNull
  public final RecyclerView resultBottomList;

  @NonNull
  public final RecyclerView resultTopList;

  @NonNull
  public final RecyclerView rvCashback;

  @NonNull
  public final Space space;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CorpActionBar titleBar;

  @NonNull
  public final AppCompatTextView tvBottomTitle;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvRelatedOrder;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final NestedScrollView vScroll;

  private PakistanFragmentTradeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView btnRecyclerView, @NonNull ConstraintLayout clBottomMenu,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clState,
      @NonNull PakistanErrorLayoutBinding egyptErrorView,
      @NonNull AppCompatTextView egyptTradeDetailAmount,
      @NonNull AppCompatImageView egyptTradeDetailIcon, @NonNull AppCompatImageView icHelp,
      @NonNull ImageView ivHorn, @NonNull LinearLayoutCompat llDesc,
      @NonNull PulseLoaderView loadingView, @NonNull RecyclerView resultBottomList,
      @NonNull RecyclerView resultTopList, @NonNull RecyclerView rvCashback,
      @NonNull Space space, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull CorpActionBar titleBar, @NonNull AppCompatTextView tvBottomTitle,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvRelatedOrder, @NonNull AppCompatTextView tvStatus,
      @NonNull NestedScrollView vScroll) {
    this.rootView = rootView;
    this.btnRecyclerView = btnRecyclerView;
    this.clBottomMenu = clBottomMenu;
    this.clContent = clContent;
    this.clState = clState;
    this.egyptErrorView = egyptErrorView;
    this.egyptTradeDetailAmount = egyptTradeDetailAmount;
    this.egyptTradeDetailIcon = egyptTradeDetailIcon;
    this.icHelp = icHelp;
    this.ivHorn = ivHorn;
    this.llDesc = llDesc;
    this.loadingView = loadingView;
    this.resultBottomList = resultBottomList;
    this.resultTopList = resultTopList;
    this.rvCashback = rvCashback;
    this.space = space;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.tvBottomTitle = tvBottomTitle;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvRelatedOrder = tvRelatedOrder;
    this.tvStatus = tvStatus;
    this.vScroll = vScroll;
  }

  /**
   * Returns the same view bind was given; bind already cast it to ConstraintLayout, so a root of
   * another type fails before an instance exists.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the inflater has no container to derive layout params
   * from and the root gets none from the XML until something adds it to a container.
   */
  @NonNull
  public static PakistanFragmentTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attaching is done by hand below, so the inflater returns the
    // layout's own root rather than the parent; a non-null parent still supplies layout params
    // that fit it.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_trade_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is added, so if a child is missing the exception is thrown with the
    // root already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentTradeDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id that was not found;
    // lookups run in this fixed order, so with several missing views the first one in the sequence
    // is reported.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after the block, and only a
    // full pass through every lookup reaches the return inside it.
    missingId: {
      id = ViewIds3.btnRecyclerView;
      // A view that has this id but a different class fails the cast with ClassCastException
      // instead of reaching the missing-view error below; the same holds for every cast lookup.
      RecyclerView btnRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (btnRecyclerView == null) {
        break missingId;
      }

      id = ViewIds3.clBottomMenu;
      ConstraintLayout clBottomMenu = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottomMenu == null) {
        break missingId;
      }

      id = ViewIds3.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds3.clState;
      ConstraintLayout clState = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clState == null) {
        break missingId;
      }

      id = ViewIds3.egypt_error_view;
      // Looked up as a plain View and null-checked before wrapping, so a missing include reports
      // its own id here instead of failing inside the nested bind.
      View egyptErrorView = ViewBindings.findChildViewById(rootView, id);
      if (egyptErrorView == null) {
        break missingId;
      }
      PakistanErrorLayoutBinding binding_egyptErrorView = PakistanErrorLayoutBinding.bind(egyptErrorView);

      id = ViewIds3.egypt_trade_detail_amount;
      AppCompatTextView egyptTradeDetailAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (egyptTradeDetailAmount == null) {
        break missingId;
      }

      id = ViewIds3.egypt_trade_detail_icon;
      AppCompatImageView egyptTradeDetailIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (egyptTradeDetailIcon == null) {
        break missingId;
      }

      id = ViewIds3.ic_help;
      AppCompatImageView icHelp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icHelp == null) {
        break missingId;
      }

      id = ViewIds3.iv_horn;
      ImageView ivHorn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHorn == null) {
        break missingId;
      }

      id = ViewIds3.ll_desc;
      LinearLayoutCompat llDesc = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = ViewIds3.loadingView;
      PulseLoaderView loadingView = (PulseLoaderView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds3.result_bottom_list;
      RecyclerView resultBottomList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resultBottomList == null) {
        break missingId;
      }

      id = ViewIds3.result_top_list;
      RecyclerView resultTopList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resultTopList == null) {
        break missingId;
      }

      id = ViewIds3.rv_cashback;
      RecyclerView rvCashback = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCashback == null) {
        break missingId;
      }

      id = ViewIds3.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ViewIds3.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ViewIds3.title_bar;
      CorpActionBar titleBar = (CorpActionBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds3.tv_bottom_title;
      AppCompatTextView tvBottomTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds3.tvName;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds3.tv_related_order;
      TextView tvRelatedOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedOrder == null) {
        break missingId;
      }

      id = ViewIds3.tv_status;
      AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ViewIds3.v_scroll;
      NestedScrollView vScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (vScroll == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; any other type
      // throws ClassCastException even though every child was found.
      return new PakistanFragmentTradeDetailBinding((ConstraintLayout) rootView, btnRecyclerView,
          clBottomMenu, clContent, clState, binding_egyptErrorView, egyptTradeDetailAmount,
          egyptTradeDetailIcon, icHelp, ivHorn, llDesc, loadingView, resultBottomList,
          resultTopList, rvCashback, space, swipeRefresh, titleBar, tvBottomTitle, tvDesc, tvName,
          tvRelatedOrder, tvStatus, vScroll);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view, for example the tv_status entry when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
