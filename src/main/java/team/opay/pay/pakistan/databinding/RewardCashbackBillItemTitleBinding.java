/*
 * Binds the reward_cashback_bill_item_title layout, a ConstraintLayout holding three
 * AppCompatTextView children, to final fields. inflate builds the tree and delegates to bind. bind
 * resolves each child by id in turn and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find. Nothing is cached, so each call to
 * bind repeats the lookups and yields a new object.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class RewardCashbackBillItemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvEarnings;

  @NonNull
  public final AppCompatTextView tvExpenses;

  @NonNull
  public final AppCompatTextView tvMonthly;

  private RewardCashbackBillItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvEarnings, @NonNull AppCompatTextView tvExpenses,
      @NonNull AppCompatTextView tvMonthly) {
    this.rootView = rootView;
    this.tvEarnings = tvEarnings;
    this.tvExpenses = tvExpenses;
    this.tvMonthly = tvMonthly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardCashbackBillItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardCashbackBillItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the root is sized with the parent's layout
    // parameters and is added afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.reward_cashback_bill_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardCashbackBillItemTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the throw with id still set to the view that was missing.
    missingId: {
      id = ViewIds3.tv_earnings;
      // ViewBindings.findChildViewById searches only the descendants of rootView, so the root
      // itself never matches. A child that has the id but is of another type fails at this cast
      // with ClassCastException instead of the missing-view message.
      AppCompatTextView tvEarnings = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = ViewIds3.tv_expenses;
      AppCompatTextView tvExpenses = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpenses == null) {
        break missingId;
      }

      id = ViewIds3.tv_monthly;
      AppCompatTextView tvMonthly = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      return new RewardCashbackBillItemTitleBinding((ConstraintLayout) rootView, tvEarnings,
          tvExpenses, tvMonthly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
