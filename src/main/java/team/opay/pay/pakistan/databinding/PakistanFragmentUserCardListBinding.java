/*
 * Binds the card-list layout, whose root is a SwipeRefreshLayout, to typed fields. inflate creates
 * the tree from LayoutIds.pakistan_fragment_user_card_list and calls bind. bind looks up twelve
 * views under the root, wraps the layout_empty view in its own PakistanUserCardAddItemBinding, and
 * passes all of them to the private constructor. The root itself fills two fields, rootView and
 * homeSwipeRefresh. A null lookup stops bind, which then throws with that id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import team.opay.core.widget.CorpActionBar;
import team.opay.pay.pakistan.widget.PakistanEmptyView;
import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanFragmentUserCardListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView cardNum;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RecyclerView egyptCardRecyclerview;

  @NonNull
  public final PakistanEmptyView emptyV;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of from a child
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout homeSwipeRefresh;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A nested binding rather than a view. Its fields come from PakistanUserCardAddItemBinding.bind,
   * which runs on the layout_empty view during this class's bind.
   */
  @NonNull
  public final PakistanUserCardAddItemBinding layoutEmpty;

  @NonNull
  public final PulseLoaderView loadingView;

  @NonNull
  public final CorpActionBar titleBar;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so every instance comes from bind with all thirteen values already found.
   */
  private PakistanFragmentUserCardListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView cardNum, @NonNull TextView cardTitle, @NonNull ConstraintLayout clTips,
      @NonNull ConstraintLayout clTitle, @NonNull RecyclerView egyptCardRecyclerview,
      @NonNull PakistanEmptyView emptyV, @NonNull SwipeRefreshLayout homeSwipeRefresh,
      @NonNull AppCompatImageView ivAdd, @NonNull ImageView ivIcon,
      @NonNull PakistanUserCardAddItemBinding layoutEmpty, @NonNull PulseLoaderView loadingView,
      @NonNull CorpActionBar titleBar, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.cardNum = cardNum;
    this.cardTitle = cardTitle;
    this.clTips = clTips;
    this.clTitle = clTitle;
    this.egyptCardRecyclerview = egyptCardRecyclerview;
    this.emptyV = emptyV;
    this.homeSwipeRefresh = homeSwipeRefresh;
    this.ivAdd = ivAdd;
    this.ivIcon = ivIcon;
    this.layoutEmpty = layoutEmpty;
    this.loadingView = loadingView;
    this.titleBar = titleBar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentUserCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentUserCardListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the check below. When parent is given, it only supplies
    // layout params to the inflated root.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_user_card_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentUserCardListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    // Lookups run in field order, so the message names the first missing id. With both clTips and
    // tvTips absent, only clTips is reported.
    missingId: {
      id = ViewIds3.cardNum;
      TextView cardNum = ViewBindings.findChildViewById(id, rootView);
      if (cardNum == null) {
        break missingId;
      }

      id = ViewIds3.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(id, rootView);
      if (cardTitle == null) {
        break missingId;
      }

      id = ViewIds3.clTips;
      ConstraintLayout clTips = ViewBindings.findChildViewById(id, rootView);
      if (clTips == null) {
        break missingId;
      }

      id = ViewIds3.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(id, rootView);
      if (clTitle == null) {
        break missingId;
      }

      id = ViewIds3.egypt_card_recyclerview;
      RecyclerView egyptCardRecyclerview = ViewBindings.findChildViewById(id, rootView);
      if (egyptCardRecyclerview == null) {
        break missingId;
      }

      id = ViewIds3.empty_v;
      PakistanEmptyView emptyV = ViewBindings.findChildViewById(id, rootView);
      if (emptyV == null) {
        break missingId;
      }

      // This cast runs midway, before the iv_add lookup. A root that is not a SwipeRefreshLayout
      // therefore throws ClassCastException even when later views are missing. The same object is
      // cast again for rootView at the constructor call.
      SwipeRefreshLayout homeSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = ViewIds3.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(id, rootView);
      if (ivAdd == null) {
        break missingId;
      }

      id = ViewIds3.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds3.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(id, rootView);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested bind runs before loadingView, title_bar and tvTips are looked up. Anything it
      // throws leaves this method uncaught, so its own failure replaces this method's missing-view
      // message; only a null layout_empty view is reported through this block.
      PakistanUserCardAddItemBinding binding_layoutEmpty = PakistanUserCardAddItemBinding.bind(layoutEmpty);

      id = ViewIds3.loadingView;
      PulseLoaderView loadingView = ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds3.title_bar;
      CorpActionBar titleBar = ViewBindings.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds3.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(id, rootView);
      if (tvTips == null) {
        break missingId;
      }

      return new PakistanFragmentUserCardListBinding((SwipeRefreshLayout) rootView, cardNum,
          cardTitle, clTips, clTitle, egyptCardRecyclerview, emptyV, homeSwipeRefresh, ivAdd, ivIcon,
          binding_layoutEmpty, loadingView, titleBar, tvTips);
    }
    // Reached only through a break. id holds the constant of the failing lookup, and
    // getResourceName turns it into a name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
