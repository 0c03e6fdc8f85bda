/*
 * Exposes the views of the layout LayoutIds.pakistan_fragment_debit_card_validate_last as final
 * typed fields. Either inflate overload inflates the tree and passes it to bind. bind checks six
 * children in order: one CodeInputField, an ImageView, two TextViews, a MaterialButton and an
 * AppCompatTextView. It constructs the binding only when none of them is null. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.edittext.CodeInputField;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanFragmentDebitCardValidateLastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CodeInputField cifInput;

  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final ImageView ivCardLastFourLogo;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView verifyError;

  /**
   * Reached only through bind, once every view has passed its null check.
   */
  private PakistanFragmentDebitCardValidateLastBinding(@NonNull ConstraintLayout rootView,
      @NonNull CodeInputField cifInput, @NonNull ConstraintLayout fragmentContent,
      @NonNull ImageView ivCardLastFourLogo, @NonNull TextView subTitle,
      @NonNull MaterialButton submitButton, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView verifyError) {
    this.rootView = rootView;
    this.cifInput = cifInput;
    this.fragmentContent = fragmentContent;
    this.ivCardLastFourLogo = ivCardLastFourLogo;
    this.subTitle = subTitle;
    this.submitButton = submitButton;
    this.tvTitle = tvTitle;
    this.verifyError = verifyError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentDebitCardValidateLastBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentDebitCardValidateLastBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params, and the optional
    // attach happens below.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_debit_card_validate_last, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentDebitCardValidateLastBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // A break lands right after this block, where id still holds the lookup that failed.
    missingId: {
      id = ViewIds3.cif_input;
      // A view found under this id but of another class throws ClassCastException from the cast,
      // not the missing-view error.
      CodeInputField cifInput = (CodeInputField) ViewBindings.findChildViewById(id, rootView);
      if (cifInput == null) {
        break missingId;
      }

      // id is not updated for this cast, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than naming a resource.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds3.iv_card_last_four_logo;
      ImageView ivCardLastFourLogo = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivCardLastFourLogo == null) {
        break missingId;
      }

      id = ViewIds3.sub_title;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (subTitle == null) {
        break missingId;
      }

      id = ViewIds3.submit_button;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.verify_error;
      AppCompatTextView verifyError = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (verifyError == null) {
        break missingId;
      }

      // Only reached after all six lookups succeeded.
      return new PakistanFragmentDebitCardValidateLastBinding((ConstraintLayout) rootView, cifInput,
          fragmentContent, ivCardLastFourLogo, subTitle, submitButton, tvTitle, verifyError);
    }
    // Example: if iv_card_last_four_logo is absent, id equals ViewIds3.iv_card_last_four_logo, and
    // the message carries that name while the cif_input already found is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
