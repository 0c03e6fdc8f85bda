/*
 * Wraps a layout that is a single root view with no children, so a binding only hands that root
 * back through getRoot. inflate inflates it and calls bind, which does nothing but reject a null
 * view.
 */
package team.opay.core.common.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import unnamed.LayoutIds2;

public final class CommonOtpCursorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CommonOtpCursorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonOtpCursorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonOtpCursorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached here; if attachToParent is true the view is added afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds2.common_otp_cursor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonOtpCursorBinding bind(@NonNull View rootView) {
    // The only check bind makes, since there are no child IDs to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonOtpCursorBinding(rootView);
  }
}
