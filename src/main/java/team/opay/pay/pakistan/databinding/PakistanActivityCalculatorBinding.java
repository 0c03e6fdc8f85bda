/*
 * Gives typed access to the eighteen child views of the pakistan_activity_calculator layout under
 * its ConstraintLayout root. These include two ConstraintLayout groups, a PkEdittextView, a
 * RecyclerView, two Space views, key/value text pairs for day, month and year, several title texts
 * and a MaterialButton. Either inflate overload builds the view tree from the resource and passes
 * its root to bind. bind looks up each child by id in a fixed order, stops at the first absent one
 * and throws a NullPointerException naming it. The private constructor runs only after every
 * lookup succeeds, and all fields are final.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.edittext.PkEdittextView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityCalculatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clResult;

  /**
   * The cast in bind requires the view at et_number to be a PkEdittextView or a subclass of it.
   */
  @NonNull
  public final PkEdittextView etNumber;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * space and vSpace are separate views with their own ids, and bind requires both to be present.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvDayProfitKey;

  @NonNull
  public final AppCompatTextView tvDayProfitValue;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvMonthlyProfitKey;

  @NonNull
  public final AppCompatTextView tvMonthlyProfitValue;

  @NonNull
  public final AppCompatTextView tvPlanTitle;

  @NonNull
  public final AppCompatTextView tvRateTitle;

  /**
   * The only plain TextView among the text fields, so the view at tv_rs may be any TextView
   * subclass, while the others must be AppCompatTextView.
   */
  @NonNull
  public final TextView tvRs;

  /**
   * Holds a MaterialButton, unlike the other tv fields. Because MaterialButton descends from
   * TextView, text calls still apply.
   */
  @NonNull
  public final MaterialButton tvUnsubscribe;

  @NonNull
  public final AppCompatTextView tvYearlyProfitKey;

  @NonNull
  public final AppCompatTextView tvYearlyProfitValue;

  @NonNull
  public final Space vSpace;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private PakistanActivityCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clResult,
      @NonNull PkEdittextView etNumber, @NonNull AppCompatImageView ivInfo,
      @NonNull RecyclerView recycleView, @NonNull Space space,
      @NonNull AppCompatTextView tvDayProfitKey, @NonNull AppCompatTextView tvDayProfitValue,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvMonthlyProfitKey,
      @NonNull AppCompatTextView tvMonthlyProfitValue, @NonNull AppCompatTextView tvPlanTitle,
      @NonNull AppCompatTextView tvRateTitle, @NonNull TextView tvRs,
      @NonNull MaterialButton tvUnsubscribe, @NonNull AppCompatTextView tvYearlyProfitKey,
      @NonNull AppCompatTextView tvYearlyProfitValue, @NonNull Space vSpace) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.clResult = clResult;
    this.etNumber = etNumber;
    this.ivInfo = ivInfo;
    this.recycleView = recycleView;
    this.space = space;
    this.tvDayProfitKey = tvDayProfitKey;
    this.tvDayProfitValue = tvDayProfitValue;
    this.tvInfo = tvInfo;
    this.tvMonthlyProfitKey = tvMonthlyProfitKey;
    this.tvMonthlyProfitValue = tvMonthlyProfitValue;
    this.tvPlanTitle = tvPlanTitle;
    this.tvRateTitle = tvRateTitle;
    this.tvRs = tvRs;
    this.tvUnsubscribe = tvUnsubscribe;
    this.tvYearlyProfitKey = tvYearlyProfitKey;
    this.tvYearlyProfitValue = tvYearlyProfitValue;
    this.vSpace = vSpace;
  }

  /**
   * Returns the root passed to bind, the ConstraintLayout containing all eighteen children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot() to a window or
   * container itself.
   */
  @NonNull
  public static PakistanActivityCalculatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityCalculatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets parent supply layout params without
    // attaching. bind therefore receives the inflated root, not parent.
    View root = inflater.inflate(LayoutIds.pakistan_activity_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityCalculatorBinding bind(@NonNull View rootView) {
    // The id of the first child view that is missing is reported in the exception below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id just tried.
    // The return inside the block is the only success path.
    missingId: {
      // Order decides what is reported. For example, if cl_info and cl_result exist but et_number
      // does not, the third check breaks out, the message names et_number, and the fifteen later
      // ids are never looked up.
      id = ViewIds3.cl_info;
      ConstraintLayout clInfo = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clInfo == null) {
        break missingId;
      }

      id = ViewIds3.cl_result;
      ConstraintLayout clResult = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clResult == null) {
        break missingId;
      }

      id = ViewIds3.et_number;
      PkEdittextView etNumber = (PkEdittextView) ViewBindings.findChildViewById(id, rootView);
      if (etNumber == null) {
        break missingId;
      }

      id = ViewIds3.iv_info;
      AppCompatImageView ivInfo = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivInfo == null) {
        break missingId;
      }

      id = ViewIds3.recycle_view;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (recycleView == null) {
        break missingId;
      }

      id = ViewIds3.space;
      // Space here is androidx.legacy.widget.Space, which is not android.widget.Space. The layout
      // must use the legacy class at this id or the cast throws ClassCastException.
      Space space = (Space) ViewBindings.findChildViewById(id, rootView);
      if (space == null) {
        break missingId;
      }

      id = ViewIds3.tv_day_profit_key;
      AppCompatTextView tvDayProfitKey = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDayProfitKey == null) {
        break missingId;
      }

      id = ViewIds3.tv_day_profit_value;
      AppCompatTextView tvDayProfitValue = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDayProfitValue == null) {
        break missingId;
      }

      id = ViewIds3.tv_info;
      AppCompatTextView tvInfo = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvInfo == null) {
        break missingId;
      }

      id = ViewIds3.tv_monthly_profit_key;
      AppCompatTextView tvMonthlyProfitKey = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMonthlyProfitKey == null) {
        break missingId;
      }

      id = ViewIds3.tv_monthly_profit_value;
      AppCompatTextView tvMonthlyProfitValue = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMonthlyProfitValue == null) {
        break missingId;
      }

      id = ViewIds3.tv_plan_title;
      AppCompatTextView tvPlanTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_rate_title;
      AppCompatTextView tvRateTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvRateTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_rs;
      TextView tvRs = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvRs == null) {
        break missingId;
      }

      id = ViewIds3.tv_unsubscribe;
      // Cast to MaterialButton, so any other widget type at tv_unsubscribe fails with
      // ClassCastException rather than the missing-view message.
      MaterialButton tvUnsubscribe = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (tvUnsubscribe == null) {
        break missingId;
      }

      id = ViewIds3.tv_yearly_profit_key;
      AppCompatTextView tvYearlyProfitKey = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvYearlyProfitKey == null) {
        break missingId;
      }

      id = ViewIds3.tv_yearly_profit_value;
      AppCompatTextView tvYearlyProfitValue = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvYearlyProfitValue == null) {
        break missingId;
      }

      id = ViewIds3.v_space;
      Space vSpace = (Space) ViewBindings.findChildViewById(id, rootView);
      if (vSpace == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The root cast requires a
      // ConstraintLayout root.
      return new PakistanActivityCalculatorBinding((ConstraintLayout) rootView, clInfo, clResult,
          etNumber, ivInfo, recycleView, space, tvDayProfitKey, tvDayProfitValue, tvInfo,
          tvMonthlyProfitKey, tvMonthlyProfitValue, tvPlanTitle, tvRateTitle, tvRs, tvUnsubscribe,
          tvYearlyProfitKey, tvYearlyProfitValue, vSpace);
    }
    // getResourceName renders the failed id as package:type/entry, so the message names the absent
    // view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that does not match this class fails at bind
    // time rather than at first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
