/*
 * Binds the reward_cashback_bill_item layout to typed references: one AppCompatImageView, one
 * AppCompatTextView and two TextView children under a ConstraintLayout root. Either inflate
 * overload creates the view tree and hands it to bind. bind looks up each child by id, stops at
 * the first one it cannot find and throws with that view's resource name. On success the binding
 * holds the found views, so callers write to them directly and use getRoot to place the tree.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class RewardCashbackBillItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCashback;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final TextView tvCashbackTitle;

  @NonNull
  public final TextView tvDate;

  private RewardCashbackBillItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCashback, @NonNull AppCompatTextView tvAmount,
      @NonNull TextView tvCashbackTitle, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivCashback = ivCashback;
    this.tvAmount = tvAmount;
    this.tvCashbackTitle = tvCashbackTitle;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardCashbackBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater creates no layout parameters for the root and nothing
    // is attached; a container that adds the root later supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardCashbackBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets layout parameters that fit it.
    // Attaching is never left to the inflater: when attachToParent is true the root is added by
    // hand below, so parent must then be non-null.
    View root = inflater.inflate(LayoutIds.reward_cashback_bill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardCashbackBillItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup breaks out of the block
    // the message below names exactly that view. Lookups run in field order, so when several views
    // are missing only the first is reported.
    int id;
    missingId: {
      id = ViewIds3.iv_cashback;
      AppCompatImageView ivCashback = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCashback == null) {
        break missingId;
      }

      id = ViewIds3.tv_amount;
      AppCompatTextView tvAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ViewIds3.tv_cashback_title;
      TextView tvCashbackTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast fails with ClassCastException, not the missing-view exception, if the layout's
      // root is some other ViewGroup.
      return new RewardCashbackBillItemBinding((ConstraintLayout) rootView, ivCashback, tvAmount,
          tvCashbackTitle, tvDate);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
