/*
 * Binds the dialog layout to typed fields: inflate builds the view tree from the layout resource,
 * bind resolves five required children under the root in a fixed order, and the constructor stores
 * them alongside the root. bind stops at the first absent ID and throws a NullPointerException
 * naming it, so it never returns a half-filled binding.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanFinjaUserUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final TextView tvContent;

  /**
   * bind casts the tv_sure child to MaterialButton, so the layout must place a MaterialButton or a
   * subclass under that ID, or binding fails with a ClassCastException.
   */
  @NonNull
  public final MaterialButton tvSure;

  @NonNull
  public final TextView tvTitle;

  private PakistanFinjaUserUpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivPic,
      @NonNull TextView tvContent, @NonNull MaterialButton tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivPic = ivPic;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFinjaUserUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFinjaUserUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the dialog root, not parent; the view is added to
    // parent afterward only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_finja_user_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFinjaUserUpdateDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below; the return
    // inside it is reached only when all five children are found.
    missingId: {
      id = ViewIds3.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds3.iv_pic;
      AppCompatImageView ivPic = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = ViewIds3.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds3.tv_sure;
      MaterialButton tvSure = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PakistanFinjaUserUpdateDialogBinding((ConstraintLayout) rootView, clContent, ivPic,
          tvContent, tvSure, tvTitle);
    }
    // Example: if cl_content and iv_pic resolve but tv_content does not, id still holds
    // tv_content's ID, and getResourceName turns it into a package:id/tv_content style name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
