/*
 * Binds a history list header that shows a date and a total amount. The inflate overloads create
 * the tree and hand it to bind, which checks the two text views in order and constructs the
 * binding. headerItemTitle is the root itself, cast rather than looked up, so headerItemTitle and
 * getRoot refer to the same view.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanTransferHistoryListHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerItemTitle;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  private PakistanTransferHistoryListHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerItemTitle, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvTotalAmount) {
    this.rootView = rootView;
    this.headerItemTitle = headerItemTitle;
    this.tvDate = tvDate;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanTransferHistoryListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanTransferHistoryListHeadBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given. Attachment is left to addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_transfer_history_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanTransferHistoryListHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast cannot take the missing-view path. A root that is not a ConstraintLayout throws
      // ClassCastException before tv_date is searched.
      ConstraintLayout headerItemTitle = (ConstraintLayout) rootView;

      id = ViewIds3.tv_date;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds3.tv_total_amount;
      AppCompatTextView tvTotalAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      return new PakistanTransferHistoryListHeadBinding((ConstraintLayout) rootView,
          headerItemTitle, tvDate, tvTotalAmount);
    }
    // id holds whichever lookup failed: tv_date if the date view is absent, otherwise
    // tv_total_amount. tv_date must be found before the second search runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
