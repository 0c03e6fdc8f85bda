/*
 * Binds the operator-not-same dialog layout, which carries a checkbox image and its description, a
 * title, a message, OK and cancel text views, and two line views. inflate builds the tree and
 * passes it to bind. bind fetches the eight children in order and returns a fully populated
 * binding, or throws naming the first id it lacks. Every field is final and non-null once
 * constructed, so callers can use them without checks.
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

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogOperatorNotSameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView; bind casts the view under this id to ImageView, so the layout must provide that
   * class or a subclass.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCheckboxDesc;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * vLine and vLineSp are plain View fields resolved without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineSp;

  private PakistanDialogOperatorNotSameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkbox, @NonNull TextView tvCancel, @NonNull TextView tvCheckboxDesc,
      @NonNull TextView tvMsg, @NonNull TextView tvOk, @NonNull TextView tvTitle,
      @NonNull View vLine, @NonNull View vLineSp) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvCancel = tvCancel;
    this.tvCheckboxDesc = tvCheckboxDesc;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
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
  public static PakistanDialogOperatorNotSameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogOperatorNotSameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the dialog root itself, which bind then requires
    // to be a ConstraintLayout.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_operator_not_same, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogOperatorNotSameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds3.checkbox;
      // The first of eight lookups in declaration order; each must succeed before the next runs.
      ImageView checkbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = ViewIds3.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds3.tv_checkbox_desc;
      TextView tvCheckboxDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckboxDesc == null) {
        break missingId;
      }

      id = ViewIds3.tv_msg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = ViewIds3.tv_ok;
      TextView tvOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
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

      // The last lookup; passing it means every field can be filled.
      id = ViewIds3.v_line_sp;
      View vLineSp = ViewBindings.findChildViewById(rootView, id);
      if (vLineSp == null) {
        break missingId;
      }

      return new PakistanDialogOperatorNotSameBinding((ConstraintLayout) rootView, checkbox,
          tvCancel, tvCheckboxDesc, tvMsg, tvOk, tvTitle, vLine, vLineSp);
    }
    // Example: a layout lacking tv_msg passes checkbox, tv_cancel and tv_checkbox_desc, then
    // breaks with id set to tv_msg, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
