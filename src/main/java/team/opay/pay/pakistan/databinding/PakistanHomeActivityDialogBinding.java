/*
 * Binds the home activity dialog layout, a ConstraintLayout holding two image views, iv_close and
 * iv_home_activity. inflate builds it from LayoutIds.pakistan_home_activity_dialog and hands the
 * root to bind. bind looks up both images and throws with the resource name of the first one
 * missing.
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

public final class PakistanHomeActivityDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHomeActivity;

  private PakistanHomeActivityDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivHomeActivity) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHomeActivity = ivHomeActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanHomeActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanHomeActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false, so attaching happens only below and only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_home_activity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanHomeActivityDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    // A missing iv_close ends the block before iv_home_activity is looked up, so only iv_close is
    // named.
    missingId: {
      id = ViewIds3.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds3.iv_home_activity;
      ImageView ivHomeActivity = ViewBindings.findChildViewById(id, rootView);
      if (ivHomeActivity == null) {
        break missingId;
      }

      // The root cast runs only here, after both lookups, so another root type throws
      // ClassCastException.
      return new PakistanHomeActivityDialogBinding((ConstraintLayout) rootView, ivClose,
          ivHomeActivity);
    }
    // id holds the failed lookup's constant when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
