/*
 * Binds the pakistan_pulse_loader layout, a ConstraintLayout holding an ImageView logo and a
 * ProgressBar. The inflate overloads create the tree and call bind. bind finds both children by id
 * before building the binding through the private constructor.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanPulseLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  private PakistanPulseLoaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.logo = logo;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanPulseLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanPulseLoaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the root to the parent if requested.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_pulse_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanPulseLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // logo is looked up before progress_bar, so when both are absent only logo is reported.
      id = ViewIds3.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (logo == null) {
        break missingId;
      }

      // The resource id is named progress_bar, and its view is stored in the progressBar field.
      id = ViewIds3.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new PakistanPulseLoaderBinding((ConstraintLayout) rootView, logo, progressBar);
    }
    // Converts the id that broke the block into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
