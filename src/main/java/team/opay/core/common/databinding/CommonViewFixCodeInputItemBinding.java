/*
 * Wraps a layout whose root is a single AppCompatTextView, used as one item of a fixed-length code
 * input. inflate inflates it and passes the root to bind, which checks for null and casts, so
 * getRoot hands back the text view typed as AppCompatTextView.
 */
package team.opay.core.common.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.LayoutIds2;

public final class CommonViewFixCodeInputItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private CommonViewFixCodeInputItemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewFixCodeInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewFixCodeInputItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and it must be non-null when attachToParent is
    // true because addView is then called on it.
    View root = inflater.inflate(LayoutIds2.common_view_fix_code_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewFixCodeInputItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root view is not an AppCompatTextView.
    return new CommonViewFixCodeInputItemBinding((AppCompatTextView) rootView);
  }
}
