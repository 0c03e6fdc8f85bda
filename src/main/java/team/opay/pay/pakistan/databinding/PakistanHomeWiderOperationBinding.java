/*
 * Binds the wider home operation layout, a ConstraintLayout root holding a RectangleIndicator and
 * a Banner. It uses the same two ids as the home operation binding, but inflates its own layout
 * resource. inflate creates the detached view and calls bind, which finds the indicator and then
 * the banner. If either is missing, bind throws a NullPointerException naming the first missing
 * id, and otherwise it returns a binding with both views set.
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
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanHomeWiderOperationBinding implements ViewBinding {
  /**
   * Returned by getRoot; the two public views are its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RectangleIndicator vIndicator;

  @NonNull
  public final Banner vpHomeBanner;

  private PakistanHomeWiderOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RectangleIndicator vIndicator, @NonNull Banner vpHomeBanner) {
    this.rootView = rootView;
    this.vIndicator = vIndicator;
    this.vpHomeBanner = vpHomeBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanHomeWiderOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanHomeWiderOperationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, with the parent used only
    // for layout params.
    View root = inflater.inflate(LayoutIds.pakistan_home_wider_operation, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanHomeWiderOperationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = ViewIds3.v_indicator;
      // The cast requires the view under v_indicator to be a RectangleIndicator, and anything else
      // throws ClassCastException.
      RectangleIndicator vIndicator = (RectangleIndicator) ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = ViewIds3.vp_home_banner;
      // Banner comes from the team.opay.egypt.banner package, the same class used by the home
      // operation binding.
      Banner vpHomeBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (vpHomeBanner == null) {
        break missingId;
      }

      // Built only after both lookups return non-null views.
      return new PakistanHomeWiderOperationBinding((ConstraintLayout) rootView, vIndicator,
          vpHomeBanner);
    }
    // With the indicator missing, v_indicator is reported and the banner lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
