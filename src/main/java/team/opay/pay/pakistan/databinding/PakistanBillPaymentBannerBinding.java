/*
 * Holds typed references to a banner view and its rectangle indicator inside a ConstraintLayout
 * root. bind looks up both by ID, banner first, and throws with the first missing ID. The inflate
 * overloads create the layout, optionally add it to a parent, and bind the new root.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import team.opay.egypt.banner.Banner;
import team.opay.egypt.banner.indicator.RectangleIndicator;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanBillPaymentBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner billBanner;

  @NonNull
  public final RectangleIndicator vIndicator;

  private PakistanBillPaymentBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner billBanner, @NonNull RectangleIndicator vIndicator) {
    this.rootView = rootView;
    this.billBanner = billBanner;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanBillPaymentBannerBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share one exit. Since id is set before each search, a layout lacking the banner
    // reports bill_banner without ever searching for the indicator.
    missingId: {
      id = ViewIds3.bill_banner;
      Banner billBanner = (Banner) ViewBindings.findChildViewById(id, rootView);
      if (billBanner == null) {
        break missingId;
      }

      id = ViewIds3.v_indicator;
      RectangleIndicator vIndicator = (RectangleIndicator) ViewBindings.findChildViewById(id, rootView);
      if (vIndicator == null) {
        break missingId;
      }

      // rootView is cast here, after both children are found, so a wrong root type only surfaces
      // as ClassCastException at this point.
      return new PakistanBillPaymentBannerBinding((ConstraintLayout) rootView, billBanner, vIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanBillPaymentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanBillPaymentBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false to get the root itself. When attachToParent
    // is true, addView then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_bill_payment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
