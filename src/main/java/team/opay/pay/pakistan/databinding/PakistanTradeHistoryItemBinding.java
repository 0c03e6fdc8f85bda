/*
 * Binds a trade history row: time, title, status and amount texts, a logo, a divider and the row
 * container itself. inflate builds the row detached and passes it to bind, which resolves six
 * children by id and reuses the root as itemOrder. The first absent child stops bind with a
 * NullPointerException naming its id.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanTradeHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView egyptTradeHistoryItemTime;

  @NonNull
  public final AppCompatTextView egyptTradeHistoryItemTitle;

  /**
   * Refers to the same object as getRoot(), so listeners or state set on either apply to both.
   */
  @NonNull
  public final ConstraintLayout itemOrder;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final View vLine;

  private PakistanTradeHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView egyptTradeHistoryItemTime,
      @NonNull AppCompatTextView egyptTradeHistoryItemTitle,
      @NonNull ConstraintLayout itemOrder, @NonNull ImageView ivLogo,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvStatus,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.egyptTradeHistoryItemTime = egyptTradeHistoryItemTime;
    this.egyptTradeHistoryItemTitle = egyptTradeHistoryItemTitle;
    this.itemOrder = itemOrder;
    this.ivLogo = ivLogo;
    this.tvAmount = tvAmount;
    this.tvStatus = tvStatus;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanTradeHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanTradeHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; if attachToParent is true the row is added to parent below, and
    // parent must then be non-null.
    View root = inflater.inflate(LayoutIds.pakistan_trade_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanTradeHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run time, title, logo, amount, status, line; each miss breaks out here with id still
    // set to the one that failed.
    missingId: {
      id = ViewIds3.egypt_trade_history_item_time;
      AppCompatTextView egyptTradeHistoryItemTime =
          (AppCompatTextView) ViewBindings.findChildView(id, rootView);
      if (egyptTradeHistoryItemTime == null) {
        break missingId;
      }

      id = ViewIds3.egypt_trade_history_item_title;
      AppCompatTextView egyptTradeHistoryItemTitle =
          (AppCompatTextView) ViewBindings.findChildView(id, rootView);
      if (egyptTradeHistoryItemTitle == null) {
        break missingId;
      }

      // The root layout itself is the order item.
      ConstraintLayout itemOrder = (ConstraintLayout) rootView;

      // itemOrder needs no lookup and can never trigger the error path, so the next id that can
      // fail is this logo id.
      id = ViewIds3.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildView(id, rootView);
      if (ivLogo == null) {
        break missingId;
      }

      id = ViewIds3.tv_amount;
      AppCompatTextView tvAmount = (AppCompatTextView) ViewBindings.findChildView(id, rootView);
      if (tvAmount == null) {
        break missingId;
      }

      id = ViewIds3.tv_status;
      AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildView(id, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      id = ViewIds3.v_line;
      View vLine = ViewBindings.findChildView(id, rootView);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object already stored as itemOrder.
      return new PakistanTradeHistoryItemBinding((ConstraintLayout) rootView,
          egyptTradeHistoryItemTime, egyptTradeHistoryItemTitle, itemOrder, ivLogo, tvAmount,
          tvStatus, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking the time view, for example, reports the egypt_trade_history_item_time entry
    // in this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
