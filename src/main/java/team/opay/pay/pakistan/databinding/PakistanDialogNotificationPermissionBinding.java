/*
 * Binds a dialog layout with four text views (cancel, content, remove, title) and two plain Views,
 * vLine and vLineSp, to final fields on a ConstraintLayout root. inflate loads the layout and
 * passes the root to bind. bind checks the six ids in order and builds the binding only when all
 * of them resolve; otherwise it throws with the first missing id's resource name.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogNotificationPermissionBinding implements ViewBinding {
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

  /**
   * vLine and vLineSp are plain View fields and bind does no cast on them, so a view of any type
   * with those ids is accepted.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineSp;

  private PakistanDialogNotificationPermissionBinding(@NonNull ConstraintLayout rootView,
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
  public static PakistanDialogNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so no container is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; a true attachToParent is handled
    // by addView afterward and then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogNotificationPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup and a null result breaks to the error path, so a layout
    // lacking both v_line and v_line_sp reports v_line, the earlier of the two.
    missingId: {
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

      // The root must be a ConstraintLayout for this cast; a different root type fails here even
      // after every child lookup succeeded.
      return new PakistanDialogNotificationPermissionBinding((ConstraintLayout) rootView, tvCancel,
          tvContent, tvRemove, tvTitle, vLine, vLineSp);
    }
    // Reached only by a break; the id left from the failed lookup is turned into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
