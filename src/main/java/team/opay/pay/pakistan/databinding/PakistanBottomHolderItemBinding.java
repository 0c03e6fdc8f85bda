/*
 * Wraps the root of a layout that exposes no child views, so binding reduces to a null check and a
 * cast to ConstraintLayout. When attachToParent is true, inflating also adds that root to the
 * given parent.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;

public final class PakistanBottomHolderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PakistanBottomHolderItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanBottomHolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanBottomHolderItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; attaching, if asked
    // for, is done by addView just below.
    View root = inflater.inflate(LayoutIds.pakistan_bottom_holder_item, parent, false);
    // A null parent with attachToParent true would fail in addView, so null is valid only together
    // with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanBottomHolderItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, this explicit check is the only guard against a null
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a ConstraintLayout.
    return new PakistanBottomHolderItemBinding((ConstraintLayout) rootView);
  }
}
