/*
 * Binds the confirm-delete-recent dialog layout. inflate builds the tree from
 * LayoutIds.pakistan_dialog_confirm_delete_recent and passes it to bind, which looks up five
 * required children and hands them, with the root, to the private constructor. It uses the same
 * ViewIds3 ids as the history dialog's binding, minus tv_title.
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

public final class PakistanDialogConfirmDeleteRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineSp;

  /**
   * Private and called only from bind after every lookup has succeeded, so no field is ever null.
   */
  private PakistanDialogConfirmDeleteRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvRemove,
      @NonNull View vLine, @NonNull View vLineSp) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvRemove = tvRemove;
    this.vLine = vLine;
    this.vLineSp = vLineSp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogConfirmDeleteRecentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false; the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogConfirmDeleteRecentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, leaving any attach to the
    // check below.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_confirm_delete_recent, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogConfirmDeleteRecentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order. If v_line is absent, the first three succeed, id is left at
    // ViewIds3.v_line, and the break skips v_line_sp and the constructor.
    missingId: {
      id = ViewIds3.tv_cancel;
      // The cast throws ClassCastException if a view with this id exists but is not a TextView.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PakistanDialogConfirmDeleteRecentBinding((ConstraintLayout) rootView, tvCancel,
          tvContent, tvRemove, vLine, vLineSp);
    }
    // If id is not known to the resources, getResourceName throws Resources.NotFoundException,
    // which then escapes in place of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
