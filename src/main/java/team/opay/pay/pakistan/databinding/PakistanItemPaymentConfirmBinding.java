/*
 * Binds the payment confirmation row layout to typed references for its label and value text
 * views. The inflate overloads inflate the layout and pass the root to bind, which looks up both
 * children by ID. The binding is built only when both are found; otherwise bind throws with the
 * resource name of the first missing one.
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

public final class PakistanItemPaymentConfirmBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it comes from casting bind's argument, so that argument must
   * be a ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppCompatTextView itemLabel;

  @NonNull public final AppCompatTextView itemValue;

  private PakistanItemPaymentConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemLabel, @NonNull AppCompatTextView itemValue) {
    this.rootView = rootView;
    this.itemLabel = itemLabel;
    this.itemValue = itemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below rather than to the inflater, so the inflater's
    // return value is the layout root itself and not the parent.
    View root = inflater.inflate(LayoutIds.pakistan_item_payment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemPaymentConfirmBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups run in order item_label, then item_value. Because id is assigned before each lookup,
    // a break reports exactly the view that was not found, and later views are not searched.
    missingId: {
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

      return new PakistanItemPaymentConfirmBinding((ConstraintLayout) rootView, itemLabel, itemValue);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
