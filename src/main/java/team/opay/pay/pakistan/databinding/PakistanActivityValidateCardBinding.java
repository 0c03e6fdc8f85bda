/*
 * Wraps the views of one layout: a content container, close and clear icons, a keyboard view, a
 * BandCardEditText input, a submit button, hint and title text, a pulse loader and an error text.
 * inflate inflates without attaching, optionally adds the root to the parent itself and hands the
 * root to bind; bind can also wrap a view the caller already inflated. bind resolves ten children
 * in one fixed order, then builds the holder through the private constructor, which only bind
 * calls.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.BandCardEditText;
import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityValidateCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final KeyboardView keyBoardView;

  @NonNull
  public final BandCardEditText pinInput;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final PulseLoaderView vLoading;

  @NonNull
  public final AppCompatTextView verifyError;

  /**
   * Private and only called from bind after every lookup has succeeded, so no field is ever null.
   */
  private PakistanActivityValidateCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView icClose,
      @NonNull ImageView ivClear, @NonNull KeyboardView keyBoardView,
      @NonNull BandCardEditText pinInput, @NonNull MaterialButton submitButton,
      @NonNull TextView tvHint, @NonNull AppCompatTextView tvTitle, @NonNull PulseLoaderView vLoading,
      @NonNull AppCompatTextView verifyError) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.icClose = icClose;
    this.ivClear = ivClear;
    this.keyBoardView = keyBoardView;
    this.pinInput = pinInput;
    this.submitButton = submitButton;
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
  public static PakistanActivityValidateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityValidateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_activity_validate_card, parent, false);
    // Attaching happens here rather than inside inflate so that bind always receives the layout's
    // own root view, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityValidateCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. id
    // carries the last id tried, so with nine views found and verify_error absent, the message
    // names verify_error.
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

      id = ViewIds3.ivClear;
      ImageView ivClear = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivClear == null) {
        break missingId;
      }

      id = ViewIds3.keyBoardView;
      // Each cast is only checked at run time: a view that exists under this id but is not a
      // KeyboardView throws ClassCastException here rather than the missing-view error.
      KeyboardView keyBoardView = (KeyboardView) ViewBindings.findChildViewById(id, rootView);
      if (keyBoardView == null) {
        break missingId;
      }

      id = ViewIds3.pin_input;
      BandCardEditText pinInput = (BandCardEditText) ViewBindings.findChildViewById(id, rootView);
      if (pinInput == null) {
        break missingId;
      }

      id = ViewIds3.submit_button;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (submitButton == null) {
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

      // The root cast likewise fails with ClassCastException if bind is handed a view that is not
      // a ConstraintLayout, even when all ten children were found.
      return new PakistanActivityValidateCardBinding((ConstraintLayout) rootView, clContent, icClose,
          ivClear, keyBoardView, pinInput, submitButton, tvHint, tvTitle, vLoading, verifyError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name from the line above, so callers
    // see which required view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
