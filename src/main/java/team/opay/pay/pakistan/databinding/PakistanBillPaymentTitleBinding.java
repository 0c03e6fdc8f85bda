/*
 * Binds the single tvFavouriteTitle text view inside a ConstraintLayout-rooted layout, either by
 * inflating the layout or by wrapping an existing view. Both inflate overloads funnel into bind,
 * which does one id lookup and then either builds the instance or throws with the missing id's
 * resource name.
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

public final class PakistanBillPaymentTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvFavouriteTitle;

  private PakistanBillPaymentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvFavouriteTitle) {
    this.rootView = rootView;
    this.tvFavouriteTitle = tvFavouriteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanBillPaymentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanBillPaymentTitleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; a non-null parent still
    // lends its layout params.
    View root = inflater.inflate(LayoutIds.pakistan_bill_payment_title, parent, false);
    // A null parent combined with attachToParent true would fail inside addView, so null is valid
    // only together with false, as in the one-argument overload.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanBillPaymentTitleBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in `id`.
    int id;
    missingId: {
      id = ViewIds3.tv_favourite_title;
      AppCompatTextView tvFavouriteTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvFavouriteTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws; getRoot later returns this same
      // object.
      return new PakistanBillPaymentTitleBinding((ConstraintLayout) rootView, tvFavouriteTitle);
    }
    // Only reached when the lookup returned null, with id still holding tv_favourite_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
