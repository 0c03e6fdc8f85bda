/*
 * Wraps the inflated pakistan_payment_fee_view layout and exposes its seven child views as final
 * fields, so callers read them without repeated lookups. Both inflate overloads end in bind, which
 * finds each child by id in a fixed order and calls the private constructor only after every
 * lookup succeeds, so an instance never holds a null view. A layout that lacks any required id
 * fails in bind with a NullPointerException naming that id; no partial binding is returned.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanPaymentFeeViewBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFeeAbout;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ConstraintLayout llFee;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvFeeTitle;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvTotalAmountTitle;

  private PakistanPaymentFeeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFeeAbout, @NonNull ImageView ivFree, @NonNull ConstraintLayout llFee,
      @NonNull AppCompatTextView tvFee, @NonNull AppCompatTextView tvFeeTitle,
      @NonNull AppCompatTextView tvTotalAmount, @NonNull AppCompatTextView tvTotalAmountTitle) {
    this.rootView = rootView;
    this.ivFeeAbout = ivFeeAbout;
    this.ivFree = ivFree;
    this.llFee = llFee;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanPaymentFeeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanPaymentFeeViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the parent
    // only supplies layout parameters. The addView call below does the attaching, and a true flag
    // with a null parent fails there.
    View root = inflater.inflate(LayoutIds.pakistan_payment_fee_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanPaymentFeeViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found. For example, if the iv_free view is absent, id is left as ViewIds3.iv_free and the
    // message names that resource.
    int id;
    missingId: {
      id = ViewIds3.ivFeeAbout;
      ImageView ivFeeAbout = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivFeeAbout == null) {
        break missingId;
      }

      id = ViewIds3.iv_free;
      ImageView ivFree = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivFree == null) {
        break missingId;
      }

      id = ViewIds3.llFee;
      ConstraintLayout llFee = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (llFee == null) {
        break missingId;
      }

      id = ViewIds3.tvFee;
      AppCompatTextView tvFee = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvFee == null) {
        break missingId;
      }

      id = ViewIds3.tv_fee_title;
      AppCompatTextView tvFeeTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = ViewIds3.tvTotalAmount;
      AppCompatTextView tvTotalAmount = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = ViewIds3.tv_total_amount_title;
      AppCompatTextView tvTotalAmountTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTotalAmountTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new PakistanPaymentFeeViewBinding((ConstraintLayout) rootView, ivFeeAbout, ivFree,
          llFee, tvFee, tvFeeTitle, tvTotalAmount, tvTotalAmountTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
