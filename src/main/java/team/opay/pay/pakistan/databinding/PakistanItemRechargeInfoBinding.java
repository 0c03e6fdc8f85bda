/*
 * Binds the recharge info row layout to typed references for a guideline, label and value text
 * views, two cashback image views and a nested ConstraintLayout. The inflate overloads inflate the
 * layout and pass the root to bind. bind searches for the six children by ID in declaration order.
 * A complete set yields the binding. The first null lookup ends the search with a
 * NullPointerException naming that resource.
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
import androidx.constraintlayout.widget.Guideline;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanItemRechargeInfoBinding implements ViewBinding {
  /**
   * Root for getRoot, filled by casting bind's argument, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final Guideline guideLine;

  @NonNull public final AppCompatTextView itemLabel;

  @NonNull public final AppCompatTextView itemValue;

  @NonNull public final ImageView ivEarnCashback;

  @NonNull public final ImageView ivEarnCashbackArrow;

  @NonNull public final ConstraintLayout layoutValue;

  private PakistanItemRechargeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull AppCompatTextView itemLabel,
      @NonNull AppCompatTextView itemValue, @NonNull ImageView ivEarnCashback,
      @NonNull ImageView ivEarnCashbackArrow, @NonNull ConstraintLayout layoutValue) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.itemLabel = itemLabel;
    this.itemValue = itemValue;
    this.ivEarnCashback = ivEarnCashback;
    this.ivEarnCashbackArrow = ivEarnCashbackArrow;
    this.layoutValue = layoutValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemRechargeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemRechargeInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true the root is added to parent
    // explicitly, so parent must then be non-null.
    View root = inflater.inflate(LayoutIds.pakistan_item_recharge_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemRechargeInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookup order is guideLine, item_label, item_value, ivEarnCashback, ivEarnCashbackArrow,
    // layout_value. id is set before each lookup, so if, say, only layout_value is absent, the
    // message names layout_value after the other five were found.
    missingId: {
      id = ViewIds3.guideLine;
      Guideline guideLine = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guideLine == null) {
        break missingId;
      }

      id = ViewIds3.item_label;
      AppCompatTextView itemLabel = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (itemLabel == null) {
        break missingId;
      }

      id = ViewIds3.item_value;
      AppCompatTextView itemValue = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (itemValue == null) {
        break missingId;
      }

      // The cashback images are mandatory for this layout; a null from either lookup aborts the
      // binding just like a missing text view.
      id = ViewIds3.ivEarnCashback;
      ImageView ivEarnCashback = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivEarnCashback == null) {
        break missingId;
      }

      id = ViewIds3.ivEarnCashbackArrow;
      ImageView ivEarnCashbackArrow = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivEarnCashbackArrow == null) {
        break missingId;
      }

      id = ViewIds3.layout_value;
      ConstraintLayout layoutValue = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutValue == null) {
        break missingId;
      }

      // Built only when every lookup returned non-null. Each found view was also cast to its field
      // type, so a wrong widget type under a known ID throws a ClassCastException instead.
      return new PakistanItemRechargeInfoBinding((ConstraintLayout) rootView, guideLine, itemLabel,
          itemValue, ivEarnCashback, ivEarnCashbackArrow, layoutValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
