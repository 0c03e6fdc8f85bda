/*
 * Wraps a layout whose root is itself a ValidationTextView with no child lookups, so getRoot
 * returns that widget typed as ValidationTextView. inflate inflates the layout and passes the root
 * to bind, which rejects null and casts.
 */
package team.opay.core.common.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import team.opay.core.widget.ValidationTextView;

import unnamed.LayoutIds2;

public final class CommonOtpInputBinding implements ViewBinding {
  @NonNull
  private final ValidationTextView rootView;

  private CommonOtpInputBinding(@NonNull ValidationTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ValidationTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonOtpInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonOtpInputBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; when attachToParent is true it must be non-null for the
    // addView call below.
    View root = inflater.inflate(LayoutIds2.common_otp_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonOtpInputBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root of the layout is not a ValidationTextView.
    return new CommonOtpInputBinding((ValidationTextView) rootView);
  }
}
