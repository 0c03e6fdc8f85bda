/*
 * Binds the views of the mother-name validation layout to typed final fields. inflate builds the
 * tree from its layout resource and hands the root to bind, which resolves nine children in a
 * fixed order and constructs the binding only when every one is found; otherwise it throws, naming
 * the first absent id. Compared with the ID binding above it has no keyboard view, while keeping
 * the SupportEditText input, clear icon and submit button, so code that touches keyBoardView
 * cannot use this binding.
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

public final class PakistanActivityValidateMotherNameBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind casts the root it is given to ConstraintLayout,
   * so the layout must use that type at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final ImageView ivClear;

  /**
   * Although named pinInput, this is a SupportEditText looked up by the pin_input id; a different
   * widget type at that id fails the cast in bind.
   */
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
   * Reachable only from bind after all lookups succeeded, which is what backs the non-null
   * contract on every public field.
   */
  private PakistanActivityValidateMotherNameBinding(@NonNull ConstraintLayout rootView,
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
    // The same view object that bind received, so detaching or re-adding it moves every bound
    // child with it.
    return rootView;
  }

  @NonNull
  public static PakistanActivityValidateMotherNameBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment; the caller is responsible for
    // adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityValidateMotherNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only derives layout params from parent;
    // attaching is left to the step below.
    View root = inflater.inflate(LayoutIds.pakistan_activity_validate_mother_name, parent, false);
    // With attachToParent true a null parent leads to a NullPointerException at addView, so
    // callers must supply one in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityValidateMotherNameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out with id still holding that view's id, so the constructor is
    // skipped and later views are not searched.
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

      id = ViewIds3.ivClear;
      ImageView ivClear = (ImageView) ViewBindings.findChildView(id, rootView);
      if (ivClear == null) {
        break missingId;
      }

      id = ViewIds3.pin_input;
      // If the view at pin_input exists but is not a SupportEditText, a ClassCastException escapes
      // instead of the missing-view error below.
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

      // Reached only after all nine lookups return a view; casting the root throws if it is not a
      // ConstraintLayout.
      return new PakistanActivityValidateMotherNameBinding((ConstraintLayout) rootView, clContent,
          icClose, ivClear, pinInput, submitButton, tvHint, tvTitle, vLoading, verifyError);
    }
    // Resolves the failing id to its package:type/entry name; for example, a layout without the
    // clear icon yields a message ending in the ivClear entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that want to handle a bad layout must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
