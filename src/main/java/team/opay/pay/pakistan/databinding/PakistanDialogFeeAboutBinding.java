/*
 * Binds the fee-about dialog layout. inflate builds the tree from
 * LayoutIds.pakistan_dialog_fee_about and passes it to bind. bind finds a close image, a
 * RecyclerView, a title and two plain views under the root, then gives them with the root to the
 * private constructor. The RecyclerView is only located here; this code sets no adapter or layout
 * manager on it.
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
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanDialogFeeAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RecyclerView rvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewTop;

  /**
   * Private and called only by bind once all five children are found, so every field is non-null.
   */
  private PakistanDialogFeeAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull RecyclerView rvDesc, @NonNull TextView tvTitle,
      @NonNull View viewBg, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.rvDesc = rvDesc;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogFeeAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach; the returned root has no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogFeeAboutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for it without
    // attaching; the attach happens once, below.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_fee_about, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogFeeAboutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups stop at the first miss, so a layout missing both rv_desc and view_top reports
    // only rv_desc.
    missingId: {
      id = ViewIds3.iv_dialog_close;
      ImageView ivDialogClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = ViewIds3.rv_desc;
      // Throws ClassCastException if the view under rv_desc is not a RecyclerView.
      RecyclerView rvDesc = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDesc == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new PakistanDialogFeeAboutBinding((ConstraintLayout) rootView, ivDialogClose, rvDesc,
          tvTitle, viewBg, viewTop);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
