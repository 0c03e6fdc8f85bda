/*
 * Holds typed references to the face validation screen: buttons, images, a loader, a progress bar,
 * texts, a circle view and a CameraX PreviewView, plus a nested result binding. inflate builds the
 * tree and delegates to bind, which can also wrap an existing tree. bind looks up thirteen ids in
 * a fixed order and stops at the first absent one. The result layout view is wrapped by its own
 * binding's bind, and fragmentContent is the root itself. A returned instance thus has every field
 * non-null, with the nested binding already resolved.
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

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityValiateFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final MaterialButton btTakePhoto;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * This field is not a view but a binding over the view found under clResultLayout, giving typed
   * access to that subtree's own children.
   */
  @NonNull
  public final PakistanActivityValidateFaceResultBinding clResultLayout;

  /**
   * This is the same object as getRoot's result, because bind takes it from rootView instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final PulseLoaderView loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView t1;

  @NonNull
  public final ImageView takePhotoButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View vCircle;

  @NonNull
  public final PreviewView viewFinder;

  private PakistanActivityValiateFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btNext, @NonNull MaterialButton btTakePhoto,
      @NonNull ConstraintLayout clContent,
      @NonNull PakistanActivityValidateFaceResultBinding clResultLayout,
      @NonNull ConstraintLayout fragmentContent, @NonNull ImageView ivBack, @NonNull ImageView ivPic,
      @NonNull PulseLoaderView loadingView, @NonNull ProgressBar progressBar, @NonNull TextView t1,
      @NonNull ImageView takePhotoButton, @NonNull TextView tvTitle, @NonNull View vCircle,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btTakePhoto = btTakePhoto;
    this.clContent = clContent;
    this.clResultLayout = clResultLayout;
    this.fragmentContent = fragmentContent;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.t1 = t1;
    this.takePhotoButton = takePhotoButton;
    this.tvTitle = tvTitle;
    this.vCircle = vCircle;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityValiateFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityValiateFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the inflater is always told not to
    // attach. Attaching is done below when requested, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_activity_valiate_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityValiateFaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves the first missing id. For example, if
    // bt_next and bt_take_photo exist but clContent does not, the exception names clContent and
    // the nested result binding is never created.
    missingId: {
      id = ViewIds3.bt_next;
      MaterialButton btNext = (MaterialButton) ViewBindings.findChildViewById(ViewIds3.bt_next, rootView);
      if (btNext == null) {
        break missingId;
      }

      id = ViewIds3.bt_take_photo;
      MaterialButton btTakePhoto = (MaterialButton) ViewBindings.findChildViewById(ViewIds3.bt_take_photo, rootView);
      if (btTakePhoto == null) {
        break missingId;
      }

      id = ViewIds3.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(ViewIds3.clContent, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds3.clResultLayout;
      // This is fetched as a plain View, because it is handed to the nested binding rather than
      // stored directly.
      View clResultLayout = ViewBindings.findChildViewById(ViewIds3.clResultLayout, rootView);
      if (clResultLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups here. Any exception it throws for its
      // own missing children propagates out of this method unchanged, since nothing here catches
      // it.
      PakistanActivityValidateFaceResultBinding bindingClResultLayout = PakistanActivityValidateFaceResultBinding.bind(clResultLayout);

      // No lookup is done here, and id still holds clResultLayout, which has already been found.
      // The cast requires the root to be a ConstraintLayout.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds3.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(ViewIds3.iv_back, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds3.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(ViewIds3.iv_pic, rootView);
      if (ivPic == null) {
        break missingId;
      }

      id = ViewIds3.loadingView;
      PulseLoaderView loadingView = (PulseLoaderView) ViewBindings.findChildViewById(ViewIds3.loadingView, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds3.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(ViewIds3.progress_bar, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds3.t1;
      TextView t1 = (TextView) ViewBindings.findChildViewById(ViewIds3.t1, rootView);
      if (t1 == null) {
        break missingId;
      }

      id = ViewIds3.take_photo_button;
      ImageView takePhotoButton = (ImageView) ViewBindings.findChildViewById(ViewIds3.take_photo_button, rootView);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(ViewIds3.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.v_circle;
      View vCircle = ViewBindings.findChildViewById(ViewIds3.v_circle, rootView);
      if (vCircle == null) {
        break missingId;
      }

      id = ViewIds3.view_finder;
      // The cast requires a CameraX PreviewView under this id; another class throws
      // ClassCastException rather than the missing-view error.
      PreviewView viewFinder = (PreviewView) ViewBindings.findChildViewById(ViewIds3.view_finder, rootView);
      if (viewFinder == null) {
        break missingId;
      }

      // All thirteen lookups and the nested bind succeeded, so every constructor argument is
      // non-null.
      return new PakistanActivityValiateFaceBinding((ConstraintLayout) rootView, btNext, btTakePhoto,
          clContent, bindingClResultLayout, fragmentContent, ivBack, ivPic, loadingView, progressBar,
          t1, takePhotoButton, tvTitle, vCircle, viewFinder);
    }
    // This runs only after a break. getResourceName converts the id of the first missing view into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
