/*
 * Binds the layout from LayoutIds.pakistan_activity_register_otp to seven typed references,
 * including a CodeInputField and a PulseLoaderView. inflate produces the view tree and passes its
 * root to bind, or a caller supplies a root directly. bind checks each required id in order and
 * builds the object only when all seven children are present.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import team.opay.pay.pakistan.widget.PulseLoaderView;
import team.opay.pay.pakistan.widget.edittext.CodeInputField;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

/**
 * After construction the references never change, so an instance always describes the tree it was
 * bound from.
 */
public final class PakistanActivityRegisterOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PulseLoaderView loadingView;

  @NonNull
  public final CodeInputField pinInput;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final AppCompatTextView verifyError;

  @NonNull
  public final AppCompatTextView verifyResend;

  /**
   * Private; bind is the only caller and has already checked each argument for null.
   */
  private PakistanActivityRegisterOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull PulseLoaderView loadingView,
      @NonNull CodeInputField pinInput, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvWelcome, @NonNull AppCompatTextView verifyError,
      @NonNull AppCompatTextView verifyResend) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.loadingView = loadingView;
    this.pinInput = pinInput;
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
  public static PakistanActivityRegisterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation and receives the root through
   * addView when attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static PakistanActivityRegisterOtpBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_activity_register_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in field order, so if pin_input and verify_resend were both missing, only
   * pin_input would be named. The root must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static PakistanActivityRegisterOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception below.
    int id;
    missingId: {
      // id is updated before each lookup so the exception after the block can name the id that
      // failed.
      id = ViewIds3.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The lookup treats this id like any other: only views below rootView are searched, and null
      // means not found.
      id = ViewIds3.loadingView;
      PulseLoaderView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds3.pin_input;
      CodeInputField pinInput = ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      id = ViewIds3.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = ViewIds3.tv_welcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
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

      // Reached only when all seven lookups returned views.
      return new PakistanActivityRegisterOtpBinding((ConstraintLayout) rootView, ivBack,
          loadingView, pinInput, tvHint, tvWelcome, verifyError, verifyResend);
    }
    // Reachable only through a break; the numeric id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
