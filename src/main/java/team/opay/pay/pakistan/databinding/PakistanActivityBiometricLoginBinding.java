/*
 * Wraps the pakistan_activity_biometric_login layout, whose root is itself a FrameLayout used as
 * fragmentContainer, so getRoot() and fragmentContainer return the same object. inflate builds the
 * view and passes it to bind. bind does no child lookups, so it cannot fail on a missing id.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds;

public final class PakistanActivityBiometricLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private PakistanActivityBiometricLoginBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityBiometricLoginBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityBiometricLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_activity_biometric_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityBiometricLoginBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message rootView, before the cast below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than a child being searched for, so a root that is not a FrameLayout
    // throws ClassCastException.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new PakistanActivityBiometricLoginBinding((FrameLayout) rootView, fragmentContainer);
  }
}
