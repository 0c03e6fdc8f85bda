/*
 * Holds the two TextViews of the pakistan_balance_history_time_item layout, tvAmountT and tvDate,
 * under a ConstraintLayout root. Both inflate paths end in bind, which also works on a row that is
 * already inflated and fails with the first missing ID.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanBalanceHistoryTimeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmountT;

  @NonNull
  public final TextView tvDate;

  private PakistanBalanceHistoryTimeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmountT, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvAmountT = tvAmountT;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanBalanceHistoryTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanBalanceHistoryTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params matching the parent
    // without attaching it; attachToParent then controls a single explicit addView.
    View root = inflater.inflate(LayoutIds.pakistan_balance_history_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanBalanceHistoryTimeItemBinding bind(@NonNull View rootView) {
    int id;
    // tv_amount_t is checked before tv_date, so if both are absent only tv_amount_t appears in the
    // exception.
    missingId: {
      id = ViewIds3.tv_amount_t;
      TextView tvAmountT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountT == null) {
        break missingId;
      }

      id = ViewIds3.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new PakistanBalanceHistoryTimeItemBinding((ConstraintLayout) rootView, tvAmountT,
          tvDate);
    }
    // Reached only by a break; a successful bind returns inside the block and never runs these
    // lines.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
