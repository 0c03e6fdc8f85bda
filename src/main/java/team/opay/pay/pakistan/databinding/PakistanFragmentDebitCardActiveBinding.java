/*
 * Wraps the views of the layout LayoutIds.pakistan_fragment_debit_card_active in final typed
 * fields. inflate builds the tree and forwards it to bind. bind checks seven children in a fixed
 * order: two CodeInputFields, three TextViews, a MaterialButton and an AppCompatTextView. If all
 * are present it calls the private constructor. Otherwise it throws a NullPointerException built
 * from the resource name of the first id that came back null.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.edittext.CodeInputField;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanFragmentDebitCardActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CodeInputField cifInput;

  @NonNull
  public final CodeInputField cifInputRepeat;

  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRepeatTitle;

  @NonNull
  public final AppCompatTextView verifyError;

  /**
   * Only bind calls this, after checking every view, so each field is non-null once the object
   * exists.
   */
  private PakistanFragmentDebitCardActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CodeInputField cifInput, @NonNull CodeInputField cifInputRepeat,
      @NonNull ConstraintLayout fragmentContent, @NonNull TextView subTitle,
      @NonNull MaterialButton submitButton, @NonNull TextView tvContent,
      @NonNull TextView tvRepeatTitle, @NonNull AppCompatTextView verifyError) {
    this.rootView = rootView;
    this.cifInput = cifInput;
    this.cifInputRepeat = cifInputRepeat;
    this.fragmentContent = fragmentContent;
    this.subTitle = subTitle;
    this.submitButton = submitButton;
    this.tvContent = tvContent;
    this.tvRepeatTitle = tvRepeatTitle;
    this.verifyError = verifyError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentDebitCardActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form uses no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentDebitCardActiveBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose; with a non-null parent the inflater still builds layout params
    // for the root, and attaching waits for the check below.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_debit_card_active, parent, false);
    // parent.addView runs only on request and needs parent to be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentDebitCardActiveBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Each failed lookup breaks to the code after this block; only a full pass reaches the return
    // inside it.
    missingId: {
      id = ViewIds3.cif_input;
      CodeInputField cifInput = (CodeInputField) ViewBindings.findChildViewById(id, rootView);
      if (cifInput == null) {
        break missingId;
      }

      id = ViewIds3.cif_input_repeat;
      CodeInputField cifInputRepeat = (CodeInputField) ViewBindings.findChildViewById(id, rootView);
      if (cifInputRepeat == null) {
        break missingId;
      }

      // Cast rather than looked up, so id keeps its previous value and a non-ConstraintLayout root
      // ends in ClassCastException.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds3.sub_title;
      // Any lookup whose view has a different class than the cast expects throws
      // ClassCastException here instead of the missing-view error.
      TextView subTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (subTitle == null) {
        break missingId;
      }

      id = ViewIds3.submit_button;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds3.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds3.tv_repeat_title;
      TextView tvRepeatTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvRepeatTitle == null) {
        break missingId;
      }

      id = ViewIds3.verify_error;
      AppCompatTextView verifyError = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (verifyError == null) {
        break missingId;
      }

      // Runs only if all seven views were found.
      return new PakistanFragmentDebitCardActiveBinding((ConstraintLayout) rootView, cifInput,
          cifInputRepeat, fragmentContent, subTitle, submitButton, tvContent, tvRepeatTitle,
          verifyError);
    }
    // Example: if sub_title is absent, id equals ViewIds3.sub_title at the break, so the message
    // names that resource even though cif_input and cif_input_repeat were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
