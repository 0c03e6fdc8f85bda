/*
 * Binds the layout from LayoutIds.pakistan_activity_register_time_out_otp to seven typed
 * references, among them an android.inputmethodservice KeyboardView and a CodeInputField. Either
 * inflate produces the tree and passes its root to bind, or a caller passes a root straight to
 * bind. bind checks the ids in a fixed order and constructs the object only when all seven are
 * found; otherwise it throws naming the first missing id.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import team.opay.pay.pakistan.widget.edittext.CodeInputField;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only final view references, so it carries no state of its own beyond the tree it was bound
 * to.
 */
public final class PakistanActivityRegisterTimeOutOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final KeyboardView keyBoardView;

  @NonNull
  public final CodeInputField pinInput;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView verifyError;

  @NonNull
  public final AppCompatTextView verifyResend;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private PakistanActivityRegisterTimeOutOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icClose, @NonNull KeyboardView keyBoardView,
      @NonNull CodeInputField pinInput, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView verifyError,
      @NonNull AppCompatTextView verifyResend) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.keyBoardView = keyBoardView;
    this.pinInput = pinInput;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.verifyError = verifyError;
    this.verifyResend = verifyResend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityRegisterTimeOutOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without container layout params, so the caller must add
    // it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params unless attachToParent is true. In that case
   * addView is called on it, so it must not be null.
   */
  @NonNull
  public static PakistanActivityRegisterTimeOutOtpBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_activity_register_time_out_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, so a layout missing both ic_close and tv_title reports ic_close.
   * The root must be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static PakistanActivityRegisterTimeOutOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception below.
    int id;
    missingId: {
      // id is set before each lookup so a failed one leaves it naming the missing view.
      id = ViewIds3.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = ViewIds3.keyBoardView;
      KeyboardView keyBoardView = ViewBindings.findChildViewById(rootView, id);
      if (keyBoardView == null) {
        break missingId;
      }

      // Each lookup searches only below this root, so the same pin_input id used in another layout
      // cannot be picked up here.
      id = ViewIds3.pin_input;
      CodeInputField pinInput = ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      id = ViewIds3.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.verify_error;
      AppCompatTextView verifyError = ViewBindings.findChildViewById(rootView, id);
      if (verifyError == null) {
        break missingId;
      }

      id = ViewIds3.verify_resend;
      AppCompatTextView verifyResend = ViewBindings.findChildViewById(rootView, id);
      if (verifyResend == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded.
      return new PakistanActivityRegisterTimeOutOtpBinding((ConstraintLayout) rootView, icClose,
          keyBoardView, pinInput, tvLabel, tvTitle, verifyError, verifyResend);
    }
    // Reachable only by a break; getResourceName gives a readable name for the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
