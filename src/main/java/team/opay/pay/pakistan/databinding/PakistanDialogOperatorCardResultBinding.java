/*
 * Binds the operator card result dialog layout: a ConstraintLayout root holding a logo image,
 * three text views and a line view. Callers inflate through either overload or call bind on an
 * existing view. bind resolves the five ids in order and throws for the first one it cannot find.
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
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogOperatorCardResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Holds an AppCompatImageView; bind casts the view under tv_logo to that class, so an image
   * widget is required there.
   */
  @NonNull
  public final AppCompatImageView tvLogo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View field, looked up without a cast.
   */
  @NonNull
  public final View vLine;

  private PakistanDialogOperatorCardResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull AppCompatImageView tvLogo, @NonNull TextView tvOk,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLogo = tvLogo;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogOperatorCardResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogOperatorCardResultBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_dialog_operator_card_result, parent, false);
    // The root is added only when asked, and only then is parent dereferenced, so a null parent is
    // fine with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogOperatorCardResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds3.tv_content;
      // The first lookup; if tv_content is absent, nothing else is searched and the error names
      // tv_content.
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds3.tv_logo;
      AppCompatImageView tvLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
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

      return new PakistanDialogOperatorCardResultBinding((ConstraintLayout) rootView, tvContent,
          tvLogo, tvOk, tvTitle, vLine);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message; the
    // thrown NullPointerException means bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
