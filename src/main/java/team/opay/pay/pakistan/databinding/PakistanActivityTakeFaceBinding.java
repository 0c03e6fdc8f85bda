/*
 * Binds the camera-preview layout, including its CameraX PreviewView, to non-null typed fields.
 * inflate turns the layout resource into a root view, attaches it only on request, and passes it
 * to bind. bind resolves each child by id in declaration order. It then either builds the instance
 * through the private constructor or throws for the first id it cannot find.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityTakeFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView takePhotoButton;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final TextView tvFaceT1;

  @NonNull
  public final View vCircle;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Reached only from bind after every lookup has succeeded; the root is not looked up but is the
   * view bind received, cast to ConstraintLayout.
   */
  private PakistanActivityTakeFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gLine, @NonNull ImageView ivBack, @NonNull ProgressBar progressBar,
      @NonNull ImageView takePhotoButton, @NonNull TextView tvFace, @NonNull TextView tvFaceT1,
      @NonNull View vCircle, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.gLine = gLine;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.takePhotoButton = takePhotoButton;
    this.tvFace = tvFace;
    this.tvFaceT1 = tvFaceT1;
    this.vCircle = vCircle;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityTakeFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityTakeFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done explicitly
    // below, so the returned root is always this layout's own top view, and a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_activity_take_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityTakeFaceBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup breaks out of the block it identifies the
    // missing view for the message below.
    int id;
    missingId: {
      id = ViewIds3.g_line;
      Guideline gLine = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (gLine == null) {
        break missingId;
      }

      id = ViewIds3.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds3.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds3.take_photo_button;
      ImageView takePhotoButton = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = ViewIds3.tv_face;
      TextView tvFace = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvFace == null) {
        break missingId;
      }

      id = ViewIds3.tv_face_t1;
      TextView tvFaceT1 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvFaceT1 == null) {
        break missingId;
      }

      id = ViewIds3.v_circle;
      // Kept as a plain View with no cast, so a view of any class with this id is accepted.
      View vCircle = ViewBindings.findChildViewById(id, rootView);
      if (vCircle == null) {
        break missingId;
      }

      id = ViewIds3.view_finder;
      // The cast fails with ClassCastException if a view of another class carries this id.
      PreviewView viewFinder = (PreviewView) ViewBindings.findChildViewById(id, rootView);
      if (viewFinder == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails after all child
      // lookups have already succeeded.
      return new PakistanActivityTakeFaceBinding((ConstraintLayout) rootView, gLine, ivBack,
          progressBar, takePhotoButton, tvFace, tvFaceT1, vCircle, viewFinder);
    }
    // Example: if g_line through tv_face_t1 resolve but v_circle does not, the message names
    // v_circle, and view_finder is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
