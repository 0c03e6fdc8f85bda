/*
 * Binds the delete-favorites confirmation dialog layout to typed fields. The fields cover a cancel
 * and a remove text view, a title, content text and two line views. inflate builds the views and
 * passes the root to bind. bind resolves the six children by ID in a fixed order before calling
 * the private constructor. The first ID that cannot be found ends binding with a
 * NullPointerException naming that resource.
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
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogConfirmDeleteFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineSp;

  private PakistanDialogConfirmDeleteFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvRemove,
      @NonNull TextView tvTitle, @NonNull View vLine, @NonNull View vLineSp) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvRemove = tvRemove;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLineSp = vLineSp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogConfirmDeleteFavoritesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogConfirmDeleteFavoritesBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root. Without it, inflate would return
    // the parent and bind would search the wrong tree.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_confirm_delete_favorites, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogConfirmDeleteFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit to the error path, with id naming the
    // view that was not found.
    missingId: {
      // Lookups run in this order. For example, if tv_cancel and tv_content exist but tv_remove
      // does not, the error names tv_remove and the last three lookups are skipped.
      id = ViewIds3.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds3.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds3.tv_remove;
      TextView tvRemove = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvRemove == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.v_line;
      View vLine = ViewBindings.findChildViewById(id, rootView);
      if (vLine == null) {
        break missingId;
      }

      id = ViewIds3.v_line_sp;
      View vLineSp = ViewBindings.findChildViewById(id, rootView);
      if (vLineSp == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new PakistanDialogConfirmDeleteFavoritesBinding((ConstraintLayout) rootView, tvCancel,
          tvContent, tvRemove, tvTitle, vLine, vLineSp);
    }
    // Turns the failed numeric ID back into its package:type/name resource string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
