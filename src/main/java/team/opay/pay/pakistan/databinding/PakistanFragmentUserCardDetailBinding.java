/*
 * Ties the card-detail fragment layout to typed fields. inflate builds the view tree from
 * LayoutIds.pakistan_fragment_user_card_detail and hands its root to bind. bind looks up ten child
 * views by their ViewIds3 ids and passes them, with the root cast to ConstraintLayout, into the
 * private constructor. Callers holding an existing tree can call bind directly. Each field is
 * final and set once, so a binding refers to one fixed tree; if any lookup comes back null, no
 * binding is built and bind throws.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import team.opay.core.widget.CorpActionBar;
import team.opay.pay.pakistan.widget.PakistanEmptyView;
import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanFragmentUserCardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView egyptBackCardHistoryRecord;

  @NonNull
  public final RecyclerView egyptCardDetailRecyclerview;

  @NonNull
  public final AppCompatTextView egyptCardItemCardNo;

  @NonNull
  public final AppCompatImageView egyptCardItemIcon;

  @NonNull
  public final PakistanEmptyView emptyV;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final PulseLoaderView loadingView;

  @NonNull
  public final CorpActionBar titleBar;

  @NonNull
  public final AppCompatTextView tvBankCardTitle;

  /**
   * Typed as plain View, so bind accepts whatever view class carries the tv_card_info_root id.
   */
  @NonNull
  public final View tvCardInfoRoot;

  /**
   * Private, so instances come only from bind, after every lookup has passed its null check.
   */
  private PakistanFragmentUserCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView egyptBackCardHistoryRecord,
      @NonNull RecyclerView egyptCardDetailRecyclerview,
      @NonNull AppCompatTextView egyptCardItemCardNo, @NonNull AppCompatImageView egyptCardItemIcon,
      @NonNull PakistanEmptyView emptyV, @NonNull AppCompatImageView ivDelete,
      @NonNull PulseLoaderView loadingView, @NonNull CorpActionBar titleBar,
      @NonNull AppCompatTextView tvBankCardTitle, @NonNull View tvCardInfoRoot) {
    this.rootView = rootView;
    this.egyptBackCardHistoryRecord = egyptBackCardHistoryRecord;
    this.egyptCardDetailRecyclerview = egyptCardDetailRecyclerview;
    this.egyptCardItemCardNo = egyptCardItemCardNo;
    this.egyptCardItemIcon = egyptCardItemIcon;
    this.emptyV = emptyV;
    this.ivDelete = ivDelete;
    this.loadingView = loadingView;
    this.titleBar = titleBar;
    this.tvBankCardTitle = tvBankCardTitle;
    this.tvCardInfoRoot = tvCardInfoRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentUserCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentUserCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true. The inflater then uses parent only to make
    // the root's layout params and returns the layout's own root rather than parent, and attaching
    // is done by hand below.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_user_card_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentUserCardDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    // Each break leaves this labeled block with id still holding the constant of the view that
    // failed. The lookups run in field order, so when egypt_card_item_icon and iv_delete are both
    // absent only egypt_card_item_icon is named.
    missingId: {
      id = ViewIds3.egypt_back_card_history_record;
      AppCompatTextView egyptBackCardHistoryRecord = ViewBindings.findChildViewById(id, rootView);
      if (egyptBackCardHistoryRecord == null) {
        break missingId;
      }

      id = ViewIds3.egypt_card_detail_recyclerview;
      RecyclerView egyptCardDetailRecyclerview = ViewBindings.findChildViewById(id, rootView);
      if (egyptCardDetailRecyclerview == null) {
        break missingId;
      }

      id = ViewIds3.egypt_card_item_cardNo;
      AppCompatTextView egyptCardItemCardNo = ViewBindings.findChildViewById(id, rootView);
      if (egyptCardItemCardNo == null) {
        break missingId;
      }

      id = ViewIds3.egypt_card_item_icon;
      AppCompatImageView egyptCardItemIcon = ViewBindings.findChildViewById(id, rootView);
      if (egyptCardItemIcon == null) {
        break missingId;
      }

      id = ViewIds3.empty_v;
      PakistanEmptyView emptyV = ViewBindings.findChildViewById(id, rootView);
      if (emptyV == null) {
        break missingId;
      }

      id = ViewIds3.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(id, rootView);
      if (ivDelete == null) {
        break missingId;
      }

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

      id = ViewIds3.tv_bank_card_title;
      AppCompatTextView tvBankCardTitle = ViewBindings.findChildViewById(id, rootView);
      if (tvBankCardTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_card_info_root;
      View tvCardInfoRoot = ViewBindings.findChildViewById(id, rootView);
      if (tvCardInfoRoot == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new PakistanFragmentUserCardDetailBinding((ConstraintLayout) rootView,
          egyptBackCardHistoryRecord, egyptCardDetailRecyclerview, egyptCardItemCardNo,
          egyptCardItemIcon, emptyV, ivDelete, loadingView, titleBar, tvBankCardTitle,
          tvCardInfoRoot);
    }
    // Reached only through a break. getResourceName gives a name of the form package:type/entry,
    // so a failed iv_delete lookup produces "Missing required view with ID: " followed by the
    // package, then ":id/iv_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
