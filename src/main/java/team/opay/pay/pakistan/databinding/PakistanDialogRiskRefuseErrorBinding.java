/*
 * Binds a ConstraintLayout-rooted tree with an image view, two MaterialButtons and two text views
 * in final fields. Callers obtain it from inflate or from bind on an already inflated root. Both
 * paths run the same ordered lookups and throw on the first missing child, so a returned holder
 * always has every field set.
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
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanDialogRiskRefuseErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * tvCancel and tvConfirm are typed MaterialButton, and bind casts their views to that type, so
   * the layout must declare MaterialButton or a subclass.
   */
  @NonNull
  public final MaterialButton tvCancel;

  @NonNull
  public final MaterialButton tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PakistanDialogRiskRefuseErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull MaterialButton tvCancel,
      @NonNull MaterialButton tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvCancel = tvCancel;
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
  public static PakistanDialogRiskRefuseErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogRiskRefuseErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params here; the root is attached below, so the
    // inflater returns the layout root rather than the parent.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_risk_refuse_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogRiskRefuseErrorBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    // Five lookups run in field order; if, say, tv_confirm is missing, ivLogo and tvCancel have
    // been found, the third check breaks, and tv_content and tv_title are never looked up.
    missingId: {
      id = ViewIds3.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ViewIds3.tv_cancel;
      MaterialButton tvCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds3.tv_confirm;
      MaterialButton tvConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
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

      return new PakistanDialogRiskRefuseErrorBinding((ConstraintLayout) rootView, ivLogo, tvCancel,
          tvConfirm, tvContent, tvTitle);
    }
    // Only reached by a break, so id names a child for which the lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
