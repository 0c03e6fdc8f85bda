/*
 * Gives typed, final access to the views of the layout
 * LayoutIds.pakistan_fragment_change_card_pin. Both inflate overloads create the view tree and
 * hand it to bind. bind fetches each required child by id in a fixed order, and it builds the
 * binding through the private constructor only if every lookup returned a view. The first lookup
 * that returns null ends the search, and that id is turned into a resource name for the thrown
 * NullPointerException.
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

public final class PakistanFragmentChangeCardPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CodeInputField cifInput;

  @NonNull
  public final CodeInputField cifInputRepeat;

  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRepeatTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView verifyError;

  /**
   * Private, so bind is the only way to build one; by the time it runs, every argument has passed
   * its null check.
   */
  private PakistanFragmentChangeCardPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull CodeInputField cifInput, @NonNull CodeInputField cifInputRepeat,
      @NonNull ConstraintLayout fragmentContent, @NonNull MaterialButton submitButton,
      @NonNull TextView tvContent, @NonNull TextView tvRepeatTitle, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView verifyError) {
    this.rootView = rootView;
    this.cifInput = cifInput;
    this.cifInputRepeat = cifInputRepeat;
    this.fragmentContent = fragmentContent;
    this.submitButton = submitButton;
    this.tvContent = tvContent;
    this.tvRepeatTitle = tvRepeatTitle;
    this.tvTitle = tvTitle;
    this.verifyError = verifyError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentChangeCardPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentChangeCardPinBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; the addView
    // below does the attaching, and a non-null parent still lets the inflater generate layout
    // params for the root.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_change_card_pin, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentChangeCardPinBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id still holding the lookup that failed.
    missingId: {
      id = ViewIds3.cif_input;
      // A view found under this id but of another class makes the cast throw ClassCastException,
      // not the missing-view error.
      CodeInputField cifInput = (CodeInputField) ViewBindings.findChildViewById(id, rootView);
      if (cifInput == null) {
        break missingId;
      }

      id = ViewIds3.cif_input_repeat;
      CodeInputField cifInputRepeat = (CodeInputField) ViewBindings.findChildViewById(id, rootView);
      if (cifInputRepeat == null) {
        break missingId;
      }

      // The root itself is cast here and id is left unchanged, so a root that is not a
      // ConstraintLayout fails with ClassCastException.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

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

      // Reached only when all seven lookups found a view.
      return new PakistanFragmentChangeCardPinBinding((ConstraintLayout) rootView, cifInput,
          cifInputRepeat, fragmentContent, submitButton, tvContent, tvRepeatTitle, tvTitle,
          verifyError);
    }
    // Example: if cif_input is found but cif_input_repeat is not, id still equals
    // ViewIds3.cif_input_repeat, so the message names that resource and the view found earlier is
    // dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
