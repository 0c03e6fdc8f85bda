/*
 * Turns the pakistan_activity_payment_validation layout into a binding that exposes no child
 * views. inflate builds the tree and bind only wraps the root ConstraintLayout.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;

public final class PakistanActivityPaymentValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PakistanActivityPaymentValidationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityPaymentValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityPaymentValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.pakistan_activity_payment_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityPaymentValidationBinding bind(@NonNull View rootView) {
    // There are no child lookups, so there is no id to name, and a null root is rejected with the
    // parameter name as the message. Without this check the cast below would let null through and
    // getRoot() would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new PakistanActivityPaymentValidationBinding((ConstraintLayout) rootView);
  }
}
