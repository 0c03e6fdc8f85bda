/*
 * Wraps the loading layout, giving typed access to its root ConstraintLayout and its logo
 * ImageView. Callers either use one of the two inflate overloads, which both end in bind, or pass
 * an already inflated view straight to bind. bind throws a NullPointerException naming the logo id
 * when that child is absent.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  private PakistanLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanLoadingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. The view is
    // added afterwards only when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(LayoutIds.pakistan_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds3.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (logo == null) {
        break missingId;
      }

      return new PakistanLoadingBinding((ConstraintLayout) rootView, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
