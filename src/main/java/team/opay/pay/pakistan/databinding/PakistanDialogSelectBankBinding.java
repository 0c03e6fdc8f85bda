/*
 * Binds the bank-selection dialog layout to typed references for its close icon, its list, its
 * title and three plain views. Callers either inflate the layout with one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each child by id and either returns a fully populated instance or throws. So every public
 * field of a returned instance is non-null. The fields are final and set only in the private
 * constructor, so an instance never changes which views it points to.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogSelectBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RecyclerView rvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PakistanDialogSelectBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull RecyclerView rvDesc, @NonNull TextView tvTitle,
      @NonNull View vLine, @NonNull View viewBg, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.rvDesc = rvDesc;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.viewBg = viewBg;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogSelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here.
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_select_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogSelectBankBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so the error below can name the missing view.
    int id;
    missingId: {
      id = ViewIds3.iv_dialog_close;
      ImageView ivDialogClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = ViewIds3.rv_desc;
      RecyclerView rvDesc = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDesc == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = ViewIds3.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = ViewIds3.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout with another root type fails here with a
      // ClassCastException, not with the missing-view error.
      return new PakistanDialogSelectBankBinding((ConstraintLayout) rootView, ivDialogClose,
          rvDesc, tvTitle, vLine, viewBg, viewTop);
    }
    // getResourceName turns the recorded id into its full resource name for the message, and it
    // throws if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
