/*
 * Binds a layout that has only a ConstraintLayout root and no child views, so bind performs no
 * lookups. The binding serves only to give callers the typed root, through the same inflate and
 * bind entry points as the other bindings.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;

public final class PakistanItemPayListPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PakistanItemPayListPlaceholderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemPayListPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemPayListPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_item_pay_list_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemPayListPlaceholderBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView. Without this check, casting null would
    // succeed and null would be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new PakistanItemPayListPlaceholderBinding((ConstraintLayout) rootView);
  }
}
