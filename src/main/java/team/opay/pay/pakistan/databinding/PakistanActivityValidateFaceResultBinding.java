/*
 * Collects the views of one layout: a next button, an image, a horizontal progress indicator, a
 * RecyclerView, two text views and a pulse loader, plus the root itself exposed a second time as
 * rootLayout. inflate inflates detached and attaches only when asked, then hands off to bind. bind
 * resolves seven children by id in order and throws naming the first one absent. getRoot and
 * rootLayout return the same ConstraintLayout.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityValidateFaceResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearProgressIndicator progressHorizontal;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot() always
   * refer to the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView tvRejectTitle;

  @NonNull
  public final PulseLoaderView vLoading;

  /**
   * Only bind calls this, and only after every lookup succeeded.
   */
  private PakistanActivityValidateFaceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btNext, @NonNull ImageView ivPic,
      @NonNull LinearProgressIndicator progressHorizontal, @NonNull RecyclerView recycleView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView t1, @NonNull TextView tvRejectTitle,
      @NonNull PulseLoaderView vLoading) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivPic = ivPic;
    this.progressHorizontal = progressHorizontal;
    this.recycleView = recycleView;
    this.rootLayout = rootLayout;
    this.t1 = t1;
    this.tvRejectTitle = tvRejectTitle;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityValidateFaceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityValidateFaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects,
    // even when a parent is supplied.
    View root = inflater.inflate(LayoutIds.pakistan_activity_validate_face_result, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityValidateFaceResultBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw below with id holding the view that failed. For
    // example, with bt_next and iv_pic found but progress_horizontal absent, the message names
    // progress_horizontal.
    missingId: {
      id = ViewIds3.bt_next;
      MaterialButton btNext = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (btNext == null) {
        break missingId;
      }

      id = ViewIds3.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivPic == null) {
        break missingId;
      }

      id = ViewIds3.progress_horizontal;
      LinearProgressIndicator progressHorizontal =
          (LinearProgressIndicator) ViewBindings.findChildViewById(id, rootView);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = ViewIds3.recycle_view;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (recycleView == null) {
        break missingId;
      }

      // This step cannot break out: it reuses rootView and leaves id unchanged, though the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds3.t1;
      TextView t1 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (t1 == null) {
        break missingId;
      }

      id = ViewIds3.tvRejectTitle;
      TextView tvRejectTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvRejectTitle == null) {
        break missingId;
      }

      id = ViewIds3.v_loading;
      PulseLoaderView vLoading = (PulseLoaderView) ViewBindings.findChildViewById(id, rootView);
      if (vLoading == null) {
        break missingId;
      }

      // Built only once all seven lookups have succeeded, so every field is non-null.
      return new PakistanActivityValidateFaceResultBinding((ConstraintLayout) rootView, btNext, ivPic,
          progressHorizontal, recycleView, rootLayout, t1, tvRejectTitle, vLoading);
    }
    // Turns the id into its resource name and throws NullPointerException with it; an id unknown
    // to the resources raises Resources.NotFoundException from getResourceName instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
