/*
 * Binds the payment PIN entry layout: a ConstraintLayout root holding a second ConstraintLayout
 * (clTop), a close icon, a framework KeyboardView, a CodeInputField and four text views (title,
 * label, error and resend). Both inflate overloads inflate the layout without attaching it,
 * optionally add it to parent, then call bind, which resolves all eight children in a fixed order.
 * A binding is built only when every lookup succeeds; otherwise bind throws, naming the first
 * missing id. The class adds no behaviour beyond handing out these views.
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

public final class PakistanFragmentInputPaymentPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested layout found below the root, so it is a different view from rootView even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView icClose;

  /**
   * This is the framework KeyboardView from android.inputmethodservice, and the cast in bind
   * requires the layout to use this class or a subclass of it.
   */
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

  private PakistanFragmentInputPaymentPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull AppCompatImageView icClose,
      @NonNull KeyboardView keyBoardView, @NonNull CodeInputField pinInput,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView verifyError, @NonNull AppCompatTextView verifyResend) {
    this.rootView = rootView;
    this.clTop = clTop;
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
  public static PakistanFragmentInputPaymentPinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentInputPaymentPinBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, not parent, which the
    // ConstraintLayout cast in bind relies on.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_input_payment_pin, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentInputPaymentPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A failed lookup breaks to the error path with id naming that view; the lookups run in this
    // order, so if both tv_label and verify_error are missing, tv_label is reported.
    missingId: {
      id = ViewIds3.cl_top;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = ViewIds3.ic_close;
      AppCompatImageView icClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = ViewIds3.keyBoardView;
      // If the view with this id is of an unrelated type, the cast throws ClassCastException
      // instead of the missing-view error.
      KeyboardView keyBoardView = (KeyboardView) ViewBindings.findChildViewById(rootView, id);
      if (keyBoardView == null) {
        break missingId;
      }

      id = ViewIds3.pin_input;
      CodeInputField pinInput = (CodeInputField) ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      id = ViewIds3.tv_label;
      AppCompatTextView tvLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Reached only when all eight children were found; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new PakistanFragmentInputPaymentPinBinding((ConstraintLayout) rootView, clTop, icClose,
          keyBoardView, pinInput, tvLabel, tvTitle, verifyError, verifyResend);
    }
    // getResourceName makes the message show the view's package:type/name form instead of its
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
