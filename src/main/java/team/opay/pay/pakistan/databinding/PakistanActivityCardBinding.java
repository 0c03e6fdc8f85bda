/*
 * Wraps the pakistan_activity_card layout, whose FrameLayout root doubles as fragmentContainer, so
 * getRoot() and fragmentContainer return the same view. inflate produces the view and passes it to
 * bind. bind has no child lookups, so it fails only on a null root or a root of the wrong type.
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

public final class PakistanActivityCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private PakistanActivityCardBinding(@NonNull FrameLayout rootView,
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
  public static PakistanActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_activity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityCardBinding bind(@NonNull View rootView) {
    // Rejects a null rootView with the message rootView before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root instead of finding a child means a non-FrameLayout root throws
    // ClassCastException.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new PakistanActivityCardBinding((FrameLayout) rootView, fragmentContainer);
  }
}
