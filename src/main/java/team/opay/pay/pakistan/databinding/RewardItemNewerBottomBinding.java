/*
 * Binds the reward_item_newer_bottom layout, which exposes no child views: the binding only wraps
 * the ConstraintLayout root for getRoot. inflate creates the tree, and bind wraps it without any
 * id lookups.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;

public final class RewardItemNewerBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RewardItemNewerBottomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardItemNewerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardItemNewerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.reward_item_newer_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardItemNewerBottomBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; a null root is the only case rejected
    // here, with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails at this cast with ClassCastException.
    return new RewardItemNewerBottomBinding((ConstraintLayout) rootView);
  }
}
