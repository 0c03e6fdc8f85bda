/*
 * Binds the operator recent dialog layout: three text views and six plain views under a
 * ConstraintLayout root, with delete and favourite each having an iv, tv and view field. inflate
 * hands the new tree to bind, which resolves nine ids in a fixed order. bind either builds the
 * binding or throws, naming the first missing id. Only the tv fields are cast to TextView; the
 * others stay plain View and need no cast.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogOperatorRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the widget under this id can be of any class without failing the
   * binding.
   */
  @NonNull
  public final View ivDelete;

  @NonNull
  public final View ivFavourite;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFavourite;

  @NonNull
  public final View viewDelete;

  @NonNull
  public final View viewFavourite;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSpace;

  private PakistanDialogOperatorRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivDelete, @NonNull View ivFavourite, @NonNull TextView tvCancel,
      @NonNull TextView tvDelete, @NonNull TextView tvFavourite, @NonNull View viewDelete,
      @NonNull View viewFavourite, @NonNull View viewLine, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivFavourite = ivFavourite;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvFavourite = tvFavourite;
    this.viewDelete = viewDelete;
    this.viewFavourite = viewFavourite;
    this.viewLine = viewLine;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogOperatorRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogOperatorRecentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root; with a parent present, its
    // layout params still apply.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_operator_recent, parent, false);
    // The parent must be non-null when this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogOperatorRecentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds3.ivDelete;
      View ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = ViewIds3.ivFavourite;
      View ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = ViewIds3.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // tv_cancel is looked up before tvDelete, so if both are absent the error reports tv_cancel.
      id = ViewIds3.tvDelete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = ViewIds3.tvFavourite;
      TextView tvFavourite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFavourite == null) {
        break missingId;
      }

      id = ViewIds3.viewDelete;
      View viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = ViewIds3.viewFavourite;
      View viewFavourite = ViewBindings.findChildViewById(rootView, id);
      if (viewFavourite == null) {
        break missingId;
      }

      id = ViewIds3.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = ViewIds3.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Nine non-null children are passed in; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new PakistanDialogOperatorRecentBinding((ConstraintLayout) rootView, ivDelete,
          ivFavourite, tvCancel, tvDelete, tvFavourite, viewDelete, viewFavourite, viewLine,
          viewSpace);
    }
    // Reached only by a break, with id left at the failed lookup; for example, viewFavourite when
    // every earlier id was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
