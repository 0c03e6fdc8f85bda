/*
 * Binds the views of the PIN validation layout to typed final fields. inflate builds the tree from
 * its layout resource and passes the root to bind, which looks up nine children in a fixed order
 * and constructs the binding only if every one is present; otherwise it throws, naming the first
 * missing id. It pairs a CodeInputField with the keyboard view, a hint and a forget-PIN text, and
 * has no submit button or clear icon.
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

public final class PakistanActivityValidatePinBinding implements ViewBinding {
  /**
   * Stored after bind casts it to ConstraintLayout, which requires the layout's top element to be
   * of that type.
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

  /**
   * Bound by the tvForgetPin id and required like every other field; a layout without it cannot
   * produce this binding.
   */
  @NonNull
  public final AppCompatTextView tvForgetPin;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final PulseLoaderView vLoading;

  @NonNull
  public final AppCompatTextView verifyError;

  /**
   * Private so bind is the only caller, which runs it only after every lookup has returned a view.
   */
  private PakistanActivityValidatePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView icClose,
      @NonNull KeyboardView keyBoardView, @NonNull CodeInputField pinInput,
      @NonNull AppCompatTextView tvForgetPin, @NonNull TextView tvHint,
      @NonNull AppCompatTextView tvTitle, @NonNull PulseLoaderView vLoading,
      @NonNull AppCompatTextView verifyError) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.icClose = icClose;
    this.keyBoardView = keyBoardView;
    this.pinInput = pinInput;
    this.tvForgetPin = tvForgetPin;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.vLoading = vLoading;
    this.verifyError = verifyError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root that bind received, so attaching or removing it carries all bound views along.
    return rootView;
  }

  @NonNull
  public static PakistanActivityValidatePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityValidatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent serves only to build layout params here, and attaching
    // happens in the step below.
    View root = inflater.inflate(LayoutIds.pakistan_activity_validate_pin, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityValidatePinBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out with id still holding that view's id, skipping both the remaining
    // lookups and the constructor.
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
      // Throws ClassCastException if the view at pin_input is not a CodeInputField, before any
      // missing-view check applies.
      CodeInputField pinInput = (CodeInputField) ViewBindings.findChildView(id, rootView);
      if (pinInput == null) {
        break missingId;
      }

      id = ViewIds3.tvForgetPin;
      AppCompatTextView tvForgetPin = (AppCompatTextView) ViewBindings.findChildView(id, rootView);
      if (tvForgetPin == null) {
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

      // Reached only after all nine lookups succeeded; the root cast throws if the root is not a
      // ConstraintLayout.
      return new PakistanActivityValidatePinBinding((ConstraintLayout) rootView, clContent, icClose,
          keyBoardView, pinInput, tvForgetPin, tvHint, tvTitle, vLoading, verifyError);
    }
    // Turns the failing id into its package:type/entry name; for example, with the forget-PIN text
    // absent, id equals ViewIds3.tvForgetPin and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so only handlers for that type see a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
