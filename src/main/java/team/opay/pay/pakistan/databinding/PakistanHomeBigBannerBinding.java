/*
 * Binds the pakistan_home_big_banner layout to a Banner view and its RectangleIndicator. inflate
 * builds the tree, and bind finds both children under the root in that order. Both are required:
 * the first one missing makes bind throw a NullPointerException naming its id. The constructor is
 * reached only when both exist.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import team.opay.egypt.banner.Banner;
import team.opay.egypt.banner.indicator.RectangleIndicator;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanHomeBigBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner homeBigBanner;

  @NonNull
  public final RectangleIndicator vBigIndicator;

  private PakistanHomeBigBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner homeBigBanner, @NonNull RectangleIndicator vBigIndicator) {
    this.rootView = rootView;
    this.homeBigBanner = homeBigBanner;
    this.vBigIndicator = vBigIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanHomeBigBannerBinding bind(@NonNull View rootView) {
    int id;
    // If homeBigBanner is found but vBigIndicator is not, id has already moved on to
    // ViewIds3.v_big_indicator, so that is the name reported.
    missingId: {
      id = ViewIds3.home_big_banner;
      // findChildViewById searches below the root but skips the root itself. The cast throws
      // ClassCastException if the view under that id is not a Banner.
      Banner homeBigBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (homeBigBanner == null) {
        break missingId;
      }

      id = ViewIds3.v_big_indicator;
      RectangleIndicator vBigIndicator = (RectangleIndicator) ViewBindings.findChildViewById(rootView, id);
      if (vBigIndicator == null) {
        break missingId;
      }

      return new PakistanHomeBigBannerBinding((ConstraintLayout) rootView, homeBigBanner,
          vBigIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanHomeBigBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanHomeBigBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_home_big_banner, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
