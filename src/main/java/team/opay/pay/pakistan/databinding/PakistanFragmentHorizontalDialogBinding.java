/*
 * Binds the horizontal dialog layout: a ConstraintLayout root holding two MaterialButtons (cancel
 * and confirm), two images (close and icon), title and message text views, and two plain Views,
 * vLine and vLineSp. inflate, with or without a parent, produces the root and passes it to bind,
 * and bind can also be called directly on a root inflated elsewhere. bind resolves all eight
 * children in a fixed order and either returns a binding whose fields are all set or throws
 * NullPointerException naming the first id it could not find. The fields are public and final, so
 * callers read each view directly instead of searching the hierarchy again.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanFragmentHorizontalDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton dialogCancel;

  @NonNull
  public final AppCompatImageView dialogClose;

  @NonNull
  public final MaterialButton dialogConfirm;

  @NonNull
  public final AppCompatImageView dialogIcon;

  @NonNull
  public final AppCompatTextView dialogMessage;

  @NonNull
  public final AppCompatTextView dialogTitle;

  /**
   * Typed only as View, so bind applies no cast and accepts a view of any class carrying this id.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineSp;

  private PakistanFragmentHorizontalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton dialogCancel, @NonNull AppCompatImageView dialogClose,
      @NonNull MaterialButton dialogConfirm, @NonNull AppCompatImageView dialogIcon,
      @NonNull AppCompatTextView dialogMessage, @NonNull AppCompatTextView dialogTitle,
      @NonNull View vLine, @NonNull View vLineSp) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogClose = dialogClose;
    this.dialogConfirm = dialogConfirm;
    this.dialogIcon = dialogIcon;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.vLine = vLine;
    this.vLineSp = vLineSp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentHorizontalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached and without parent layout params; the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentHorizontalDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root and not parent,
    // which keeps the ConstraintLayout cast in bind valid.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_horizontal_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentHorizontalDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A failed lookup breaks out of this block, skipping construction and leaving id set to the
    // view that was not found; when several are missing, the earliest in this order is named.
    missingId: {
      id = ViewIds3.dialog_cancel;
      // The cast throws ClassCastException if the view with this id exists but is not a
      // MaterialButton; that case bypasses the missing-view message.
      MaterialButton dialogCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = ViewIds3.dialog_close;
      AppCompatImageView dialogClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = ViewIds3.dialog_confirm;
      MaterialButton dialogConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = ViewIds3.dialog_icon;
      AppCompatImageView dialogIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = ViewIds3.dialog_message;
      AppCompatTextView dialogMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = ViewIds3.dialog_title;
      AppCompatTextView dialogTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = ViewIds3.v_line;
      // Without a cast, this lookup can fail only by returning null.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = ViewIds3.v_line_sp;
      View vLineSp = ViewBindings.findChildViewById(rootView, id);
      if (vLineSp == null) {
        break missingId;
      }

      // Construction happens only after all eight lookups succeed; the root cast requires the
      // layout's root to be a ConstraintLayout.
      return new PakistanFragmentHorizontalDialogBinding((ConstraintLayout) rootView, dialogCancel,
          dialogClose, dialogConfirm, dialogIcon, dialogMessage, dialogTitle, vLine, vLineSp);
    }
    // Converts the failing id to its resource name so the exception message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
