/*
 * Binds the views of an account-list screen whose root is a SwipeRefreshLayout and gives callers
 * typed references to its named children. Both inflate overloads end in bind, and bind can also be
 * called on a root that is already inflated. bind looks up each required child in a fixed order
 * and builds the object through the private constructor. It throws as soon as one lookup returns
 * null. All references are final and set once, so the object reflects the hierarchy as it was when
 * bind ran.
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
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityAccountListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot.
   */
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
   * Same object as rootView; bind casts the root to get it instead of searching for it.
   */
  @NonNull
  public final SwipeRefreshLayout homeSwipeRefresh;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the nested binding for an included layout rather than its raw view, so the included
   * children are reached through this field.
   */
  @NonNull
  public final PakistanUserCardAddItemBinding layoutEmpty;

  @NonNull
  public final PulseLoaderView loadingView;

  @NonNull
  public final CorpActionBar titleBar;

  @NonNull
  public final TextView tvTips;

  private PakistanActivityAccountListBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static PakistanActivityAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityAccountListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // inflated root is what gets returned. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(LayoutIds.pakistan_activity_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static PakistanActivityAccountListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id set.
    int id;
    // Any break from this labeled block skips the return and falls to the throw, with id still
    // holding the failed lookup. For example, if cardNum and cardTitle resolve but clTips does
    // not, the message names the clTips resource and no later lookup runs.
    missingId: {
      id = ViewIds3.cardNum;
      // findChildViewById searches below the root's child views, not the root itself. A view of
      // another class under this id fails the cast with ClassCastException instead of returning
      // null.
      TextView cardNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardNum == null) {
        break missingId;
      }

      id = ViewIds3.card_title;
      TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = ViewIds3.clTips;
      ConstraintLayout clTips = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTips == null) {
        break missingId;
      }

      id = ViewIds3.cl_title;
      ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = ViewIds3.egypt_card_recyclerview;
      RecyclerView egyptCardRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (egyptCardRecyclerview == null) {
        break missingId;
      }

      id = ViewIds3.empty_v;
      PakistanEmptyView emptyV = (PakistanEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (emptyV == null) {
        break missingId;
      }

      // Cast rather than looked up because the child search would not match the root's own id. A
      // root of another type throws ClassCastException here.
      SwipeRefreshLayout homeSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = ViewIds3.iv_add;
      AppCompatImageView ivAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = ViewIds3.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds3.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Only the include's own id is checked in this block; whatever the nested bind requires of
      // the included view is left to that method.
      PakistanUserCardAddItemBinding binding_layoutEmpty = PakistanUserCardAddItemBinding.bind(layoutEmpty);

      id = ViewIds3.loadingView;
      PulseLoaderView loadingView = (PulseLoaderView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds3.title_bar;
      CorpActionBar titleBar = (CorpActionBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds3.tvTips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new PakistanActivityAccountListBinding((SwipeRefreshLayout) rootView, cardNum,
          cardTitle, clTips, clTitle, egyptCardRecyclerview, emptyV, homeSwipeRefresh, ivAdd,
          ivIcon, binding_layoutEmpty, loadingView, titleBar, tvTips);
    }
    // getResourceName turns the failing integer id into its package-qualified resource name for
    // the message. An id with no resource entry makes this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
