/*
 * Binds the children of the pakistan_plan_info_item layout to typed public fields, so callers can
 * reach each view without looking it up themselves. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child by id, casts it, and hands them all to
 * the private constructor. bind can also be called directly on a root that is already inflated.
 * The root ConstraintLayout is returned by getRoot and is also stored as clContent, so both refer
 * to the same object. Every field is final, so one binding stays tied to one view tree.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanPlanInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btChangePlan;

  @NonNull
  public final MaterialButton btMoreOptions;

  @NonNull
  public final ConstraintLayout clAmount;

  /**
   * This is the layout root itself, not a child, so bind takes it from rootView without an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivBalanceSwitch;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ImageView ivRateIcon;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvCumulativeProfit;

  @NonNull
  public final AppCompatTextView tvCurrentPlan;

  @NonNull
  public final AppCompatTextView tvMin;

  @NonNull
  public final AppCompatTextView tvPerYear;

  @NonNull
  public final AppCompatTextView tvPlanName;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSpace;

  /**
   * Private, so bind is the only way to create a binding. bind has already null-checked every
   * argument that comes from a lookup, while rootView and clContent both come from the cast root.
   */
  private PakistanPlanInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btChangePlan, @NonNull MaterialButton btMoreOptions,
      @NonNull ConstraintLayout clAmount, @NonNull ConstraintLayout clContent,
      @NonNull AppCompatImageView ivBalanceSwitch, @NonNull AppCompatImageView ivIcon,
      @NonNull ImageView ivRateIcon, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvCumulativeProfit,
      @NonNull AppCompatTextView tvCurrentPlan, @NonNull AppCompatTextView tvMin,
      @NonNull AppCompatTextView tvPerYear, @NonNull AppCompatTextView tvPlanName,
      @NonNull AppCompatTextView tvRate, @NonNull View viewLine, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btChangePlan = btChangePlan;
    this.btMoreOptions = btMoreOptions;
    this.clAmount = clAmount;
    this.clContent = clContent;
    this.ivBalanceSwitch = ivBalanceSwitch;
    this.ivIcon = ivIcon;
    this.ivRateIcon = ivRateIcon;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvCumulativeProfit = tvCumulativeProfit;
    this.tvCurrentPlan = tvCurrentPlan;
    this.tvMin = tvMin;
    this.tvPerYear = tvPerYear;
    this.tvPlanName = tvPlanName;
    this.tvRate = tvRate;
    this.viewLine = viewLine;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanPlanInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached to a container nor given
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanPlanInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the call returns the layout's own root rather than
    // the parent, while the parent still supplies layout params. Attaching is then done by
    // addView. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.pakistan_plan_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanPlanInfoItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the child that was not
    // found.
    int id;
    // Labelled block: a missing child breaks to the throw after the block, so reaching the return
    // means all sixteen lookups succeeded.
    missingId: {
      id = ViewIds3.btChangePlan;
      // A null result counts as missing. The cast assumes the layout declares this type, and a
      // different type gives ClassCastException instead of the missing-view message.
      MaterialButton btChangePlan = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (btChangePlan == null) {
        break missingId;
      }

      id = ViewIds3.btMoreOptions;
      MaterialButton btMoreOptions = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (btMoreOptions == null) {
        break missingId;
      }

      id = ViewIds3.clAmount;
      ConstraintLayout clAmount = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clAmount == null) {
        break missingId;
      }

      // The root serves as clContent without a lookup. This cast runs after the first three
      // lookups, so a root of another type fails with ClassCastException only if those three
      // children are present.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = ViewIds3.ivBalanceSwitch;
      AppCompatImageView ivBalanceSwitch =
          (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBalanceSwitch == null) {
        break missingId;
      }

      id = ViewIds3.ivIcon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds3.ivRateIcon;
      ImageView ivRateIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivRateIcon == null) {
        break missingId;
      }

      id = ViewIds3.tvAmount;
      AppCompatTextView tvAmount = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvAmount == null) {
        break missingId;
      }

      id = ViewIds3.tvBalance;
      AppCompatTextView tvBalance = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBalance == null) {
        break missingId;
      }

      id = ViewIds3.tvCumulativeProfit;
      AppCompatTextView tvCumulativeProfit =
          (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCumulativeProfit == null) {
        break missingId;
      }

      id = ViewIds3.tvCurrentPlan;
      AppCompatTextView tvCurrentPlan =
          (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCurrentPlan == null) {
        break missingId;
      }

      id = ViewIds3.tvMin;
      AppCompatTextView tvMin = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMin == null) {
        break missingId;
      }

      id = ViewIds3.tvPerYear;
      AppCompatTextView tvPerYear = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvPerYear == null) {
        break missingId;
      }

      id = ViewIds3.tvPlanName;
      AppCompatTextView tvPlanName = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvPlanName == null) {
        break missingId;
      }

      id = ViewIds3.tvRate;
      AppCompatTextView tvRate = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvRate == null) {
        break missingId;
      }

      // The resource id is named view_line, and its view is stored in the viewLine field.
      id = ViewIds3.view_line;
      View viewLine = ViewBindings.findChildViewById(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      id = ViewIds3.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(id, rootView);
      if (viewSpace == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, because several
      // neighbouring parameters share a type and a swap would still compile.
      return new PakistanPlanInfoItemBinding((ConstraintLayout) rootView, btChangePlan,
          btMoreOptions, clAmount, clContent, ivBalanceSwitch, ivIcon, ivRateIcon, tvAmount,
          tvBalance, tvCumulativeProfit, tvCurrentPlan, tvMin, tvPerYear, tvPlanName, tvRate,
          viewLine, viewSpace);
    }
    // Turns the numeric id left from the failed lookup into its full resource name. For example,
    // if tvMin is absent, the lookups from btChangePlan to tvCurrentPlan pass, the block breaks at
    // tvMin, and the message names tvMin's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
