/*
 * Binds the ID-card error dialog: title, desc and ok text views, ImageViews ivError1 to ivError3
 * and ivRight with text views tvError1 to tvError3 and tvRight, plus a plain View. inflate creates
 * the layout from its resource, optionally adds it to a parent, and passes the root to bind. bind
 * resolves all twelve children by id in field order, and the first one not found stops the search
 * with a NullPointerException naming that id. On success the constructor stores every reference in
 * public final fields, so callers read the views directly without further lookups.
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
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogIdCardErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final ImageView ivError1;

  @NonNull
  public final ImageView ivError2;

  @NonNull
  public final ImageView ivError3;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final AppCompatTextView ok;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvError1;

  @NonNull
  public final AppCompatTextView tvError2;

  @NonNull
  public final AppCompatTextView tvError3;

  @NonNull
  public final AppCompatTextView tvRight;

  /**
   * Typed only as View, so no cast is made and any widget class with this id is accepted.
   */
  @NonNull
  public final View view;

  private PakistanDialogIdCardErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView desc, @NonNull ImageView ivError1, @NonNull ImageView ivError2,
      @NonNull ImageView ivError3, @NonNull ImageView ivRight, @NonNull AppCompatTextView ok,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvError1,
      @NonNull AppCompatTextView tvError2, @NonNull AppCompatTextView tvError3,
      @NonNull AppCompatTextView tvRight, @NonNull View view) {
    this.rootView = rootView;
    this.desc = desc;
    this.ivError1 = ivError1;
    this.ivError2 = ivError2;
    this.ivError3 = ivError3;
    this.ivRight = ivRight;
    this.ok = ok;
    this.title = title;
    this.tvError1 = tvError1;
    this.tvError2 = tvError2;
    this.tvError3 = tvError3;
    this.tvRight = tvRight;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogIdCardErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogIdCardErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the dialog root itself. When attachToParent is
    // true, the root is added to parent afterwards, which leaves the return value unchanged.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_id_card_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogIdCardErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, which lets the exception after the block name exactly
    // the view that was missing. For example, a layout lacking only tvRight passes ten checks and
    // then reports tvRight.
    missingId: {
      id = ViewIds3.desc;
      AppCompatTextView desc = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (desc == null) {
        break missingId;
      }

      id = ViewIds3.ivError1;
      // A child found under this id that is not an ImageView raises a ClassCastException here
      // instead of the missing-id error.
      ImageView ivError1 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivError1 == null) {
        break missingId;
      }

      id = ViewIds3.ivError2;
      ImageView ivError2 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivError2 == null) {
        break missingId;
      }

      id = ViewIds3.ivError3;
      ImageView ivError3 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivError3 == null) {
        break missingId;
      }

      id = ViewIds3.ivRight;
      ImageView ivRight = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivRight == null) {
        break missingId;
      }

      id = ViewIds3.ok;
      AppCompatTextView ok = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (ok == null) {
        break missingId;
      }

      id = ViewIds3.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = ViewIds3.tvError1;
      AppCompatTextView tvError1 = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvError1 == null) {
        break missingId;
      }

      id = ViewIds3.tvError2;
      AppCompatTextView tvError2 = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvError2 == null) {
        break missingId;
      }

      id = ViewIds3.tvError3;
      AppCompatTextView tvError3 = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvError3 == null) {
        break missingId;
      }

      id = ViewIds3.tvRight;
      AppCompatTextView tvRight = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvRight == null) {
        break missingId;
      }

      id = ViewIds3.view;
      // Unlike the other lookups, this result is not cast, matching the View-typed field.
      View view = ViewBindings.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Swapping two text views of the
      // same type would still compile but bind the wrong widgets.
      return new PakistanDialogIdCardErrorBinding((ConstraintLayout) rootView, desc, ivError1,
          ivError2, ivError3, ivRight, ok, title, tvError1, tvError2, tvError3, tvRight, view);
    }
    // Turns the saved numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
