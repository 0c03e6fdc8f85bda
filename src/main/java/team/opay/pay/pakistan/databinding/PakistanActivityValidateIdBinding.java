/*
 * Binds the views of the ID-validation layout to typed final fields so callers can reach them
 * without repeated lookups. There are two ways in: inflate builds the view tree from the layout
 * resource and passes the root to bind, or a caller passes an already inflated root straight to
 * bind. bind looks up ten child views by id in a fixed order and calls the private constructor
 * only after all of them are found, so no instance exists with a missing view. The root stays
 * private and is exposed only through getRoot.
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

import team.opay.pay.pakistan.widget.PulseLoaderView;
import team.opay.pay.pakistan.widget.SupportEditText;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityValidateIdBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it receives to ConstraintLayout, so the layout's
   * outermost element must be of that type.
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
  public final KeyboardView keyBoardView;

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
   * Private so that bind is the only route in, which ensures every argument was found non-null
   * before it is stored.
   */
  private PakistanActivityValidateIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView icClose,
      @NonNull ImageView ivClear, @NonNull KeyboardView keyBoardView,
      @NonNull SupportEditText pinInput, @NonNull MaterialButton submitButton,
      @NonNull TextView tvHint, @NonNull AppCompatTextView tvTitle,
      @NonNull PulseLoaderView vLoading, @NonNull AppCompatTextView verifyError) {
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
    // Returns the same root that was passed to bind, so attaching it to a window or parent shows
    // every bound field at once.
    return rootView;
  }

  @NonNull
  public static PakistanActivityValidateIdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityValidateIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, which happens separately below.
    View root = inflater.inflate(LayoutIds.pakistan_activity_validate_id, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityValidateIdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any lookup that finds nothing breaks out of this block with id still set to that view,
    // skipping the constructor; only the first missing view in this order is reported.
    missingId: {
      id = ViewIds3.clContent;
      // If a view with this id exists but has another type, the cast throws ClassCastException,
      // which is not caught here.
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildView(id, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds3.ic_close;
      AppCompatImageView icClose = (AppCompatImageView) ViewBindings.findChildView(id, rootView);
      if (icClose == null) {
        break missingId;
      }

      id = ViewIds3.ivClear;
      ImageView ivClear = (ImageView) ViewBindings.findChildView(id, rootView);
      if (ivClear == null) {
        break missingId;
      }

      id = ViewIds3.keyBoardView;
      KeyboardView keyBoardView = (KeyboardView) ViewBindings.findChildView(id, rootView);
      if (keyBoardView == null) {
        break missingId;
      }

      id = ViewIds3.pin_input;
      SupportEditText pinInput = (SupportEditText) ViewBindings.findChildView(id, rootView);
      if (pinInput == null) {
        break missingId;
      }

      id = ViewIds3.submit_button;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildView(id, rootView);
      if (submitButton == null) {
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

      // Reached only when all ten lookups returned non-null; the cast of rootView fails if the
      // root is not a ConstraintLayout.
      return new PakistanActivityValidateIdBinding((ConstraintLayout) rootView, clContent, icClose,
          ivClear, keyBoardView, pinInput, submitButton, tvHint, tvTitle, vLoading, verifyError);
    }
    // Turns the int id back into its full package:type/entry name; for example, if ivClear is
    // absent, id equals ViewIds3.ivClear and the message names that entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, not a resource or cast exception, so
    // handlers must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
