/*
 * Wraps the layout LayoutIds.pakistan_activity_close_account in typed fields. inflate builds the
 * view tree and hands the root to bind. bind looks up eight children of several widget types in a
 * fixed order and passes them, with the root, to the private constructor. The first lookup that
 * returns null stops the sequence, so the error names only that id even if later ones are also
 * absent. The binding holds direct references into the inflated tree rather than copies of any
 * view state.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityCloseAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final AppCompatImageView ivHeadLogo;

  @NonNull
  public final LinearLayoutCompat llDesc;

  @NonNull
  public final TextView tvApplyDescFour;

  @NonNull
  public final AppCompatTextView tvOnlineSupport;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Held as a plain View because bind looks it up without a cast, so a view of any type with this
   * id is accepted.
   */
  @NonNull
  public final View viewSpace;

  private PakistanActivityCloseAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull AppCompatImageView ivHeadLogo, @NonNull LinearLayoutCompat llDesc,
      @NonNull TextView tvApplyDescFour, @NonNull AppCompatTextView tvOnlineSupport,
      @NonNull TextView tvSubTitle, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivHeadLogo = ivHeadLogo;
    this.llDesc = llDesc;
    this.tvApplyDescFour = tvApplyDescFour;
    this.tvOnlineSupport = tvOnlineSupport;
    this.tvSubTitle = tvSubTitle;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root rather than the
    // parent, and bind relies on that to search the right tree.
    View root = inflater.inflate(LayoutIds.pakistan_activity_close_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityCloseAccountBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    // Example: if btn_cancel and btn_confirm exist but iv_head_logo does not, id is left as
    // ViewIds3.iv_head_logo. The later five lookups never run, and the throw below reports that
    // name.
    missingId: {
      id = ViewIds3.btn_cancel;
      MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIds3.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ViewIds3.iv_head_logo;
      // If a view is found under this id but is of another class, the cast throws
      // ClassCastException instead of the missing-view error.
      AppCompatImageView ivHeadLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLogo == null) {
        break missingId;
      }

      id = ViewIds3.ll_desc;
      LinearLayoutCompat llDesc = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = ViewIds3.tv_apply_desc_four;
      TextView tvApplyDescFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDescFour == null) {
        break missingId;
      }

      id = ViewIds3.tv_online_support;
      AppCompatTextView tvOnlineSupport = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineSupport == null) {
        break missingId;
      }

      id = ViewIds3.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = ViewIds3.view_space;
      // No cast is applied, so this lookup can fail only by returning null.
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      return new PakistanActivityCloseAccountBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, ivHeadLogo, llDesc, tvApplyDescFour, tvOnlineSupport, tvSubTitle, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
