/*
 * Holds typed references to the validation pool screen's views. inflate builds the view tree from
 * the layout resource and passes it to bind. bind looks up the single required child, vLoading,
 * and returns a binding, or throws if that child is absent. fragmentContainer is the root itself,
 * so it and getRoot return the same ConstraintLayout.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityValidationPoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final PulseLoaderView vLoading;

  private PakistanActivityValidationPoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentContainer, @NonNull PulseLoaderView vLoading) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityValidationPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityValidationPoolBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root LayoutParams that suit that container, while
    // false leaves attaching to the next step; when attachToParent is true, parent must not be
    // null or addView fails.
    View root = inflater.inflate(LayoutIds.pakistan_activity_validation_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityValidationPoolBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor. id still holds
    // the id of that lookup, so the exception after the block names exactly the view that was not
    // found.
    missingId: {
      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

      id = ViewIds3.v_loading;
      PulseLoaderView vLoading = (PulseLoaderView) ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      return new PakistanActivityValidationPoolBinding((ConstraintLayout) rootView,
          fragmentContainer, vLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
