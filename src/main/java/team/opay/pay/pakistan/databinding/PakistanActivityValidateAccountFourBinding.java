/*
 * Holds typed references to the children of one inflated layout: a content container, a close
 * icon, a code input field, hint and title text, a pulse loader and an error text. Each child sits
 * in a public final field, and the root is kept private behind getRoot. Both inflate overloads end
 * in bind, and bind can also be called on a view inflated elsewhere. bind looks the children up by
 * id in a fixed order and throws on the first one that is absent, so an instance only exists with
 * every field non-null.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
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

public final class PakistanActivityValidateAccountFourBinding implements ViewBinding {
  /**
   * Set by bind to the exact view it was given, cast to ConstraintLayout; getRoot is the only way
   * out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView icClose;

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

  private PakistanActivityValidateAccountFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView icClose,
      @NonNull CodeInputField pinInput, @NonNull TextView tvHint, @NonNull AppCompatTextView tvTitle,
      @NonNull PulseLoaderView vLoading, @NonNull AppCompatTextView verifyError) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.icClose = icClose;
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
  public static PakistanActivityValidateAccountFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityValidateAccountFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the check below.
    View root = inflater.inflate(LayoutIds.pakistan_activity_validate_account_four, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so that case needs a non-null parent or this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityValidateAccountFourBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so when a lookup yields null it still holds that view's
    // id. If ic_close is missing, for example, the later lookups are skipped and the message names
    // ic_close.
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

      id = ViewIds3.pin_input;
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

      return new PakistanActivityValidateAccountFourBinding((ConstraintLayout) rootView, clContent,
          icClose, pinInput, tvHint, tvTitle, vLoading, verifyError);
    }
    // getResourceName maps the numeric id back to its resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
