/*
 * Binds the views of the OTP validation layout to typed final fields. inflate builds the tree from
 * its layout resource and passes the root to bind, which resolves ten children in a fixed order
 * and constructs the binding only if all exist; otherwise it throws, naming the first missing id.
 * This layout has no hint view, and it adds a label, a not-received text and a resend text next to
 * the CodeInputField and keyboard view, so its field set differs from the sibling bindings.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import team.opay.pay.pakistan.widget.PulseLoaderView;
import team.opay.pay.pakistan.widget.edittext.CodeInputField;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityValidateOtpBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout before storing it here, so the layout's outermost
   * element must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final KeyboardView keyBoardView;

  /**
   * Found by the pin_input id and cast to CodeInputField, so the layout must place that widget
   * type at that id.
   */
  @NonNull
  public final CodeInputField pinInput;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvNotReceive;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final PulseLoaderView vLoading;

  @NonNull
  public final AppCompatTextView verifyError;

  /**
   * Bound by the verify_resend id; like the other fields it is guaranteed non-null because bind
   * refuses to build the binding without it.
   */
  @NonNull
  public final AppCompatTextView verifyResend;

  /**
   * Called only from bind after every lookup succeeded, so none of these arguments can be null
   * when stored.
   */
  private PakistanActivityValidateOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView icClose,
      @NonNull KeyboardView keyBoardView, @NonNull CodeInputField pinInput,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvNotReceive,
      @NonNull AppCompatTextView tvTitle, @NonNull PulseLoaderView vLoading,
      @NonNull AppCompatTextView verifyError, @NonNull AppCompatTextView verifyResend) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.icClose = icClose;
    this.keyBoardView = keyBoardView;
    this.pinInput = pinInput;
    this.tvLabel = tvLabel;
    this.tvNotReceive = tvNotReceive;
    this.tvTitle = tvTitle;
    this.vLoading = vLoading;
    this.verifyError = verifyError;
    this.verifyResend = verifyResend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received; all ten bound fields are views inside it.
    return rootView;
  }

  @NonNull
  public static PakistanActivityValidateOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent layout params; the caller must
    // add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityValidateOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build layout params because attachToRoot is false; the
    // actual attach is the addView below.
    View root = inflater.inflate(LayoutIds.pakistan_activity_validate_otp, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without any check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityValidateOtpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first lookup that returns null leaves this block with id still naming that view; the
    // constructor and any later lookups are skipped.
    missingId: {
      id = ViewIds3.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildView(id, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds3.ic_close;
      AppCompatImageView icClose = (AppCompatImageView) ViewBindings.findChildView(id, rootView);
      if (icClose == null) {
        break missingId;
      }

      id = ViewIds3.keyBoardView;
      KeyboardView keyBoardView = (KeyboardView) ViewBindings.findChildView(id, rootView);
      if (keyBoardView == null) {
        break missingId;
      }

      id = ViewIds3.pin_input;
      CodeInputField pinInput = (CodeInputField) ViewBindings.findChildView(id, rootView);
      if (pinInput == null) {
        break missingId;
      }

      id = ViewIds3.tv_label;
      AppCompatTextView tvLabel = (AppCompatTextView) ViewBindings.findChildView(id, rootView);
      if (tvLabel == null) {
        break missingId;
      }

      id = ViewIds3.tvNotReceive;
      // If the view at tvNotReceive is of another type, the cast throws ClassCastException, which
      // bypasses the named missing-view error.
      AppCompatTextView tvNotReceive = (AppCompatTextView) ViewBindings.findChildView(id, rootView);
      if (tvNotReceive == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.vLoading;
      PulseLoaderView vLoading = (PulseLoaderView) ViewBindings.findChildView(id, rootView);
      if (vLoading == null) {
        break missingId;
      }

      id = ViewIds3.verify_error;
      AppCompatTextView verifyError = (AppCompatTextView) ViewBindings.findChildView(id, rootView);
      if (verifyError == null) {
        break missingId;
      }

      id = ViewIds3.verify_resend;
      AppCompatTextView verifyResend = (AppCompatTextView) ViewBindings.findChildView(id, rootView);
      if (verifyResend == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeeded; the root cast fails if the root is not a
      // ConstraintLayout.
      return new PakistanActivityValidateOtpBinding((ConstraintLayout) rootView, clContent, icClose,
          keyBoardView, pinInput, tvLabel, tvNotReceive, tvTitle, vLoading, verifyError,
          verifyResend);
    }
    // Maps the int id back to its package:type/entry name; for example, a layout lacking the
    // resend text produces a message naming the verify_resend entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The error type is NullPointerException, so handlers for inflation or cast failures will not
    // intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
