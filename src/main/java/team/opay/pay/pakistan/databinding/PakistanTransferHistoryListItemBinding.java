/*
 * Builds the view wrapper for one transfer history row. It inflates the row layout, then checks
 * that the logo image and the four text views for amount, status, time and title are all present
 * before exposing them as final fields. Both inflate overloads funnel into bind, which is also the
 * entry point when a view already exists, such as one reused by a list. A binding is created only
 * after every lookup succeeds, so callers can use each field without null checks.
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

public final class PakistanTransferHistoryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvItemAmount;

  @NonNull
  public final AppCompatTextView tvItemStatus;

  @NonNull
  public final AppCompatTextView tvItemTime;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  private PakistanTransferHistoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull AppCompatTextView tvItemAmount,
      @NonNull AppCompatTextView tvItemStatus, @NonNull AppCompatTextView tvItemTime,
      @NonNull AppCompatTextView tvItemTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvItemAmount = tvItemAmount;
    this.tvItemStatus = tvItemStatus;
    this.tvItemTime = tvItemTime;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanTransferHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated row gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanTransferHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, so it returns the row itself rather than the parent.
    // Attaching is done by hand below, which keeps the returned value suitable for bind.
    View root = inflater.inflate(LayoutIds.pakistan_transfer_history_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanTransferHistoryListItemBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when the block is left early it still names the view
    // that was not found.
    int id;
    missingId: {
      id = ViewIds3.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivLogo == null) {
        break missingId;
      }

      id = ViewIds3.tv_item_amount;
      AppCompatTextView tvItemAmount = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvItemAmount == null) {
        break missingId;
      }

      id = ViewIds3.tv_item_status;
      AppCompatTextView tvItemStatus = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvItemStatus == null) {
        break missingId;
      }

      id = ViewIds3.tv_item_time;
      AppCompatTextView tvItemTime = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvItemTime == null) {
        break missingId;
      }

      id = ViewIds3.tv_item_title;
      AppCompatTextView tvItemTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; any other type
      // fails here with ClassCastException.
      return new PakistanTransferHistoryListItemBinding((ConstraintLayout) rootView, ivLogo,
          tvItemAmount, tvItemStatus, tvItemTime, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; the lookups after it are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
