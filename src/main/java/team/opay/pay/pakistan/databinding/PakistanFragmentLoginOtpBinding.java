/*
 * Binds the pakistan_fragment_login_otp layout: a ConstraintLayout root with a CodeInputField, a
 * submit MaterialButton and four text views (hint, welcome, error and resend). Both inflate
 * overloads end in bind, which looks up the six children in a fixed order. It returns a binding
 * only if all six are present; otherwise it throws with the resource name of the first id it could
 * not find.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.edittext.CodeInputField;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanFragmentLoginOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same pin_input id as the payment PIN layout's field; each binding searches only below
   * its own root, so the two do not conflict.
   */
  @NonNull
  public final CodeInputField pinInput;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final AppCompatTextView verifyError;

  @NonNull
  public final AppCompatTextView verifyResend;

  private PakistanFragmentLoginOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CodeInputField pinInput, @NonNull MaterialButton submitButton,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvWelcome,
      @NonNull AppCompatTextView verifyError, @NonNull AppCompatTextView verifyResend) {
    this.rootView = rootView;
    this.pinInput = pinInput;
    this.submitButton = submitButton;
    this.tvHint = tvHint;
    this.tvWelcome = tvWelcome;
    this.verifyError = verifyError;
    this.verifyResend = verifyResend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false ensures the returned view is this layout's root, not parent, so the
    // ConstraintLayout cast in bind holds.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_login_otp, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentLoginOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A failed lookup jumps past construction with id still set to that view; pin_input is checked
    // first, so it is named whenever it is missing.
    missingId: {
      id = ViewIds3.pin_input;
      // A view found under this id but of another type makes the cast throw ClassCastException
      // rather than the missing-view error.
      CodeInputField pinInput = (CodeInputField) ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      id = ViewIds3.submit_button;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds3.tv_hint;
      AppCompatTextView tvHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = ViewIds3.tv_welcome;
      AppCompatTextView tvWelcome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = ViewIds3.verify_error;
      AppCompatTextView verifyError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (verifyError == null) {
        break missingId;
      }

      id = ViewIds3.verify_resend;
      AppCompatTextView verifyResend = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (verifyResend == null) {
        break missingId;
      }

      // Reached only when all six children are found; the root cast requires the layout root to be
      // a ConstraintLayout.
      return new PakistanFragmentLoginOtpBinding((ConstraintLayout) rootView, pinInput, submitButton,
          tvHint, tvWelcome, verifyError, verifyResend);
    }
    // getResourceName gives the package:type/name form of the failing id, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
