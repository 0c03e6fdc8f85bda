/*
 * Binds the amount-due confirmation row layout to typed references for its label text, its value
 * text and a line view. Both inflate methods end in bind, and a caller holding an already inflated
 * root can call bind directly. bind looks up the three children by ID in a fixed order and builds
 * the binding only when all are found. If any is missing, it throws, naming the first missing ID.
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

public final class PakistanItemPaymentConfirmAmountDueBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException before the
   * binding exists.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppCompatTextView itemLabel;

  @NonNull public final AppCompatTextView itemValue;

  @NonNull public final View vLine;

  private PakistanItemPaymentConfirmAmountDueBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemLabel, @NonNull AppCompatTextView itemValue,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.itemLabel = itemLabel;
    this.itemValue = itemValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemPaymentConfirmAmountDueBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemPaymentConfirmAmountDueBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can produce matching layout params; attaching is done
    // separately by addView below. Passing attachToParent true with a null parent therefore throws
    // at addView.
    View root = inflater.inflate(LayoutIds.pakistan_item_payment_confirm_amount_due, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemPaymentConfirmAmountDueBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the view that was missing.
    // For example, if item_label is found but item_value is absent, the message names item_value
    // and v_line is never looked up.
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

      id = ViewIds3.v_line;
      View vLine = ViewBindings.findChildViewById(id, rootView);
      if (vLine == null) {
        break missingId;
      }

      return new PakistanItemPaymentConfirmAmountDueBinding((ConstraintLayout) rootView, itemLabel, itemValue, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
