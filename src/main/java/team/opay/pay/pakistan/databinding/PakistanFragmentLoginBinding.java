/*
 * Binds the login layout: a ConstraintLayout root with a SupportEditText for phone number input,
 * the AppCompatImageView clearPhoneInput, an error text, a plain View vStrokeErrorTip, an icon,
 * hint and welcome text, and a MaterialButton. inflate always ends in bind, and bind may also take
 * a root inflated elsewhere. bind resolves the eight children in a fixed order and either returns
 * a fully populated binding or throws. Because the views are held in final fields, each is found
 * once, when bind runs, rather than on every access.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.SupportEditText;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanFragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearPhoneInput;

  @NonNull
  public final AppCompatTextView errorTipNumber;

  /**
   * Declared as the framework ImageView, so the layout may place any ImageView subclass under this
   * id.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialButton loginAction;

  /**
   * The cast in bind requires the view under phone_number_input to be a SupportEditText or a
   * subclass of it.
   */
  @NonNull
  public final SupportEditText phoneNumberInput;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Typed as plain View, so bind applies no cast to it.
   */
  @NonNull
  public final View vStrokeErrorTip;

  private PakistanFragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearPhoneInput, @NonNull AppCompatTextView errorTipNumber,
      @NonNull ImageView ivIcon, @NonNull MaterialButton loginAction,
      @NonNull SupportEditText phoneNumberInput, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvWelcome, @NonNull View vStrokeErrorTip) {
    this.rootView = rootView;
    this.clearPhoneInput = clearPhoneInput;
    this.errorTipNumber = errorTipNumber;
    this.ivIcon = ivIcon;
    this.loginAction = loginAction;
    this.phoneNumberInput = phoneNumberInput;
    this.tvHint = tvHint;
    this.tvWelcome = tvWelcome;
    this.vStrokeErrorTip = vStrokeErrorTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is unattached and gets no parent layout params; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than parent, which is what
    // the ConstraintLayout cast in bind expects.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise NullPointerException
      // is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of this block with id left at that view, so only the earliest
    // missing view in this order is reported: with both tv_hint and tv_welcome absent, the message
    // names tv_hint.
    missingId: {
      id = ViewIds3.clear_phone_input;
      // A view with this id but of the wrong type makes the cast throw ClassCastException, which
      // skips the missing-view message.
      AppCompatImageView clearPhoneInput = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearPhoneInput == null) {
        break missingId;
      }

      id = ViewIds3.error_tip_number;
      AppCompatTextView errorTipNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTipNumber == null) {
        break missingId;
      }

      id = ViewIds3.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds3.login_action;
      MaterialButton loginAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (loginAction == null) {
        break missingId;
      }

      id = ViewIds3.phone_number_input;
      SupportEditText phoneNumberInput = (SupportEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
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

      id = ViewIds3.v_stroke_error_tip;
      // Without a cast this lookup can fail only by returning null.
      View vStrokeErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (vStrokeErrorTip == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new PakistanFragmentLoginBinding((ConstraintLayout) rootView, clearPhoneInput,
          errorTipNumber, ivIcon, loginAction, phoneNumberInput, tvHint, tvWelcome, vStrokeErrorTip);
    }
    // Resolves the numeric id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
