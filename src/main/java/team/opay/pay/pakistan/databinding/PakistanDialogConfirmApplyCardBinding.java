/*
 * Binds the card-application confirmation dialog layout to typed child fields. inflate turns the
 * layout resource into a view tree and passes its root to bind. bind resolves nineteen child views
 * by ID in a fixed order, casts each to its widget class, and hands them with the root to the
 * private constructor. Binding either yields an object with every field set or throws before any
 * object exists, naming the first ID not found. The fields are final, so a binding stays tied to
 * the one view tree it was built from.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.CardFeeInfoItemLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

/**
 * Instances come only from bind, since the constructor is private. The public fields give callers
 * direct access to the fee rows, texts, images and button of the inflated dialog.
 */
public final class PakistanDialogConfirmApplyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four fee rows use a project widget class. The cast in bind requires the views with these
   * IDs to be that class or a subclass.
   */
  @NonNull
  public final CardFeeInfoItemLayout cflDeliveryFee;

  @NonNull
  public final CardFeeInfoItemLayout cflManagerFee;

  @NonNull
  public final CardFeeInfoItemLayout cflTotalFee;

  @NonNull
  public final CardFeeInfoItemLayout cflUseFee;

  /**
   * The guidelines are looked up like any other child. Removing either from the layout makes bind
   * throw, even though a Guideline only serves as an anchor for constraints.
   */
  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCloseArrow;

  @NonNull
  public final ImageView ivEditLogo;

  @NonNull
  public final LinearLayoutCompat llCardFeeInfo;

  @NonNull
  public final LinearLayoutCompat llFreePrompt;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvCardFeeTitle;

  @NonNull
  public final TextView tvDeliveryInfo;

  @NonNull
  public final TextView tvDeliveryTitle;

  @NonNull
  public final TextView tvFreePrompt;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTitle;

  private PakistanDialogConfirmApplyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardFeeInfoItemLayout cflDeliveryFee, @NonNull CardFeeInfoItemLayout cflManagerFee,
      @NonNull CardFeeInfoItemLayout cflTotalFee, @NonNull CardFeeInfoItemLayout cflUseFee,
      @NonNull Guideline guideLineLeft, @NonNull Guideline guideLineRight, @NonNull ImageView ivCard,
      @NonNull ImageView ivCloseArrow, @NonNull ImageView ivEditLogo,
      @NonNull LinearLayoutCompat llCardFeeInfo, @NonNull LinearLayoutCompat llFreePrompt,
      @NonNull MaterialButton submitButton, @NonNull TextView tvBottomTips,
      @NonNull TextView tvCardFeeTitle, @NonNull TextView tvDeliveryInfo,
      @NonNull TextView tvDeliveryTitle, @NonNull TextView tvFreePrompt, @NonNull TextView tvPrompt,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cflDeliveryFee = cflDeliveryFee;
    this.cflManagerFee = cflManagerFee;
    this.cflTotalFee = cflTotalFee;
    this.cflUseFee = cflUseFee;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.ivCard = ivCard;
    this.ivCloseArrow = ivCloseArrow;
    this.ivEditLogo = ivEditLogo;
    this.llCardFeeInfo = llCardFeeInfo;
    this.llFreePrompt = llFreePrompt;
    this.submitButton = submitButton;
    this.tvBottomTips = tvBottomTips;
    this.tvCardFeeTitle = tvCardFeeTitle;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvFreePrompt = tvFreePrompt;
    this.tvPrompt = tvPrompt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogConfirmApplyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params. The caller is responsible for attaching
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogConfirmApplyCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout's root instead of the parent. That root is
    // what bind expects.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_confirm_apply_card, parent, false);
    // Attaching is a separate step. It needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogConfirmApplyCardBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the shared error path, skipping the
    // constructor call entirely.
    missingId: {
      // id is set before each lookup so that, after a break, the error names exactly this view.
      // For example, if cfl_delivery_fee and cfl_manager_fee are found but cfl_total_fee is not,
      // the message names cfl_total_fee and the remaining sixteen lookups never run.
      id = ViewIds3.cfl_delivery_fee;
      // A view that has this ID but a different class fails here with ClassCastException rather
      // than the missing-view exception.
      CardFeeInfoItemLayout cflDeliveryFee = (CardFeeInfoItemLayout) ViewBindings.findChildViewById(id, rootView);
      if (cflDeliveryFee == null) {
        break missingId;
      }

      id = ViewIds3.cfl_manager_fee;
      CardFeeInfoItemLayout cflManagerFee = (CardFeeInfoItemLayout) ViewBindings.findChildViewById(id, rootView);
      if (cflManagerFee == null) {
        break missingId;
      }

      id = ViewIds3.cfl_total_fee;
      CardFeeInfoItemLayout cflTotalFee = (CardFeeInfoItemLayout) ViewBindings.findChildViewById(id, rootView);
      if (cflTotalFee == null) {
        break missingId;
      }

      id = ViewIds3.cfl_use_fee;
      CardFeeInfoItemLayout cflUseFee = (CardFeeInfoItemLayout) ViewBindings.findChildViewById(id, rootView);
      if (cflUseFee == null) {
        break missingId;
      }

      id = ViewIds3.guide_line_left;
      Guideline guideLineLeft = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guideLineLeft == null) {
        break missingId;
      }

      id = ViewIds3.guide_line_right;
      Guideline guideLineRight = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guideLineRight == null) {
        break missingId;
      }

      id = ViewIds3.iv_card;
      ImageView ivCard = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivCard == null) {
        break missingId;
      }

      id = ViewIds3.iv_close_arrow;
      ImageView ivCloseArrow = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivCloseArrow == null) {
        break missingId;
      }

      id = ViewIds3.iv_edit_logo;
      ImageView ivEditLogo = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivEditLogo == null) {
        break missingId;
      }

      // The two LinearLayoutCompat containers must be that androidx class in the layout. A plain
      // LinearLayout at these IDs would fail the cast.
      id = ViewIds3.ll_card_fee_info;
      LinearLayoutCompat llCardFeeInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(id, rootView);
      if (llCardFeeInfo == null) {
        break missingId;
      }

      id = ViewIds3.ll_free_prompt;
      LinearLayoutCompat llFreePrompt = (LinearLayoutCompat) ViewBindings.findChildViewById(id, rootView);
      if (llFreePrompt == null) {
        break missingId;
      }

      // The submit view must be a MaterialButton or a subclass, which ties the layout to the
      // Material Components library.
      id = ViewIds3.submit_button;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds3.tv_bottom_tips;
      TextView tvBottomTips = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = ViewIds3.tv_card_fee_title;
      TextView tvCardFeeTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCardFeeTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_delivery_info;
      TextView tvDeliveryInfo = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDeliveryInfo == null) {
        break missingId;
      }

      id = ViewIds3.tv_delivery_title;
      TextView tvDeliveryTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_free_prompt;
      TextView tvFreePrompt = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvFreePrompt == null) {
        break missingId;
      }

      id = ViewIds3.tv_prompt;
      TextView tvPrompt = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvPrompt == null) {
        break missingId;
      }

      // The last lookup. Reaching the constructor means all nineteen lookups returned non-null
      // views.
      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the field order, which matches the lookup order above. The root cast
      // makes a root that is not a ConstraintLayout fail with ClassCastException.
      return new PakistanDialogConfirmApplyCardBinding((ConstraintLayout) rootView,
          cflDeliveryFee, cflManagerFee, cflTotalFee, cflUseFee, guideLineLeft, guideLineRight,
          ivCard, ivCloseArrow, ivEditLogo, llCardFeeInfo, llFreePrompt, submitButton, tvBottomTips,
          tvCardFeeTitle, tvDeliveryInfo, tvDeliveryTitle, tvFreePrompt, tvPrompt, tvTitle);
    }
    // Converts the ID left in id by the break into its package:type/name string. A missing view
    // therefore surfaces as a NullPointerException whose message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
