/*
 * Binds the bank account detail layout to typed view references. inflate loads
 * LayoutIds.pakistan_fragment_bank_account_detail and passes the root to bind. bind finds ten
 * children by their ViewIds3 ids and hands them, with the root, to the private constructor.
 * Callers then read the public final fields. If any listed id is absent from the tree, bind throws
 * a NullPointerException naming it, so dropping or renaming one of these views in the layout fails
 * at bind time rather than later.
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

/**
 * Every field is final and assigned once by the constructor, so a binding describes one inflated
 * tree and a fresh one is needed after inflating again.
 */
public final class PakistanFragmentBankAccountDetailBinding implements ViewBinding {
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
   * Declared as plain View, so bind applies no cast here and any view class under this id is
   * accepted.
   */
  @NonNull
  public final View tvCardInfoRoot;

  /**
   * Only bind calls this, after every lookup is non-null. Three parameters share AppCompatTextView
   * and two share AppCompatImageView, so swapped arguments would still compile but fill the wrong
   * fields.
   */
  private PakistanFragmentBankAccountDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static PakistanFragmentBankAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentBankAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root, not the parent. A
    // non-null parent still supplies the LayoutParams, while the one-argument inflate passes null
    // and leaves them unset.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_bank_account_detail, parent, false);
    // A true flag requires a non-null parent; the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and each child must be of its declared class, otherwise a
   * ClassCastException is thrown instead of the missing-view error.
   */
  @NonNull
  public static PakistanFragmentBankAccountDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    // Lookups run in field order, so if both the history record text and the recycler view are
    // absent, only egypt_back_card_history_record is reported.
    missingId: {
      id = ViewIds3.egypt_back_card_history_record;
      AppCompatTextView egyptBackCardHistoryRecord = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (egyptBackCardHistoryRecord == null) {
        break missingId;
      }

      id = ViewIds3.egypt_card_detail_recyclerview;
      RecyclerView egyptCardDetailRecyclerview = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (egyptCardDetailRecyclerview == null) {
        break missingId;
      }

      id = ViewIds3.egypt_card_item_cardNo;
      AppCompatTextView egyptCardItemCardNo = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (egyptCardItemCardNo == null) {
        break missingId;
      }

      id = ViewIds3.egypt_card_item_icon;
      AppCompatImageView egyptCardItemIcon = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (egyptCardItemIcon == null) {
        break missingId;
      }

      id = ViewIds3.empty_v;
      PakistanEmptyView emptyV = (PakistanEmptyView) ViewBindings.findChildViewById(id, rootView);
      if (emptyV == null) {
        break missingId;
      }

      id = ViewIds3.iv_delete;
      AppCompatImageView ivDelete = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      id = ViewIds3.loadingView;
      PulseLoaderView loadingView = (PulseLoaderView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds3.title_bar;
      CorpActionBar titleBar = (CorpActionBar) ViewBindings.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds3.tv_bank_card_title;
      AppCompatTextView tvBankCardTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBankCardTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_card_info_root;
      View tvCardInfoRoot = ViewBindings.findChildViewById(id, rootView);
      if (tvCardInfoRoot == null) {
        break missingId;
      }

      return new PakistanFragmentBankAccountDetailBinding((ConstraintLayout) rootView,
          egyptBackCardHistoryRecord, egyptCardDetailRecyclerview, egyptCardItemCardNo,
          egyptCardItemIcon, emptyV, ivDelete, loadingView, titleBar, tvBankCardTitle,
          tvCardInfoRoot);
    }
    // id still holds the value whose lookup returned null; getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
