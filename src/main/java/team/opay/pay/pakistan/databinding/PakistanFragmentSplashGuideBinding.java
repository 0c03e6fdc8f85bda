/*
 * Holds typed references to the views of the splash guide layout, built either by inflating that
 * layout or by binding an existing root. bind checks the required children one by one and throws,
 * naming the first missing id, before any instance is made. The private constructor then stores
 * them once.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import team.opay.egypt.banner.Banner;
import team.opay.egypt.banner.indicator.RectangleIndicator;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanFragmentSplashGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view object as rootView, since bind reuses the root for it rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Banner splashBanner;

  @NonNull
  public final TextView tvEn;

  @NonNull
  public final MaterialButton tvLogin;

  @NonNull
  public final TextView tvPa;

  @NonNull
  public final MaterialButton tvRegister;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final RectangleIndicator vBigIndicator;

  private PakistanFragmentSplashGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Banner splashBanner, @NonNull TextView tvEn,
      @NonNull MaterialButton tvLogin, @NonNull TextView tvPa, @NonNull MaterialButton tvRegister,
      @NonNull AppCompatTextView tvWelcome, @NonNull RectangleIndicator vBigIndicator) {
    this.rootView = rootView;
    this.container = container;
    this.splashBanner = splashBanner;
    this.tvEn = tvEn;
    this.tvLogin = tvLogin;
    this.tvPa = tvPa;
    this.tvRegister = tvRegister;
    this.tvWelcome = tvWelcome;
    this.vBigIndicator = vBigIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentSplashGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentSplashGuideBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching happens on the next line, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_splash_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentSplashGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup here: the root itself is taken as the container, so it cannot be missing, and
      // the first id checked is the banner's.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds3.splashBanner;
      // Seven lookups follow in a fixed order. The first null breaks out with id still naming that
      // view, and a view of the wrong class throws a ClassCastException instead.
      Banner splashBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (splashBanner == null) {
        break missingId;
      }

      id = ViewIds3.tv_en;
      TextView tvEn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEn == null) {
        break missingId;
      }

      id = ViewIds3.tv_login;
      MaterialButton tvLogin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = ViewIds3.tv_pa;
      TextView tvPa = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPa == null) {
        break missingId;
      }

      id = ViewIds3.tv_register;
      MaterialButton tvRegister = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = ViewIds3.tv_welcome;
      AppCompatTextView tvWelcome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = ViewIds3.v_big_indicator;
      RectangleIndicator vBigIndicator = (RectangleIndicator) ViewBindings.findChildViewById(rootView, id);
      if (vBigIndicator == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root is cast again here, matching the
      // cast made for container above.
      return new PakistanFragmentSplashGuideBinding((ConstraintLayout) rootView, container,
          splashBanner, tvEn, tvLogin, tvPa, tvRegister, tvWelcome, vBigIndicator);
    }
    // Resolves the last assigned id to its resource name, for example one ending in tv_welcome
    // when only that view is absent, and reports it through a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
