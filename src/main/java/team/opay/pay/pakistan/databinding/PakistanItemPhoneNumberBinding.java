/*
 * Binds the phone-number row layout to typed references for an arrow image, a bill number text and
 * a title text. Both inflate overloads finish by calling bind, which searches the root for the
 * three children in order arrow, bill_number, title. It builds the binding when all are found.
 * Otherwise it throws, naming the first child that could not be found.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanItemPhoneNumberBinding implements ViewBinding {
  /**
   * Layout root held for getRoot; bind casts its argument to ConstraintLayout to fill it.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppCompatImageView arrow;

  @NonNull public final AppCompatTextView billNumber;

  @NonNull public final AppCompatTextView title;

  private PakistanItemPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatTextView billNumber,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.billNumber = billNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, giving a detached root with no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does it instead when requested, so the
    // value handed to bind is always the inflated root.
    View root = inflater.inflate(LayoutIds.pakistan_item_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemPhoneNumberBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // id tracks the lookup in progress, so the exception after the block names the view that was
    // null. For example, a layout lacking bill_number reports bill_number even though title is
    // also unchecked.
    missingId: {
      id = ViewIds3.arrow;
      AppCompatImageView arrow = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (arrow == null) {
        break missingId;
      }

      id = ViewIds3.bill_number;
      AppCompatTextView billNumber = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (billNumber == null) {
        break missingId;
      }

      id = ViewIds3.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // Constructed only after all three null checks pass; the root is cast here, so a
      // non-ConstraintLayout root throws a ClassCastException.
      return new PakistanItemPhoneNumberBinding((ConstraintLayout) rootView, arrow, billNumber, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
