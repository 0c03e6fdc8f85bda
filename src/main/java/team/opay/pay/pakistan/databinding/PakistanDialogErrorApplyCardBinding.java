/*
 * Binds the apply-card error dialog layout. inflate builds the tree from
 * LayoutIds.pakistan_dialog_error_apply_card and passes it to bind. bind fetches four required
 * children (an image, two text views and a line view) and gives them, with the root, to the
 * private constructor.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanDialogErrorApplyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vLine;

  /**
   * Private, so only bind creates instances, and it does so only after all four children are
   * found.
   */
  private PakistanDialogErrorApplyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogErrorApplyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogErrorApplyCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the addView below does the attach, so it happens only
    // once.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_error_apply_card, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogErrorApplyCardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order, iv_logo first, so a layout missing both iv_logo and v_line
    // reports only iv_logo.
    missingId: {
      id = ViewIds3.iv_logo;
      // The cast is to AppCompatImageView, so a view under this id that is not one throws
      // ClassCastException here.
      AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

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

      id = ViewIds3.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new PakistanDialogErrorApplyCardBinding((ConstraintLayout) rootView, ivLogo, tvCancel,
          tvContent, vLine);
    }
    // Only reached by a break. The message carries the resource name of whichever id failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
