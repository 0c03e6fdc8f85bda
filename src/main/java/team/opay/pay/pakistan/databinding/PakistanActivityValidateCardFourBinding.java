/*
 * Exposes the views of a layout that pairs a CodeInputField with a KeyboardView, alongside a
 * content container, close icon, hint and title text, a pulse loader and an error text. The
 * inflate overloads inflate detached, attach by hand if asked, and pass the root to bind. bind
 * resolves eight children in a set order and either returns a fully populated holder or throws
 * naming the first absent one. Only the root is private, read through getRoot.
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

public final class PakistanActivityValidateCardFourBinding implements ViewBinding {
  /**
   * Kept private so the root is only reached via getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final KeyboardView keyBoardView;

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

  private PakistanActivityValidateCardFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView icClose,
      @NonNull KeyboardView keyBoardView, @NonNull CodeInputField pinInput,
      @NonNull TextView tvHint, @NonNull AppCompatTextView tvTitle, @NonNull PulseLoaderView vLoading,
      @NonNull AppCompatTextView verifyError) {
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
    return rootView;
  }

  @NonNull
  public static PakistanActivityValidateCardFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root then has no parent from which to build layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityValidateCardFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so the inflater returns the layout's root
    // and not the parent; the parent only supplies layout params.
    View root = inflater.inflate(LayoutIds.pakistan_activity_validate_card_four, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityValidateCardFourBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run clContent, ic_close, keyBoardView, pin_input, tvHint, tv_title, vLoading,
    // verify_error. The first null breaks out with id still set to that view, so if both pin_input
    // and tvHint are missing only pin_input is reported.
    missingId: {
      id = ViewIds3.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds3.ic_close;
      AppCompatImageView icClose = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (icClose == null) {
        break missingId;
      }

      id = ViewIds3.keyBoardView;
      KeyboardView keyBoardView = (KeyboardView) ViewBindings.findChildViewById(id, rootView);
      if (keyBoardView == null) {
        break missingId;
      }

      id = ViewIds3.pin_input;
      // A view found under pin_input that is not a CodeInputField makes this cast throw
      // ClassCastException instead of the missing-view NullPointerException.
      CodeInputField pinInput = (CodeInputField) ViewBindings.findChildViewById(id, rootView);
      if (pinInput == null) {
        break missingId;
      }

      id = ViewIds3.tvHint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvHint == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.vLoading;
      PulseLoaderView vLoading = (PulseLoaderView) ViewBindings.findChildViewById(id, rootView);
      if (vLoading == null) {
        break missingId;
      }

      id = ViewIds3.verify_error;
      AppCompatTextView verifyError = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (verifyError == null) {
        break missingId;
      }

      return new PakistanActivityValidateCardFourBinding((ConstraintLayout) rootView, clContent,
          icClose, keyBoardView, pinInput, tvHint, tvTitle, vLoading, verifyError);
    }
    // Reached only by a break; getResourceName throws Resources.NotFoundException instead if the
    // id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
