/*
 * Binds a ConstraintLayout-rooted tree with an AppCompatTextView, an EditText, three text views
 * and two plain Views, each kept in a final field. inflate builds the tree and passes its root to
 * bind. bind resolves the seven children in a fixed order and returns the holder only when all are
 * found, otherwise throwing with the first missing ID.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanDialogSaveEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatTextView, unlike the three plain TextView fields, so bind's cast requires that
   * class or a subclass in the layout.
   */
  @NonNull
  public final AppCompatTextView bivTvError;

  /**
   * etPhone is an EditText; the cast in bind fails if the layout uses a view that is not one.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineSp;

  private PakistanDialogSaveEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bivTvError, @NonNull EditText etPhone, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull View vLineSp) {
    this.rootView = rootView;
    this.bivTvError = bivTvError;
    this.etPhone = etPhone;
    this.tvCancel = tvCancel;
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
  public static PakistanDialogSaveEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogSaveEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root; attachment, if requested, is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_save_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogSaveEmailBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    // Seven checks; the breaking one leaves its ID in id, e.g. a missing v_line_sp lets the first
    // six pass and the message names v_line_sp.
    missingId: {
      id = ViewIds3.biv_tv_error;
      AppCompatTextView bivTvError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bivTvError == null) {
        break missingId;
      }

      id = ViewIds3.et_phone;
      EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = ViewIds3.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      id = ViewIds3.v_line_sp;
      View vLineSp = ViewBindings.findChildViewById(rootView, id);
      if (vLineSp == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded, so no constructor argument is null.
      return new PakistanDialogSaveEmailBinding((ConstraintLayout) rootView, bivTvError, etPhone,
          tvCancel, tvOk, tvTitle, vLine, vLineSp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning a partial holder, so callers never see a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
