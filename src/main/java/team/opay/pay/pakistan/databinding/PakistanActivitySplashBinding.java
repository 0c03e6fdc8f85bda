/*
 * Wraps the splash layout in typed fields: inflate creates the layout and passes its root to bind,
 * which checks the single required child and then builds the instance.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBg;

  /**
   * Reached only from bind, which passes the root view both as rootView and as container.
   */
  private PakistanActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.container = container;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, the parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(LayoutIds.pakistan_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // The block assigns id only right before the ivBg lookup, and its only break follows that
    // assignment, so the error path below always reports the ivBg id.
    missingId: {
      // container is not looked up: it is the root view cast to ConstraintLayout, so container and
      // rootView are always the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds3.ivBg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      return new PakistanActivitySplashBinding((ConstraintLayout) rootView, container, ivBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
