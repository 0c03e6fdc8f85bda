/*
 * Wraps the pakistan_dialog_base_common_two layout: title, content, cancel and confirm text views
 * plus two divider views. inflate builds the view tree, optionally adds it to parent, then calls
 * bind. bind looks up the six children in the order tv_cancel, tv_confirm, tv_content, tv_title,
 * v_line, v_line_sp. The first absent one stops the search and is named in the thrown
 * NullPointerException. Otherwise all six and the root go into a binding whose final fields never
 * change.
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

public final class PakistanDialogBaseCommonTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, like vLineSp below, so bind looks it up without a cast and any view class
   * under its ID is accepted.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineSp;

  private PakistanDialogBaseCommonTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View vLine, @NonNull View vLineSp) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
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
  public static PakistanDialogBaseCommonTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogBaseCommonTwoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attaching happens below and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_base_common_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogBaseCommonTwoBinding bind(@NonNull View rootView) {
    // id keeps the ID most recently tried, so the code after the block can report which lookup
    // failed.
    int id;
    // Each null check breaks out of this block. Example: if tv_content is missing, id still equals
    // ViewIds3.tv_content, and tv_title, v_line and v_line_sp are never searched.
    missingId: {
      id = ViewIds3.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds3.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = ViewIds3.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // The root cast happens only after all six children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-ID error.
      return new PakistanDialogBaseCommonTwoBinding((ConstraintLayout) rootView, tvCancel, tvConfirm,
          tvContent, tvTitle, vLine, vLineSp);
    }
    // Turns the numeric ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
