/*
 * Binds a layout whose only required child is a PulseLoaderView named loading, keeping it and the
 * ConstraintLayout root in final fields. Callers get an instance from inflate, which loads the
 * layout and hands the root to bind, or call bind directly on an already inflated view.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogKycInsufficientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PulseLoaderView loading;

  private PakistanDialogKycInsufficientBinding(@NonNull ConstraintLayout rootView,
      @NonNull PulseLoaderView loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogKycInsufficientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogKycInsufficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so root stays the layout's own view; a true attachToParent is
    // honored by addView below and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_kyc_insufficient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogKycInsufficientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the id reported on the error path can only be this one.
      id = ViewIds3.loading;
      PulseLoaderView loading = (PulseLoaderView) ViewBindings.findChildViewById(id, rootView);
      if (loading == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new PakistanDialogKycInsufficientBinding((ConstraintLayout) rootView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
