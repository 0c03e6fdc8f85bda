/*
 * Binds the two views of the layout LayoutIds.pakistan_activity_apply_card_pending: a Lottie
 * animation and the root ConstraintLayout. inflate builds the layout and delegates to bind. bind
 * throws with the resource name if animation_view is absent, so no instance exists without it.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanActivityApplyCardPendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout fragmentContent;

  private PakistanActivityApplyCardPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout fragmentContent) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.fragmentContent = fragmentContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityApplyCardPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityApplyCardPendingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root rather than the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_activity_apply_card_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityApplyCardPendingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    missingId: {
      id = ViewIds3.animation_view;
      // The only real lookup here; the cast throws ClassCastException if animation_view is some
      // other view type.
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Cast only after the lookup succeeds, so a root of another type that lacks animation_view
      // reports the missing id first; fragmentContent and getRoot() return the same object.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      return new PakistanActivityApplyCardPendingBinding((ConstraintLayout) rootView, animationView,
          fragmentContent);
    }
    // Reached only via the break above, so id is always animation_view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
