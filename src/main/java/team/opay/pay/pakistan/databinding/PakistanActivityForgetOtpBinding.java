/*
 * Binds the pakistan_activity_forget_otp layout, whose single required child is a FrameLayout
 * looked up by ID under a ConstraintLayout root. Both inflate overloads end in bind, which throws
 * if that container is absent.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class PakistanActivityForgetOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private PakistanActivityForgetOtpBinding(@NonNull ConstraintLayout rootView,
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
  public static PakistanActivityForgetOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityForgetOtpBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the return value. If attachToParent is true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(LayoutIds.pakistan_activity_forget_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityForgetOtpBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always means fragment_container was not found.
    missingId: {
      id = ViewIds.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new PakistanActivityForgetOtpBinding((ConstraintLayout) rootView, fragmentContainer);
    }
    // The exception message ends with the resource name of fragment_container, in the form
    // package:id/fragment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
