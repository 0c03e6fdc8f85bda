/*
 * Binds the views of the ID-card capture layout, including its CameraX PreviewView, capture
 * controls, images and four plain edge views, to non-null typed fields. Either inflate overload
 * inflates the layout resource, optionally attaches it, and passes the root to bind. bind can also
 * be called on an existing view. It resolves each child by id in a fixed order. It throws with the
 * resource name of the first missing one, or else calls the private constructor, so every instance
 * is fully populated.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityTakeIdCardBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backNavigationButton;

  @NonNull
  public final ImageView cameraConfirm;

  @NonNull
  public final ImageView cameraRetry;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView takePhotoButton;

  @NonNull
  public final ImageView temporaryImg;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLift;

  @NonNull
  public final View vRight;

  @NonNull
  public final View vTop;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private PakistanActivityTakeIdCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backNavigationButton, @NonNull ImageView cameraConfirm,
      @NonNull ImageView cameraRetry, @NonNull ImageView coverImg, @NonNull ProgressBar progressBar,
      @NonNull ImageView takePhotoButton, @NonNull ImageView temporaryImg, @NonNull TextView tvFace,
      @NonNull View vBottom, @NonNull View vLift, @NonNull View vRight, @NonNull View vTop,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.backNavigationButton = backNavigationButton;
    this.cameraConfirm = cameraConfirm;
    this.cameraRetry = cameraRetry;
    this.coverImg = coverImg;
    this.progressBar = progressBar;
    this.takePhotoButton = takePhotoButton;
    this.temporaryImg = temporaryImg;
    this.tvFace = tvFace;
    this.vBottom = vBottom;
    this.vLift = vLift;
    this.vRight = vRight;
    this.vTop = vTop;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityTakeIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment, leaving the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityTakeIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is this layout's root; the parent, if
    // any, only supplies layout params. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.pakistan_activity_take_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityTakeIdCardBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it names exactly the view that was not
    // found.
    int id;
    // Every failed lookup breaks to the error path after this block; the return at its end runs
    // only when all thirteen children were found.
    missingId: {
      id = ViewIds3.back_navigation_button;
      // Declared as AppCompatImageView rather than the plain ImageView used for the other images,
      // so the cast requires an AppCompatImageView or a subclass.
      AppCompatImageView backNavigationButton =
          (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (backNavigationButton == null) {
        break missingId;
      }

      id = ViewIds3.camera_confirm;
      ImageView cameraConfirm = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (cameraConfirm == null) {
        break missingId;
      }

      id = ViewIds3.camera_retry;
      ImageView cameraRetry = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (cameraRetry == null) {
        break missingId;
      }

      id = ViewIds3.cover_img;
      ImageView coverImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (coverImg == null) {
        break missingId;
      }

      // The progress_bar, take_photo_button, tv_face and view_finder constants are also used in
      // PakistanActivityTakeFaceBinding; each call here passes this binding's own rootView.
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

      id = ViewIds3.temporary_img;
      ImageView temporaryImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (temporaryImg == null) {
        break missingId;
      }

      id = ViewIds3.tv_face;
      TextView tvFace = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvFace == null) {
        break missingId;
      }

      id = ViewIds3.v_bottom;
      // The four edge views are kept as plain Views with no cast, so any view class with these ids
      // is accepted.
      View vBottom = ViewBindings.findChildViewById(id, rootView);
      if (vBottom == null) {
        break missingId;
      }

      id = ViewIds3.v_lift;
      View vLift = ViewBindings.findChildViewById(id, rootView);
      if (vLift == null) {
        break missingId;
      }

      id = ViewIds3.v_right;
      View vRight = ViewBindings.findChildViewById(id, rootView);
      if (vRight == null) {
        break missingId;
      }

      id = ViewIds3.v_top;
      View vTop = ViewBindings.findChildViewById(id, rootView);
      if (vTop == null) {
        break missingId;
      }

      id = ViewIds3.view_finder;
      PreviewView viewFinder = (PreviewView) ViewBindings.findChildViewById(id, rootView);
      if (viewFinder == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all child lookups have succeeded.
      return new PakistanActivityTakeIdCardBinding((ConstraintLayout) rootView,
          backNavigationButton, cameraConfirm, cameraRetry, coverImg, progressBar, takePhotoButton,
          temporaryImg, tvFace, vBottom, vLift, vRight, vTop, viewFinder);
    }
    // Example: if every child is present except v_right, the lookups through v_lift succeed, id
    // then holds the v_right id, and the message names it; v_top and view_finder are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
