/*
 * Binds the insufficient dialog layout: a top image, cancel and confirm MaterialButtons, and text
 * views for cash back, content and title. inflate creates the views from the layout resource and
 * may add them to a parent, then bind looks up the six children by id. bind fails fast with a
 * NullPointerException naming the first child it cannot find. Only on success does it build the
 * holder through the private constructor.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogInsufficientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  /**
   * Typed as MaterialButton, like tvConfirm, so the layout must declare a MaterialButton under
   * tv_cancel for the cast in bind to succeed.
   */
  @NonNull
  public final MaterialButton tvCancel;

  @NonNull
  public final TextView tvCashBack;

  @NonNull
  public final MaterialButton tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PakistanDialogInsufficientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTop, @NonNull MaterialButton tvCancel, @NonNull TextView tvCashBack,
      @NonNull MaterialButton tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvCancel = tvCancel;
    this.tvCashBack = tvCashBack;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogInsufficientBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogInsufficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the dialog root; the explicit addView below
    // does the attaching when asked.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_insufficient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogInsufficientBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves the failing id in it. For
    // example, with tv_cancel missing, the break happens on the second check and the message names
    // tv_cancel.
    missingId: {
      id = ViewIds3.iv_top;
      ImageView ivTop = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivTop == null) {
        break missingId;
      }

      id = ViewIds3.tv_cancel;
      MaterialButton tvCancel = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds3.tvCashBack;
      TextView tvCashBack = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCashBack == null) {
        break missingId;
      }

      id = ViewIds3.tv_confirm;
      MaterialButton tvConfirm = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      id = ViewIds3.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Final cast of the root: a layout whose top element is not a ConstraintLayout fails here,
      // after all six children were found.
      return new PakistanDialogInsufficientBinding((ConstraintLayout) rootView, ivTop, tvCancel,
          tvCashBack, tvConfirm, tvContent, tvTitle);
    }
    // Builds the message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
