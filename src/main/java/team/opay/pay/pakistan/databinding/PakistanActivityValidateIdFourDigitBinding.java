/*
 * Binds the views of the four-digit ID-validation layout to typed final fields. inflate builds the
 * tree from its layout resource and passes the root to bind, which looks up eight children in a
 * fixed order and builds the binding only if all of them are present; otherwise it throws, naming
 * the first id that is absent. Unlike the ID binding above, the input here is a CodeInputField and
 * there is no clear icon or submit button, so the two bindings expose different field sets.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class PakistanActivityValidateIdFourDigitBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so the layout's outermost element must
   * have that type.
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
   * Shares the pin_input id with the other layouts but is cast to CodeInputField here, so this
   * layout must declare that type at that id.
   */
  @NonNull
  public final CodeInputField pinInput;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final PulseLoaderView vLoading;

  @NonNull
  public final AppCompatTextView verifyError;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null for the
   * life of the binding.
   */
  private PakistanActivityValidateIdFourDigitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView icClose,
      @NonNull KeyboardView keyBoardView, @NonNull CodeInputField pinInput,
      @NonNull TextView tvHint, @NonNull AppCompatTextView tvTitle,
      @NonNull PulseLoaderView vLoading, @NonNull AppCompatTextView verifyError) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.icClose = icClose;
    this.keyBoardView = keyBoardView;
    this.pinInput = pinInput;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.vLoading = vLoading;
    this.verifyError = verifyError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the root given to bind; the bound fields are descendants of it.
    return rootView;
  }

  @NonNull
  public static PakistanActivityValidateIdFourDigitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no parent layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityValidateIdFourDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here; attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(LayoutIds.pakistan_activity_validate_id_four_digit, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityValidateIdFourDigitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order; the first null exits the block with id naming that view, and the
    // rest are not searched.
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
      // Throws ClassCastException if the view found at pin_input is not a CodeInputField.
      CodeInputField pinInput = (CodeInputField) ViewBindings.findChildView(id, rootView);
      if (pinInput == null) {
        break missingId;
      }

      id = ViewIds3.tvHint;
      TextView tvHint = (TextView) ViewBindings.findChildView(id, rootView);
      if (tvHint == null) {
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

      // Runs only when all eight lookups found a view; the root cast fails if the root is not a
      // ConstraintLayout.
      return new PakistanActivityValidateIdFourDigitBinding((ConstraintLayout) rootView, clContent,
          icClose, keyBoardView, pinInput, tvHint, tvTitle, vLoading, verifyError);
    }
    // Converts the failing int id into its package:type/entry resource name, so the message names
    // the view, e.g. the tv_title entry when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
