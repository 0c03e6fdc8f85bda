/*
 * Binds a ConstraintLayout-rooted tree with three nested ConstraintLayout groups, four image
 * views, a title text view and three plain Views, exposing eleven final child fields. Both inflate
 * overloads route to bind, which resolves the eleven children in declaration order. It returns a
 * fully populated holder only when all of them are present, and otherwise throws with the first
 * missing ID. Every field is final and set once, so each reference stays fixed to the view found
 * at bind time.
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

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanDialogRechargeSpecialBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested ConstraintLayout children; bind casts them, so a different view class with the same ID
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clFaq;

  @NonNull
  public final ConstraintLayout clFees;

  @NonNull
  public final ConstraintLayout clLimit;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivIconFaq;

  @NonNull
  public final ImageView ivIconFee;

  @NonNull
  public final ImageView ivIconLimit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineFee;

  @NonNull
  public final View vLineLimit;

  /**
   * Private, so instances come only from bind, which passes only non-null arguments.
   */
  private PakistanDialogRechargeSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFaq, @NonNull ConstraintLayout clFees,
      @NonNull ConstraintLayout clLimit, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivIconFaq, @NonNull ImageView ivIconFee, @NonNull ImageView ivIconLimit,
      @NonNull TextView tvTitle, @NonNull View vLine, @NonNull View vLineFee,
      @NonNull View vLineLimit) {
    this.rootView = rootView;
    this.clFaq = clFaq;
    this.clFees = clFees;
    this.clLimit = clLimit;
    this.ivDialogClose = ivDialogClose;
    this.ivIconFaq = ivIconFaq;
    this.ivIconFee = ivIconFee;
    this.ivIconLimit = ivIconLimit;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLineFee = vLineFee;
    this.vLineLimit = vLineLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogRechargeSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogRechargeSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is attached by
    // addView afterwards, so the inflater's return value is the layout root in both cases.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_recharge_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogRechargeSpecialBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break exits with id set to the lookup that just failed; for example, if the three cl_
    // groups and four icons are found but tv_title is missing, eight lookups run and the message
    // names tv_title.
    missingId: {
      id = ViewIds3.cl_faq;
      ConstraintLayout clFaq = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFaq == null) {
        break missingId;
      }

      id = ViewIds3.cl_fees;
      ConstraintLayout clFees = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFees == null) {
        break missingId;
      }

      id = ViewIds3.cl_limit;
      ConstraintLayout clLimit = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLimit == null) {
        break missingId;
      }

      id = ViewIds3.iv_dialog_close;
      ImageView ivDialogClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = ViewIds3.iv_icon_faq;
      ImageView ivIconFaq = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconFaq == null) {
        break missingId;
      }

      id = ViewIds3.iv_icon_fee;
      ImageView ivIconFee = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconFee == null) {
        break missingId;
      }

      id = ViewIds3.iv_icon_limit;
      ImageView ivIconLimit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconLimit == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.v_line;
      // The three View children need no cast, so only their presence is checked.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = ViewIds3.v_line_fee;
      View vLineFee = ViewBindings.findChildViewById(rootView, id);
      if (vLineFee == null) {
        break missingId;
      }

      id = ViewIds3.v_line_limit;
      View vLineLimit = ViewBindings.findChildViewById(rootView, id);
      if (vLineLimit == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      return new PakistanDialogRechargeSpecialBinding((ConstraintLayout) rootView, clFaq, clFees,
          clLimit, ivDialogClose, ivIconFaq, ivIconFee, ivIconLimit, tvTitle, vLine, vLineFee,
          vLineLimit);
    }
    // getResourceName expands id into its package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
