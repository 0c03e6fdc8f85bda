/*
 * Wraps the biometric validation layout, whose ConstraintLayout root doubles as the fragment
 * container and holds a single pulse loader. inflate creates the tree and passes it to bind. bind
 * needs only the loader lookup to succeed, throwing NullPointerException with its resource name
 * otherwise.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityValiateBiometricsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, assigned in bind without a lookup, so it is identical to
   * getRoot's result.
   */
  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final PulseLoaderView vLoading;

  private PakistanActivityValiateBiometricsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentContainer, @NonNull PulseLoaderView vLoading) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityValiateBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityValiateBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attach flag needs a non-null parent, because the view is added by hand below.
    View root = inflater.inflate(LayoutIds.pakistan_activity_valiate_biometrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityValiateBiometricsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This step cannot fail on absence, but the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

      // This is the only lookup, so it is the only id the missing-view message can ever name.
      id = ViewIds3.v_loading;
      PulseLoaderView vLoading = (PulseLoaderView) ViewBindings.findChildViewById(ViewIds3.v_loading, rootView);
      if (vLoading == null) {
        break missingId;
      }

      return new PakistanActivityValiateBiometricsBinding((ConstraintLayout) rootView,
          fragmentContainer, vLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
