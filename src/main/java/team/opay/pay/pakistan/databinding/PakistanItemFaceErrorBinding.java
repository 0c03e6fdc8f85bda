/*
 * Wraps the pakistan_item_face_error layout: an error image beside a text item inside a
 * ConstraintLayout root. The inflate overloads delegate to bind. bind requires both children and
 * throws a NullPointerException naming the first one missing.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanItemFaceErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final AppCompatTextView tvItem;

  private PakistanItemFaceErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivError, @NonNull AppCompatTextView tvItem) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemFaceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemFaceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only. Attachment happens below, so parent cannot be null if
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_item_face_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemFaceErrorBinding bind(@NonNull View rootView) {
    int id;
    // ivError is checked first and tvItem second. If both are absent, the reported ID is
    // ivError's.
    missingId: {
      id = ViewIds3.ivError;
      ImageView ivError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = ViewIds3.tvItem;
      AppCompatTextView tvItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PakistanItemFaceErrorBinding((ConstraintLayout) rootView, ivError, tvItem);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
