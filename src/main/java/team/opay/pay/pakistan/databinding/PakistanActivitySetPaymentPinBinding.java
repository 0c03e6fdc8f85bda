/*
 * Binds the payment PIN setup screen, which carries two code input fields with their titles, an
 * error tip, a welcome text and three buttons. The inflate overloads expand the layout and route
 * the root to bind, which checks each child in turn and returns a filled object only when none is
 * missing. A missing child is reported by resource name in a NullPointerException. The object
 * itself keeps only references into the view tree.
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
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivitySetPaymentPinBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialButton btnSubmitAndPay;

  @NonNull
  public final MaterialButton confirmAction;

  @NonNull
  public final AppCompatTextView errorTip;

  /**
   * Cast directly to CodeInputField, so the view with this id must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final CodeInputField firstPinInput;

  @NonNull
  public final AppCompatTextView firstPinTitle;

  @NonNull
  public final CodeInputField secondPinInput;

  @NonNull
  public final AppCompatTextView secondPinTitle;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Only bind calls this, and only after all lookups succeed, so every field is non-null as
   * annotated.
   */
  private PakistanActivitySetPaymentPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull MaterialButton btnSubmitAndPay,
      @NonNull MaterialButton confirmAction, @NonNull AppCompatTextView errorTip,
      @NonNull CodeInputField firstPinInput, @NonNull AppCompatTextView firstPinTitle,
      @NonNull CodeInputField secondPinInput, @NonNull AppCompatTextView secondPinTitle,
      @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnSubmitAndPay = btnSubmitAndPay;
    this.confirmAction = confirmAction;
    this.errorTip = errorTip;
    this.firstPinInput = firstPinInput;
    this.firstPinTitle = firstPinTitle;
    this.secondPinInput = secondPinInput;
    this.secondPinTitle = secondPinTitle;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivitySetPaymentPinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivitySetPaymentPinBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that inflate returns the layout's own root rather than the
    // parent; addView then attaches it when requested.
    View root = inflater.inflate(LayoutIds.pakistan_activity_set_payment_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivitySetPaymentPinBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null lookup leaves this block early and falls through to the throw after it.
    missingId: {
      // Lookups follow the listed order: if btnSubmit and btnSubmitAndPay are found but
      // confirm_action is not, id holds ViewIds3.confirm_action, the message names it, and the
      // later views are never sought.
      id = ViewIds3.btnSubmit;
      MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ViewIds3.btnSubmitAndPay;
      MaterialButton btnSubmitAndPay = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (btnSubmitAndPay == null) {
        break missingId;
      }

      id = ViewIds3.confirm_action;
      MaterialButton confirmAction = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (confirmAction == null) {
        break missingId;
      }

      id = ViewIds3.error_tip;
      AppCompatTextView errorTip = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (errorTip == null) {
        break missingId;
      }

      id = ViewIds3.first_pin_input;
      CodeInputField firstPinInput = (CodeInputField) ViewBindings.findChildViewById(id, rootView);
      if (firstPinInput == null) {
        break missingId;
      }

      id = ViewIds3.first_pin_title;
      AppCompatTextView firstPinTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (firstPinTitle == null) {
        break missingId;
      }

      id = ViewIds3.second_pin_input;
      CodeInputField secondPinInput = (CodeInputField) ViewBindings.findChildViewById(id, rootView);
      if (secondPinInput == null) {
        break missingId;
      }

      id = ViewIds3.second_pin_title;
      AppCompatTextView secondPinTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (secondPinTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_welcome;
      AppCompatTextView tvWelcome = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PakistanActivitySetPaymentPinBinding((ConstraintLayout) rootView, btnSubmit,
          btnSubmitAndPay, confirmAction, errorTip, firstPinInput, firstPinTitle, secondPinInput,
          secondPinTitle, tvWelcome);
    }
    // Resolves id, the one set just before the failing lookup, to its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
