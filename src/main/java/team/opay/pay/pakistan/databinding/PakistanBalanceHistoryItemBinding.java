/*
 * Binds the pakistan_balance_history_item layout to six typed fields: four AppCompatTextViews, an
 * ImageView, and itemOrder, which is the ConstraintLayout root itself. inflate builds the tree
 * from the layout and passes it to bind. bind checks each searched child in field order and builds
 * the binding only when all five are present. Because itemOrder and rootView are the same object,
 * getRoot() and itemOrder return the same view.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanBalanceHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView egyptTradeHistoryItemTime;

  @NonNull
  public final AppCompatTextView egyptTradeHistoryItemTitle;

  /**
   * Same object as rootView; bind takes it from the root instead of finding it by a child search.
   */
  @NonNull
  public final ConstraintLayout itemOrder;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvStatus;

  private PakistanBalanceHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView egyptTradeHistoryItemTime,
      @NonNull AppCompatTextView egyptTradeHistoryItemTitle,
      @NonNull ConstraintLayout itemOrder, @NonNull ImageView ivLogo,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.egyptTradeHistoryItemTime = egyptTradeHistoryItemTime;
    this.egyptTradeHistoryItemTitle = egyptTradeHistoryItemTitle;
    this.itemOrder = itemOrder;
    this.ivLogo = ivLogo;
    this.tvAmount = tvAmount;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanBalanceHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanBalanceHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_balance_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanBalanceHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order: time, title, logo, amount, status; the first null exits with id
    // naming that view.
    missingId: {
      id = ViewIds3.egypt_trade_history_item_time;
      AppCompatTextView egyptTradeHistoryItemTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (egyptTradeHistoryItemTime == null) {
        break missingId;
      }

      id = ViewIds3.egypt_trade_history_item_title;
      AppCompatTextView egyptTradeHistoryItemTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (egyptTradeHistoryItemTitle == null) {
        break missingId;
      }

      // Not searched: findChildViewById looks only among descendants of rootView, so the root is
      // assigned directly and can never be reported missing.
      ConstraintLayout itemOrder = (ConstraintLayout) rootView;

      // Setting id before each search keeps the error message accurate; without it, a missing logo
      // would be reported under the previous, already found title ID.
      id = ViewIds3.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ViewIds3.tv_amount;
      AppCompatTextView tvAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ViewIds3.tv_status;
      AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView is in effect passed twice, once as the root and once as itemOrder.
      return new PakistanBalanceHistoryItemBinding((ConstraintLayout) rootView,
          egyptTradeHistoryItemTime, egyptTradeHistoryItemTitle, itemOrder, ivLogo, tvAmount,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
