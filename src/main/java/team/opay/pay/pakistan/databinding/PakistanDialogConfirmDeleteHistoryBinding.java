/*
 * Binds the confirm-delete-history dialog layout to typed fields. inflate builds the view tree
 * from LayoutIds.pakistan_dialog_confirm_delete_history and hands it to bind. bind finds six
 * required children under the root and passes them, with the root, to the private constructor.
 * Either path returns a binding whose fields are all set, or it throws; each instance holds
 * references into one inflated tree.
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
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanDialogConfirmDeleteHistoryBinding implements ViewBinding {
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

  private PakistanDialogConfirmDeleteHistoryBinding(@NonNull ConstraintLayout rootView,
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
  public static PakistanDialogConfirmDeleteHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogConfirmDeleteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // always left to the addView below, so the tree is attached at most once.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_confirm_delete_history, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogConfirmDeleteHistoryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any lookup that finds nothing breaks out of this block and skips the rest. For example, if
    // tv_cancel and tv_content are found but tv_remove is not, id is left at ViewIds3.tv_remove,
    // and only that one is reported even if tv_title is missing too.
    missingId: {
      id = ViewIds3.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds3.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds3.tv_remove;
      TextView tvRemove = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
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

      id = ViewIds3.v_line_sp;
      View vLineSp = ViewBindings.findChildViewById(rootView, id);
      if (vLineSp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PakistanDialogConfirmDeleteHistoryBinding((ConstraintLayout) rootView, tvCancel,
          tvContent, tvRemove, tvTitle, vLine, vLineSp);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
