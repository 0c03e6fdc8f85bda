/*
 * Binds the guide dialog layout, whose root FrameLayout also serves as the fragmentLayout
 * container. No child lookup happens, so bind cannot fail on a missing id. It fails only on a null
 * root, with a NullPointerException, or on a root that is not a FrameLayout, with a
 * ClassCastException.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import unnamed.LayoutIds;

public final class PakistanNewGuideDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentLayout;

  private PakistanNewGuideDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentLayout) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanNewGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanNewGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it just when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_new_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanNewGuideDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: fragmentLayout and rootView end up as the same object.
    FrameLayout fragmentLayout = (FrameLayout) rootView;

    return new PakistanNewGuideDialogBinding((FrameLayout) rootView, fragmentLayout);
  }
}
