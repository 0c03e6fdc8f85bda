/*
 * Binds a scrollable dialog layout to final fields: sixteen required child views under a
 * NestedScrollView root, namely a ConstraintLayout, two ImageViews, a LinearLayout, eleven
 * TextViews and a MaterialButton. inflate loads the layout resource and hands its root to bind.
 * bind resolves the children one id at a time in a fixed order and calls the private constructor
 * only after all sixteen are found. Any absent child makes bind throw a NullPointerException
 * carrying that child's resource name, so no caller receives a binding with a null field.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogNotExistCardBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot is declared to return that type and bind's final
   * cast expects it; a view with another root type fails at that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clBgInfo;

  @NonNull
  public final ImageView ivActivePayPakCardBg;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout llCardExpirationPromptId;

  @NonNull
  public final TextView tvCardNumberMidFlagId;

  @NonNull
  public final TextView tvCardNumberMidPromptId;

  @NonNull
  public final TextView tvCardNumberPromptPrefix;

  @NonNull
  public final TextView tvCardNumberPromptSuffix;

  @NonNull
  public final TextView tvCearteCardDate;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpirationDescId;

  @NonNull
  public final TextView tvExpirationTitleFlagId;

  @NonNull
  public final TextView tvExpirationValueId;

  /**
   * Despite the tv prefix this field is a MaterialButton, and bind casts its view to
   * MaterialButton.
   */
  @NonNull
  public final MaterialButton tvGotId;

  @NonNull
  public final TextView tvTitle;

  private PakistanDialogNotExistCardBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clBgInfo, @NonNull ImageView ivActivePayPakCardBg,
      @NonNull ImageView ivFlag, @NonNull LinearLayout llCardExpirationPromptId,
      @NonNull TextView tvCardNumberMidFlagId, @NonNull TextView tvCardNumberMidPromptId,
      @NonNull TextView tvCardNumberPromptPrefix, @NonNull TextView tvCardNumberPromptSuffix,
      @NonNull TextView tvCearteCardDate, @NonNull TextView tvContactService,
      @NonNull TextView tvContent, @NonNull TextView tvExpirationDescId,
      @NonNull TextView tvExpirationTitleFlagId, @NonNull TextView tvExpirationValueId,
      @NonNull MaterialButton tvGotId, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBgInfo = clBgInfo;
    this.ivActivePayPakCardBg = ivActivePayPakCardBg;
    this.ivFlag = ivFlag;
    this.llCardExpirationPromptId = llCardExpirationPromptId;
    this.tvCardNumberMidFlagId = tvCardNumberMidFlagId;
    this.tvCardNumberMidPromptId = tvCardNumberMidPromptId;
    this.tvCardNumberPromptPrefix = tvCardNumberPromptPrefix;
    this.tvCardNumberPromptSuffix = tvCardNumberPromptSuffix;
    this.tvCearteCardDate = tvCearteCardDate;
    this.tvContactService = tvContactService;
    this.tvContent = tvContent;
    this.tvExpirationDescId = tvExpirationDescId;
    this.tvExpirationTitleFlagId = tvExpirationTitleFlagId;
    this.tvExpirationValueId = tvExpirationValueId;
    this.tvGotId = tvGotId;
    this.tvTitle = tvTitle;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower NestedScrollView return type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogNotExistCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogNotExistCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the scroll view itself; if attachToParent is true,
    // parent must be non-null because addView runs on it.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_not_exist_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogNotExistCardBinding bind(@NonNull View rootView) {
    int id;
    // The block label gives every failed lookup one exit; id was set just before that lookup, so
    // the message names the first missing view in the order below, starting with cl_bg_info.
    missingId: {
      id = ViewIds3.cl_bg_info;
      // Each cast assumes the id names a view of the declared type; a view of another type with
      // that id throws ClassCastException here instead of reaching the null check.
      ConstraintLayout clBgInfo = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clBgInfo == null) {
        break missingId;
      }

      id = ViewIds3.iv_active_pay_pak_card_bg;
      ImageView ivActivePayPakCardBg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivActivePayPakCardBg == null) {
        break missingId;
      }

      id = ViewIds3.iv_flag;
      ImageView ivFlag = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivFlag == null) {
        break missingId;
      }

      id = ViewIds3.ll_card_expiration_prompt_id;
      LinearLayout llCardExpirationPromptId =
          (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (llCardExpirationPromptId == null) {
        break missingId;
      }

      id = ViewIds3.tv_card_number_mid_flag_id;
      TextView tvCardNumberMidFlagId = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCardNumberMidFlagId == null) {
        break missingId;
      }

      id = ViewIds3.tv_card_number_mid_prompt_id;
      TextView tvCardNumberMidPromptId = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCardNumberMidPromptId == null) {
        break missingId;
      }

      id = ViewIds3.tv_card_number_prompt_prefix;
      TextView tvCardNumberPromptPrefix = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCardNumberPromptPrefix == null) {
        break missingId;
      }

      id = ViewIds3.tv_card_number_prompt_suffix;
      TextView tvCardNumberPromptSuffix = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCardNumberPromptSuffix == null) {
        break missingId;
      }

      id = ViewIds3.tv_cearte_card_date;
      TextView tvCearteCardDate = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCearteCardDate == null) {
        break missingId;
      }

      id = ViewIds3.tv_contact_service;
      TextView tvContactService = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvContactService == null) {
        break missingId;
      }

      id = ViewIds3.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds3.tv_expiration_desc_id;
      TextView tvExpirationDescId = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvExpirationDescId == null) {
        break missingId;
      }

      id = ViewIds3.tv_expiration_title_flag_id;
      TextView tvExpirationTitleFlagId = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvExpirationTitleFlagId == null) {
        break missingId;
      }

      id = ViewIds3.tv_expiration_value_id;
      TextView tvExpirationValueId = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvExpirationValueId == null) {
        break missingId;
      }

      id = ViewIds3.tv_got_id;
      MaterialButton tvGotId = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (tvGotId == null) {
        break missingId;
      }

      // tv_title is looked up last, so it is reported only when all fifteen earlier views were
      // found.
      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; many neighbours are TextViews,
      // so a swap would still compile and put the wrong view in a field.
      return new PakistanDialogNotExistCardBinding((NestedScrollView) rootView, clBgInfo,
          ivActivePayPakCardBg, ivFlag, llCardExpirationPromptId, tvCardNumberMidFlagId,
          tvCardNumberMidPromptId, tvCardNumberPromptPrefix, tvCardNumberPromptSuffix,
          tvCearteCardDate, tvContactService, tvContent, tvExpirationDescId, tvExpirationTitleFlagId,
          tvExpirationValueId, tvGotId, tvTitle);
    }
    // Only reachable by a break; the resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
