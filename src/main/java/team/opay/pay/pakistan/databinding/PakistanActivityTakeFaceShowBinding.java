/*
 * Binds the views of the take-face-show layout, including two buttons, an image, a PulseLoaderView
 * and several plain views, to non-null typed fields. inflate creates the layout from its resource,
 * attaches it only when asked, and hands the root to bind. bind looks up each child by id in a
 * fixed order. It throws with the resource name of the first missing one, or otherwise builds the
 * instance, so no binding exists with a null field.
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
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityTakeFaceShowBinding implements ViewBinding {
  /**
   * Always the same object as fragmentContent, because bind stores the root view in both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final MaterialButton btTakePhoto;

  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final Guideline gLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final PulseLoaderView loadingView;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View vCircle;

  /**
   * Private and called only by bind once every lookup has returned a view, which is what keeps the
   * NonNull field annotations true.
   */
  private PakistanActivityTakeFaceShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btNext, @NonNull MaterialButton btTakePhoto,
      @NonNull ConstraintLayout fragmentContent, @NonNull Guideline gLine, @NonNull ImageView ivBack,
      @NonNull ImageView ivPic, @NonNull PulseLoaderView loadingView, @NonNull TextView t1,
      @NonNull TextView tvTitle, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View vCircle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btTakePhoto = btTakePhoto;
    this.fragmentContent = fragmentContent;
    this.gLine = gLine;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.loadingView = loadingView;
    this.t1 = t1;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.vCircle = vCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityTakeFaceShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root stays detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityTakeFaceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies layout params, and a true
    // attachToParent requires a non-null parent for the addView call below.
    View root = inflater.inflate(LayoutIds.pakistan_activity_take_face_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityTakeFaceShowBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, which is the missing one whenever the block is left by
    // a break.
    int id;
    // Any failed lookup breaks to the shared error path after the block; only a full run reaches
    // the return.
    missingId: {
      id = ViewIds3.bt_next;
      MaterialButton btNext = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (btNext == null) {
        break missingId;
      }

      id = ViewIds3.bt_take_photo;
      MaterialButton btTakePhoto = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (btTakePhoto == null) {
        break missingId;
      }

      // The root itself is used with no lookup. The cast sits mid-sequence, so a root that is not
      // a ConstraintLayout fails after both buttons are found but before g_line is looked up.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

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

      id = ViewIds3.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivPic == null) {
        break missingId;
      }

      id = ViewIds3.loadingView;
      // Cast to the app's own PulseLoaderView; a view of another class with this id fails with
      // ClassCastException, not the missing-view error.
      PulseLoaderView loadingView = (PulseLoaderView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds3.t1;
      TextView t1 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (t1 == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.v_1;
      // v1, v2, v3 and vCircle are taken as plain Views with no cast, so any view class with these
      // ids is accepted.
      View v1 = ViewBindings.findChildViewById(id, rootView);
      if (v1 == null) {
        break missingId;
      }

      id = ViewIds3.v_2;
      View v2 = ViewBindings.findChildViewById(id, rootView);
      if (v2 == null) {
        break missingId;
      }

      id = ViewIds3.v_3;
      View v3 = ViewBindings.findChildViewById(id, rootView);
      if (v3 == null) {
        break missingId;
      }

      id = ViewIds3.v_circle;
      View vCircle = ViewBindings.findChildViewById(id, rootView);
      if (vCircle == null) {
        break missingId;
      }

      // The second cast of rootView to ConstraintLayout cannot fail here, because the earlier cast
      // for fragmentContent already succeeded on the same object.
      return new PakistanActivityTakeFaceShowBinding((ConstraintLayout) rootView, btNext,
          btTakePhoto, fragmentContent, gLine, ivBack, ivPic, loadingView, t1, tvTitle, v1, v2, v3,
          vCircle);
    }
    // Example: if every child through t1 is found but tv_title is not, id holds the tv_title id,
    // the message carries its full resource name, and v_1 onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
