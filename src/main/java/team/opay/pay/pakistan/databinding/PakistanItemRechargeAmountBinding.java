/*
 * Binds the recharge amount item layout to typed references for its root ConstraintLayout and two
 * text views, one for the order amount and one for cashback. inflate creates the root and passes
 * it to bind. bind takes clRoot directly from the root and looks up order_amount and then
 * tvCashBack by ID. If either lookup fails, it throws with that ID's resource name.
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
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanItemRechargeAmountBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind fills it by casting the root rather than by a
   * lookup. It can therefore never be reported missing.
   */
  @NonNull public final ConstraintLayout clRoot;

  @NonNull public final AppCompatTextView orderAmount;

  @NonNull public final AppCompatTextView tvCashBack;

  private PakistanItemRechargeAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatTextView orderAmount,
      @NonNull AppCompatTextView tvCashBack) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.orderAmount = orderAmount;
    this.tvCashBack = tvCashBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemRechargeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemRechargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attachment is only through addView below; attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(LayoutIds.pakistan_item_recharge_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemRechargeAmountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root itself without a lookup. A non-ConstraintLayout root throws a
      // ClassCastException here, before any ID is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // id is first assigned here, and every break follows an assignment. So the exception below
      // always names order_amount or tvCashBack, whichever was null first.
      id = ViewIds3.order_amount;
      AppCompatTextView orderAmount = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (orderAmount == null) {
        break missingId;
      }

      id = ViewIds3.tvCashBack;
      AppCompatTextView tvCashBack = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCashBack == null) {
        break missingId;
      }

      return new PakistanItemRechargeAmountBinding((ConstraintLayout) rootView, clRoot, orderAmount, tvCashBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
