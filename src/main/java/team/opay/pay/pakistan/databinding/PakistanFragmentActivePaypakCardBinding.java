/*
 * Binds a form layout to typed fields: it holds three text inputs (one SupportEditText, two
 * EditTexts), a NestedScrollView, a MaterialButton, an ImageView, a LinearLayout and many text
 * labels. inflate builds the view tree from the layout resource and hands the root to bind, which
 * resolves twenty-five required children in a fixed order and passes them with the
 * ConstraintLayout root to the private constructor. If any child is missing, bind throws a
 * NullPointerException naming the first absent ID instead of returning a binding.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.SupportEditText;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanFragmentActivePaypakCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dateError;

  /**
   * Typed as the project's SupportEditText widget, so the et_input_card_number element in the
   * layout must be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final SupportEditText etInputCardNumber;

  @NonNull
  public final EditText etMonth;

  @NonNull
  public final EditText etYear;

  @NonNull
  public final ImageView ivActivePayPakCardBg;

  @NonNull
  public final LinearLayout llCardExpirationPromptId;

  /**
   * findChildViewById searches below each child of the root, so this scroll container, like the
   * other fields, need not be a direct child of the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final AppCompatTextView tvCardNumberError;

  @NonNull
  public final TextView tvCardNumberMidFlagId;

  @NonNull
  public final TextView tvCardNumberMidPromptId;

  @NonNull
  public final TextView tvCardNumberPrefix;

  @NonNull
  public final TextView tvCardNumberPromptPrefix;

  @NonNull
  public final TextView tvCardNumberPromptSuffix;

  @NonNull
  public final TextView tvCardNumberSuffix;

  @NonNull
  public final TextView tvCardNumberTitleId;

  @NonNull
  public final TextView tvCearteCardDate;

  @NonNull
  public final TextView tvExpirationDescId;

  @NonNull
  public final TextView tvExpirationTitle;

  @NonNull
  public final TextView tvExpirationTitleFlagId;

  @NonNull
  public final TextView tvExpirationValueId;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored as a TextView because bind casts the view_divide_line element to TextView; the layout
   * must declare a TextView or subclass there, not a plain View.
   */
  @NonNull
  public final TextView viewDivideLine;

  /**
   * Parameter order must match the argument order in bind's return; many adjacent parameters share
   * the TextView type, so swapped arguments would still compile and bind the wrong views.
   */
  private PakistanFragmentActivePaypakCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dateError, @NonNull SupportEditText etInputCardNumber,
      @NonNull EditText etMonth, @NonNull EditText etYear, @NonNull ImageView ivActivePayPakCardBg,
      @NonNull LinearLayout llCardExpirationPromptId, @NonNull NestedScrollView scrollView,
      @NonNull TextView subTitle, @NonNull MaterialButton submitButton,
      @NonNull TextView tvBottomTips, @NonNull AppCompatTextView tvCardNumberError,
      @NonNull TextView tvCardNumberMidFlagId, @NonNull TextView tvCardNumberMidPromptId,
      @NonNull TextView tvCardNumberPrefix, @NonNull TextView tvCardNumberPromptPrefix,
      @NonNull TextView tvCardNumberPromptSuffix, @NonNull TextView tvCardNumberSuffix,
      @NonNull TextView tvCardNumberTitleId, @NonNull TextView tvCearteCardDate,
      @NonNull TextView tvExpirationDescId, @NonNull TextView tvExpirationTitle,
      @NonNull TextView tvExpirationTitleFlagId, @NonNull TextView tvExpirationValueId,
      @NonNull TextView tvTitle, @NonNull TextView viewDivideLine) {
    this.rootView = rootView;
    this.dateError = dateError;
    this.etInputCardNumber = etInputCardNumber;
    this.etMonth = etMonth;
    this.etYear = etYear;
    this.ivActivePayPakCardBg = ivActivePayPakCardBg;
    this.llCardExpirationPromptId = llCardExpirationPromptId;
    this.scrollView = scrollView;
    this.subTitle = subTitle;
    this.submitButton = submitButton;
    this.tvBottomTips = tvBottomTips;
    this.tvCardNumberError = tvCardNumberError;
    this.tvCardNumberMidFlagId = tvCardNumberMidFlagId;
    this.tvCardNumberMidPromptId = tvCardNumberMidPromptId;
    this.tvCardNumberPrefix = tvCardNumberPrefix;
    this.tvCardNumberPromptPrefix = tvCardNumberPromptPrefix;
    this.tvCardNumberPromptSuffix = tvCardNumberPromptSuffix;
    this.tvCardNumberSuffix = tvCardNumberSuffix;
    this.tvCardNumberTitleId = tvCardNumberTitleId;
    this.tvCearteCardDate = tvCearteCardDate;
    this.tvExpirationDescId = tvExpirationDescId;
    this.tvExpirationTitle = tvExpirationTitle;
    this.tvExpirationTitleFlagId = tvExpirationTitleFlagId;
    this.tvExpirationValueId = tvExpirationValueId;
    this.tvTitle = tvTitle;
    this.viewDivideLine = viewDivideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentActivePaypakCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentActivePaypakCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, which bind requires;
    // parent, when non-null, still provides layout params, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_active_paypak_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step first stores the ID in id, then looks it up and casts the result; the first null
   * lookup ends the search, so the lookup order decides which ID is reported when several are
   * missing.
   */
  @NonNull
  public static PakistanFragmentActivePaypakCardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // date_error is checked first, so a root containing none of the expected children reports
      // this ID.
      id = ViewIds3.date_error;
      AppCompatTextView dateError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateError == null) {
        break missingId;
      }

      id = ViewIds3.et_input_card_number;
      // If a view exists under this ID but is of another class, the cast throws ClassCastException
      // rather than reaching the missing-view error below.
      SupportEditText etInputCardNumber = (SupportEditText) ViewBindings.findChildViewById(rootView, id);
      if (etInputCardNumber == null) {
        break missingId;
      }

      id = ViewIds3.et_month;
      EditText etMonth = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etMonth == null) {
        break missingId;
      }

      id = ViewIds3.et_year;
      EditText etYear = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      id = ViewIds3.iv_active_pay_pak_card_bg;
      ImageView ivActivePayPakCardBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivActivePayPakCardBg == null) {
        break missingId;
      }

      id = ViewIds3.ll_card_expiration_prompt_id;
      LinearLayout llCardExpirationPromptId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCardExpirationPromptId == null) {
        break missingId;
      }

      id = ViewIds3.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds3.sub_title;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = ViewIds3.submit_button;
      // The submit control must be a MaterialButton or subclass in the layout for this cast to
      // hold.
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds3.tv_bottom_tips;
      TextView tvBottomTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = ViewIds3.tv_card_number_error;
      AppCompatTextView tvCardNumberError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberError == null) {
        break missingId;
      }

      id = ViewIds3.tv_card_number_mid_flag_id;
      TextView tvCardNumberMidFlagId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberMidFlagId == null) {
        break missingId;
      }

      id = ViewIds3.tv_card_number_mid_prompt_id;
      TextView tvCardNumberMidPromptId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberMidPromptId == null) {
        break missingId;
      }

      id = ViewIds3.tv_card_number_prefix;
      TextView tvCardNumberPrefix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberPrefix == null) {
        break missingId;
      }

      id = ViewIds3.tv_card_number_prompt_prefix;
      TextView tvCardNumberPromptPrefix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberPromptPrefix == null) {
        break missingId;
      }

      id = ViewIds3.tv_card_number_prompt_suffix;
      TextView tvCardNumberPromptSuffix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberPromptSuffix == null) {
        break missingId;
      }

      id = ViewIds3.tv_card_number_suffix;
      TextView tvCardNumberSuffix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberSuffix == null) {
        break missingId;
      }

      id = ViewIds3.tv_card_number_title_id;
      TextView tvCardNumberTitleId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberTitleId == null) {
        break missingId;
      }

      id = ViewIds3.tv_cearte_card_date;
      TextView tvCearteCardDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCearteCardDate == null) {
        break missingId;
      }

      id = ViewIds3.tv_expiration_desc_id;
      TextView tvExpirationDescId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDescId == null) {
        break missingId;
      }

      id = ViewIds3.tv_expiration_title;
      TextView tvExpirationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_expiration_title_flag_id;
      TextView tvExpirationTitleFlagId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationTitleFlagId == null) {
        break missingId;
      }

      id = ViewIds3.tv_expiration_value_id;
      TextView tvExpirationValueId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationValueId == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup; only after it succeeds does control reach the return below.
      id = ViewIds3.view_divide_line;
      TextView viewDivideLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDivideLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one; any other
      // root type throws ClassCastException here, even though every child was already found.
      return new PakistanFragmentActivePaypakCardBinding((ConstraintLayout) rootView, dateError,
          etInputCardNumber, etMonth, etYear, ivActivePayPakCardBg, llCardExpirationPromptId,
          scrollView, subTitle, submitButton, tvBottomTips, tvCardNumberError,
          tvCardNumberMidFlagId, tvCardNumberMidPromptId, tvCardNumberPrefix,
          tvCardNumberPromptPrefix, tvCardNumberPromptSuffix, tvCardNumberSuffix,
          tvCardNumberTitleId, tvCearteCardDate, tvExpirationDescId, tvExpirationTitle,
          tvExpirationTitleFlagId, tvExpirationValueId, tvTitle, viewDivideLine);
    }
    // Example: if date_error and et_input_card_number are found but et_month is not, id still
    // holds et_month's ID, and the message becomes the fixed prefix followed by a
    // package:id/et_month style name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // child; the exception is reachable only through a break above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
