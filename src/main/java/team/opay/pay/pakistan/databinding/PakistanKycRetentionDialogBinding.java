/*
 * Wraps the inflated retention dialog layout in a holder whose fields point straight at its image,
 * button and text views. inflate produces the view tree from the layout resource and delegates to
 * bind, and bind can also be given a tree that already exists. bind fetches the seven children one
 * by one and returns only when all of them were found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first absent child.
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

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanKycRetentionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSafe;

  @NonNull
  public final MaterialButton tvCancel;

  @NonNull
  public final MaterialButton tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSafe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances are built only by bind after every lookup has succeeded.
   */
  private PakistanKycRetentionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull ImageView ivSafe, @NonNull MaterialButton tvCancel,
      @NonNull MaterialButton tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvSafe,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSafe = ivSafe;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvSafe = tvSafe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanKycRetentionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanKycRetentionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is left to the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_kyc_retention_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanKycRetentionDialogBinding bind(@NonNull View rootView) {
    int id;
    // The checks run from iv_pic through tv_title, and id is updated before each one, so only the
    // first gap is reported even when several views are absent.
    missingId: {
      id = ViewIds3.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = ViewIds3.iv_safe;
      ImageView ivSafe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSafe == null) {
        break missingId;
      }

      id = ViewIds3.tv_cancel;
      // A view with this id that is not a MaterialButton makes the cast throw ClassCastException
      // instead of reaching the missing-view message.
      MaterialButton tvCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds3.tv_confirm;
      MaterialButton tvConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = ViewIds3.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds3.tv_safe;
      TextView tvSafe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSafe == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top-level view is not a
      // ConstraintLayout fails here with ClassCastException.
      return new PakistanKycRetentionDialogBinding((ConstraintLayout) rootView, ivPic, ivSafe,
          tvCancel, tvConfirm, tvContent, tvSafe, tvTitle);
    }
    // Reached only through a break, when id still holds the value of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
