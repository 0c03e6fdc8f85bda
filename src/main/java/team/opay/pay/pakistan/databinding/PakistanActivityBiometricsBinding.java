/*
 * Wraps the pakistan_activity_biometrics layout, a ConstraintLayout root with a FrameLayout child
 * that is found by id and exposed as fragmentContainer. inflate builds the view tree and hands its
 * root to bind. bind looks up that one child and either builds the binding or throws a
 * NullPointerException naming the missing id.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityBiometricsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private PakistanActivityBiometricsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityBiometricsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityBiometricsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it; attaching is done below only when requested.
    View root = inflater.inflate(LayoutIds.pakistan_activity_biometrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityBiometricsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds a single lookup, so breaking out leaves id at fragment_container,
    // the only id this message can ever name.
    missingId: {
      id = ViewIds3.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Here the root and fragmentContainer are distinct views, unlike layouts whose root is the
      // container. The root cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new PakistanActivityBiometricsBinding((ConstraintLayout) rootView, fragmentContainer);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
