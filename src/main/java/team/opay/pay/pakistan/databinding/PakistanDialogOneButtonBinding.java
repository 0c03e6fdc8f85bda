/*
 * Binds the one-button dialog layout to typed fields for its root and six child views. Both
 * inflate overloads lead to bind, which looks up each child by id in a fixed order. It then either
 * builds the binding or throws, naming the first id it could not find. The fields are final and
 * set only by the private constructor, so every instance comes from bind.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogOneButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView ok;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Typed as plain View, so bind casts nothing for it and any widget with this id is accepted.
   */
  @NonNull
  public final View view;

  private PakistanDialogOneButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView desc, @NonNull AppCompatImageView ivImg,
      @NonNull AppCompatTextView ok, @NonNull Space space, @NonNull AppCompatTextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.desc = desc;
    this.ivImg = ivImg;
    this.ok = ok;
    this.space = space;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params and inflate
    // returns the inflated view rather than the parent; attaching, if asked, is done by hand
    // below.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_one_button, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogOneButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds3.desc;
      // A view with this id but of another class throws ClassCastException here rather than taking
      // the missing-view path.
      AppCompatTextView desc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = ViewIds3.iv_img;
      AppCompatImageView ivImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = ViewIds3.ok;
      AppCompatTextView ok = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = ViewIds3.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ViewIds3.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds3.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new PakistanDialogOneButtonBinding((ConstraintLayout) rootView, desc, ivImg, ok, space,
          title, view);
    }
    // Only reached through a break, so id still holds the failed lookup; if desc is found but
    // iv_img is not, the message names the iv_img resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
