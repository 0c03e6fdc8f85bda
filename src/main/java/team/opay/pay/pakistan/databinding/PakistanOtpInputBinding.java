/*
 * Wraps a layout whose root view is itself a ValidationTextView, so the binding has no child
 * fields and getRoot returns that widget directly. Inflate delegates to bind, which only
 * null-checks and casts.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import team.opay.pay.pakistan.widget.edittext.ValidationTextView;

import unnamed.Layouts;

public final class PakistanOtpInputBinding implements ViewBinding {
  @NonNull
  private final ValidationTextView rootView;

  private PakistanOtpInputBinding(@NonNull ValidationTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ValidationTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanOtpInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanOtpInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(Layouts.pakistan_otp_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanOtpInputBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only guard: a null root raises a
    // NullPointerException with the message "rootView" instead of producing a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PakistanOtpInputBinding((ValidationTextView) rootView);
  }
}
