/*
 * Binds a form-field layout with a ConstraintLayout root holding a title label, an asterisk label,
 * an editable text input and an error text. inflate builds the view tree and passes its root to
 * bind, which checks all four children in order and throws naming the first one it cannot find.
 */
package team.opay.core.common.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ViewIds;
import unnamed.LayoutIds2;

public final class CommonLayoutTextInputViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView errorInput;

  @NonNull
  public final AppCompatTextView labelAsterisk;

  @NonNull
  public final AppCompatTextView labelTitle;

  @NonNull
  public final AppCompatEditText textInput;

  /**
   * Reached only from bind once all four views are known to be non-null.
   */
  private CommonLayoutTextInputViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView errorInput, @NonNull AppCompatTextView labelAsterisk,
      @NonNull AppCompatTextView labelTitle, @NonNull AppCompatEditText textInput) {
    this.rootView = rootView;
    this.errorInput = errorInput;
    this.labelAsterisk = labelAsterisk;
    this.labelTitle = labelTitle;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutTextInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutTextInputViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds2.common_layout_text_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutTextInputViewBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still holds the failing ID after a break.
    int id;
    missingId: {
      id = ViewIds.error_input;
      AppCompatTextView errorInput = rootView.findViewById(id);
      if (errorInput == null) {
        break missingId;
      }

      id = ViewIds.label_asterisk;
      AppCompatTextView labelAsterisk = rootView.findViewById(id);
      if (labelAsterisk == null) {
        break missingId;
      }

      id = ViewIds.label_title;
      AppCompatTextView labelTitle = rootView.findViewById(id);
      if (labelTitle == null) {
        break missingId;
      }

      id = ViewIds.text_input;
      // Unlike the three labels this child is an AppCompatEditText; a view of another type under
      // this ID throws a ClassCastException on assignment.
      AppCompatEditText textInput = rootView.findViewById(id);
      if (textInput == null) {
        break missingId;
      }

      // Throws a ClassCastException if the inflated root is not a ConstraintLayout.
      return new CommonLayoutTextInputViewBinding((ConstraintLayout) rootView, errorInput,
          labelAsterisk, labelTitle, textInput);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
