/*
 * Binds the open-KYC dialog layout, exposing its ConstraintLayout root, one image, three text
 * views and two MaterialButtons as typed final fields. Inflation goes through the three-argument
 * inflate, which hands the new view to bind. bind resolves the six ids in order and either
 * constructs the binding or throws, naming the first id that is absent. The constructor is
 * private, so bind is the only way an instance is made.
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

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogOpenKycBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvCashBack;

  /**
   * Declared as MaterialButton, so the layout must supply that class or a subclass under this id,
   * or bind fails on the cast.
   */
  @NonNull
  public final MaterialButton tvNoKyc;

  @NonNull
  public final MaterialButton tvOpenKyc;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  private PakistanDialogOpenKycBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTop, @NonNull TextView tvCashBack, @NonNull MaterialButton tvNoKyc,
      @NonNull MaterialButton tvOpenKyc, @NonNull TextView tvT1, @NonNull TextView tvT2) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvCashBack = tvCashBack;
    this.tvNoKyc = tvNoKyc;
    this.tvOpenKyc = tvOpenKyc;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogOpenKycBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogOpenKycBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching here would make inflate return the
    // parent instead of the dialog root.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_open_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogOpenKycBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds3.iv_top;
      // Each lookup runs only after the previous one succeeded, so a later view is never searched
      // once an earlier one is absent.
      ImageView ivTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = ViewIds3.tvCashBack;
      TextView tvCashBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashBack == null) {
        break missingId;
      }

      id = ViewIds3.tv_no_kyc;
      MaterialButton tvNoKyc = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tvNoKyc == null) {
        break missingId;
      }

      id = ViewIds3.tv_open_kyc;
      MaterialButton tvOpenKyc = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenKyc == null) {
        break missingId;
      }

      id = ViewIds3.tv_t1;
      TextView tvT1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      id = ViewIds3.tv_t2;
      TextView tvT2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvT2 == null) {
        break missingId;
      }

      // Throws ClassCastException when the inflated root is not a ConstraintLayout, since getRoot
      // promises that type.
      return new PakistanDialogOpenKycBinding((ConstraintLayout) rootView, ivTop, tvCashBack,
          tvNoKyc, tvOpenKyc, tvT1, tvT2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
