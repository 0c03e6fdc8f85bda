/*
 * Wraps the pakistan_activity_card_active layout, whose root is a FrameLayout that also serves as
 * fragmentContainer, so getRoot() and fragmentContainer are one object. inflate builds the view
 * and calls bind. bind performs no child lookups, so no missing-id error can arise.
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

public final class PakistanActivityCardActiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private PakistanActivityCardActiveBinding(@NonNull FrameLayout rootView,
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
  public static PakistanActivityCardActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityCardActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_activity_card_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityCardActiveBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message rootView, before the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container, so a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new PakistanActivityCardActiveBinding((FrameLayout) rootView, fragmentContainer);
  }
}
