/*
 * Binds a ConstraintLayout root that holds a biometric icon and its title text. bind finds both
 * children by id, throws on the first one missing, and only then casts the root. The inflate
 * overloads create the layout detached from any parent and attach it by hand if asked. Each path
 * ends in bind, so the same checks apply however the view was created.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

/**
 * The root is typed as ConstraintLayout, so getRoot needs no cast by callers.
 */
public final class PakistanViewStubPinLockFingerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBiometric;

  @NonNull
  public final TextView tvBiometricTitle;

  private PakistanViewStubPinLockFingerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBiometric, @NonNull TextView tvBiometricTitle) {
    this.rootView = rootView;
    this.ivBiometric = ivBiometric;
    this.tvBiometricTitle = tvBiometricTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view passed in may come from inflate or from an existing hierarchy; either way it must be
   * a ConstraintLayout containing both ids.
   */
  @NonNull
  public static PakistanViewStubPinLockFingerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with the id that was not found.
    int id;
    missingId: {
      id = ViewIds3.iv_biometric;
      ImageView ivBiometric = (ImageView) ViewBindings.findChildById(id, rootView);
      if (ivBiometric == null) {
        break missingId;
      }

      id = ViewIds3.tv_biometric_title;
      TextView tvBiometricTitle = (TextView) ViewBindings.findChildById(id, rootView);
      if (tvBiometricTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root of another type with both
      // children present therefore fails here with a ClassCastException.
      return new PakistanViewStubPinLockFingerBinding((ConstraintLayout) rootView, ivBiometric,
          tvBiometricTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanViewStubPinLockFingerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With true, the inflated root is
   * added through parent.addView.
   */
  @NonNull
  public static PakistanViewStubPinLockFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself, so the parent only provides layout
    // parameters at this step.
    View root = inflater.inflate(LayoutIds.pakistan_view_stub_pin_lock_finger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
