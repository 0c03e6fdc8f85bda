/*
 * Binds the views of a layout built around a SupportEditText input: a content container, close and
 * clear icons, a submit button, hint and title text, a pulse loader and an error text. Callers
 * either use an inflate overload, which inflates without attaching, adds the root to the parent
 * only on request and then calls bind, or call bind directly on an existing view. bind resolves
 * nine children in a fixed order and returns a holder only when all are present. Otherwise it
 * throws with the resource name of the first missing one.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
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

import team.opay.pay.pakistan.widget.PulseLoaderView;
import team.opay.pay.pakistan.widget.SupportEditText;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityValidateFullAccountBinding implements ViewBinding {
  /**
   * Private; bind stores the view it was given here and getRoot returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final SupportEditText pinInput;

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
   * Private so that instances come only from bind, after each of the nine lookups has returned a
   * view.
   */
  private PakistanActivityValidateFullAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView icClose,
      @NonNull ImageView ivClear, @NonNull SupportEditText pinInput,
      @NonNull MaterialButton submitButton, @NonNull TextView tvHint,
      @NonNull AppCompatTextView tvTitle, @NonNull PulseLoaderView vLoading,
      @NonNull AppCompatTextView verifyError) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.icClose = icClose;
    this.ivClear = ivClear;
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
  public static PakistanActivityValidateFullAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityValidateFullAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater create layout params for the root; attachToRoot
    // stays false so the call returns the root itself for bind.
    View root = inflater.inflate(LayoutIds.pakistan_activity_validate_full_account, parent, false);
    if (attachToParent) {
      // Only runs with attachToParent true, where a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityValidateFullAccountBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only way to reach the error path, and id then holds the id
    // of the lookup that yielded null. With clContent, ic_close and ivClear found but pin_input
    // missing, the error names pin_input.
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

      id = ViewIds3.pin_input;
      // A view under pin_input of another type throws ClassCastException here, not the
      // missing-view error.
      SupportEditText pinInput = (SupportEditText) ViewBindings.findChildViewById(id, rootView);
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

      return new PakistanActivityValidateFullAccountBinding((ConstraintLayout) rootView, clContent,
          icClose, ivClear, pinInput, submitButton, tvHint, tvTitle, vLoading, verifyError);
    }
    // Reports the first missing view by resource name; Resources.NotFoundException is thrown
    // instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
