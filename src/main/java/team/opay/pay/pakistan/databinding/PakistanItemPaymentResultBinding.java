/*
 * Binds the payment result row layout to typed references for a guideline, label and value text
 * views, two cashback image views and a nested ConstraintLayout. Callers use inflate, which
 * inflates the layout and passes the root to bind, or call bind with a root they already have.
 * bind looks up six children by ID one after another and creates the binding only when all six are
 * found. The first missing child aborts the search with a NullPointerException carrying its
 * resource name.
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

public final class PakistanItemPaymentResultBinding implements ViewBinding {
  /**
   * Root view for getRoot; bind obtains it by casting its argument, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final Guideline guideLine;

  @NonNull public final AppCompatTextView itemLabel;

  @NonNull public final AppCompatTextView itemValue;

  /**
   * Typed as a plain ImageView, so the cast in bind succeeds for any ImageView subclass found
   * under ivEarnCashback.
   */
  @NonNull public final ImageView ivEarnCashback;

  @NonNull public final ImageView ivEarnCashbackArrow;

  @NonNull public final ConstraintLayout layoutValue;

  private PakistanItemPaymentResultBinding(@NonNull ConstraintLayout rootView,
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
  public static PakistanItemPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching happens by the explicit addView
    // below, so a true attachToParent with a null parent throws there.
    View root = inflater.inflate(LayoutIds.pakistan_item_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemPaymentResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each lookup first stores its ID in id, then breaks on null. With guideLine, item_label and
    // item_value present but ivEarnCashback missing, the message names ivEarnCashback, and the
    // arrow and layout_value lookups never run.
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

      // Both cashback images are required here just like the text views, so a layout variant
      // without them cannot be bound by this class.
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

      // Reached only after all six lookups return non-null, which is what lets every public field
      // be marked NonNull.
      return new PakistanItemPaymentResultBinding((ConstraintLayout) rootView, guideLine, itemLabel,
          itemValue, ivEarnCashback, ivEarnCashbackArrow, layoutValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
