/*
 * Binds the order-info row layout to typed references for a guideline, a label text view, a value
 * text view and a nested ConstraintLayout. inflate produces the root and hands it to bind, which
 * looks up the four children by ID in declaration order. All four must be present before the
 * binding is constructed. A missing one stops the search and raises a NullPointerException naming
 * that ID.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanItemPaymentOrderInfoBinding implements ViewBinding {
  /**
   * Outer layout root exposed through getRoot; it is a different object from layoutValue, which is
   * found as a child by ID.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final Guideline guideLine;

  @NonNull public final AppCompatTextView itemLabel;

  @NonNull public final AppCompatTextView itemValue;

  @NonNull public final ConstraintLayout layoutValue;

  private PakistanItemPaymentOrderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull AppCompatTextView itemLabel,
      @NonNull AppCompatTextView itemValue, @NonNull ConstraintLayout layoutValue) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.itemLabel = itemLabel;
    this.itemValue = itemValue;
    this.layoutValue = layoutValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemPaymentOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemPaymentOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (third argument false). When attachToParent is true, the root is
    // added to parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.pakistan_item_payment_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemPaymentOrderInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Order of checks is guideLine, item_label, item_value, layout_value. Since id is updated
    // before each lookup, a break reports the first absent view; e.g. if guideLine and item_label
    // exist but item_value does not, the message names item_value.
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

      id = ViewIds3.layout_value;
      // Besides the null check, the found view must really be a ConstraintLayout, or this cast
      // throws a ClassCastException instead of the missing-view error.
      ConstraintLayout layoutValue = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutValue == null) {
        break missingId;
      }

      return new PakistanItemPaymentOrderInfoBinding((ConstraintLayout) rootView, guideLine,
          itemLabel, itemValue, layoutValue);
    }
    // Reached only through a break, so id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
