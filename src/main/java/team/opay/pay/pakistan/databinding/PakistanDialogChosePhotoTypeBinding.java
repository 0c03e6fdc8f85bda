/*
 * Wraps the pakistan_dialog_chose_photo_type layout: album, take-photo and cancel text views
 * separated by two line views. inflate builds the view tree, optionally adds it to parent, then
 * calls bind. bind looks up line1, line2, tv_album, tv_cancel and tv_take_photo in that order. It
 * throws NullPointerException naming the first ID it cannot find; otherwise it returns a binding
 * whose final fields keep those views for its whole life.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanDialogChosePhotoTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * line1 and line2 are plain View, so bind accepts any view class under their IDs without
   * casting.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView tvAlbum;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTakePhoto;

  private PakistanDialogChosePhotoTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line1, @NonNull View line2, @NonNull AppCompatTextView tvAlbum,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvTakePhoto) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.tvAlbum = tvAlbum;
    this.tvCancel = tvCancel;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogChosePhotoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogChosePhotoTypeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attaching is done below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_chose_photo_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogChosePhotoTypeBinding bind(@NonNull View rootView) {
    // id keeps the ID most recently tried so the code after the block can name the missing view.
    int id;
    // Each null check breaks out of this block. Example: with tv_album absent, id stays
    // ViewIds3.tv_album and tv_cancel and tv_take_photo are never searched.
    missingId: {
      id = ViewIds3.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = ViewIds3.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = ViewIds3.tv_album;
      AppCompatTextView tvAlbum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = ViewIds3.tv_cancel;
      AppCompatTextView tvCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds3.tv_take_photo;
      AppCompatTextView tvTakePhoto = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found, so a root of another class
      // throws ClassCastException, not the missing-ID error.
      return new PakistanDialogChosePhotoTypeBinding((ConstraintLayout) rootView, line1, line2,
          tvAlbum, tvCancel, tvTakePhoto);
    }
    // getResourceName gives the full resource name of the missing ID, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
