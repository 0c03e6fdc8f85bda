/*
 * Wraps the card container layout, whose root FrameLayout is itself the fragmentContainerCard
 * view, so bind performs no child lookups and both fields refer to the same object.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import unnamed.LayoutIds;

public final class PakistanFragmentCardContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerCard;

  private PakistanFragmentCardContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainerCard) {
    this.rootView = rootView;
    this.fragmentContainerCard = fragmentContainerCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentCardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentCardContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_card_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentCardContainerBinding bind(@NonNull View rootView) {
    // An explicit null check, since no lookup exists here that would otherwise report a missing
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root is the only validation: a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout fragmentContainerCard = (FrameLayout) rootView;

    return new PakistanFragmentCardContainerBinding((FrameLayout) rootView,
        fragmentContainerCard);
  }
}
