/*
 * Wraps the pakistan_payment_placeholder layout, which has no bound child views, so the binding
 * carries only its root ConstraintLayout.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;

public final class PakistanPaymentPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PakistanPaymentPlaceholderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanPaymentPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanPaymentPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Only the root is used, so inflation cannot fail over a missing child. attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_payment_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanPaymentPlaceholderBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected directly with the
    // message rootView. A non-null root that is not a ConstraintLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PakistanPaymentPlaceholderBinding((ConstraintLayout) rootView);
  }
}
