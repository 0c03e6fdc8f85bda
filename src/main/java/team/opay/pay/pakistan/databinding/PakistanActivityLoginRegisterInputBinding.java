/*
 * Binds the login and register input layout to typed view references. inflate builds the view tree
 * from the layout resource and hands the root to bind. bind looks up sixteen child views by id and
 * passes them, with the root, to the private constructor. Fields are final and set once, so each
 * binding describes one inflated tree for its whole life. bind either returns a fully populated
 * object or throws, naming the first required id it could not find, so a partly filled binding is
 * never produced.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.PulseLoaderView;
import team.opay.pay.pakistan.widget.SupportEditText;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityLoginRegisterInputBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the passed view to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final AppCompatImageView clearPhoneInput;

  @NonNull
  public final AppCompatTextView errorTipNumber;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final PulseLoaderView loadingView;

  @NonNull
  public final SupportEditText phoneNumberInput;

  @NonNull
  public final AppCompatCheckBox radioService;

  @NonNull
  public final AppCompatTextView serviceText;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvEn;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final TextView tvPa;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final View vStrokeErrorTip;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * NonNull annotations therefore hold by construction.
   */
  private PakistanActivityLoginRegisterInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btNext, @NonNull AppCompatImageView clearPhoneInput,
      @NonNull AppCompatTextView errorTipNumber, @NonNull ImageView ivBanner,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLogo, @NonNull PulseLoaderView loadingView,
      @NonNull SupportEditText phoneNumberInput, @NonNull AppCompatCheckBox radioService,
      @NonNull AppCompatTextView serviceText, @NonNull TextView tvBottomTips, @NonNull TextView tvEn,
      @NonNull AppCompatTextView tvHint, @NonNull TextView tvPa,
      @NonNull AppCompatTextView tvWelcome, @NonNull View vStrokeErrorTip) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.clearPhoneInput = clearPhoneInput;
    this.errorTipNumber = errorTipNumber;
    this.ivBanner = ivBanner;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.loadingView = loadingView;
    this.phoneNumberInput = phoneNumberInput;
    this.radioService = radioService;
    this.serviceText = serviceText;
    this.tvBottomTips = tvBottomTips;
    this.tvEn = tvEn;
    this.tvHint = tvHint;
    this.tvPa = tvPa;
    this.tvWelcome = tvWelcome;
    this.vStrokeErrorTip = vStrokeErrorTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the inflated root gets no parent layout params and is not attached to
   * anything.
   */
  @NonNull
  public static PakistanActivityLoginRegisterInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent supplies layout params only, then attaches by
   * hand. When attachToParent is true, parent must be non-null, or the addView call fails.
   */
  @NonNull
  public static PakistanActivityLoginRegisterInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_activity_login_register_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching. When a search returns null and breaks out of the
   * labeled block, id still holds the resource of the view that was absent.
   */
  @NonNull
  public static PakistanActivityLoginRegisterInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. For example, if bt_next is
      // found but clear_phone_input is not, the error names clear_phone_input, and the fourteen
      // later ids are never checked.
      id = ViewIds3.bt_next;
      // The cast throws ClassCastException if the view with this id is some other class, which is
      // separate from the missing-view path.
      MaterialButton btNext = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (btNext == null) {
        break missingId;
      }

      id = ViewIds3.clear_phone_input;
      AppCompatImageView clearPhoneInput = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (clearPhoneInput == null) {
        break missingId;
      }

      id = ViewIds3.error_tip_number;
      AppCompatTextView errorTipNumber = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (errorTipNumber == null) {
        break missingId;
      }

      id = ViewIds3.iv_banner;
      ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBanner == null) {
        break missingId;
      }

      id = ViewIds3.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds3.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivLogo == null) {
        break missingId;
      }

      id = ViewIds3.loadingView;
      PulseLoaderView loadingView = (PulseLoaderView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds3.phone_number_input;
      // The layout element with this id must be a SupportEditText or a subclass for the cast to
      // succeed.
      SupportEditText phoneNumberInput = (SupportEditText) ViewBindings.findChildViewById(id, rootView);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = ViewIds3.radio_service;
      AppCompatCheckBox radioService = (AppCompatCheckBox) ViewBindings.findChildViewById(id, rootView);
      if (radioService == null) {
        break missingId;
      }

      id = ViewIds3.service_text;
      AppCompatTextView serviceText = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (serviceText == null) {
        break missingId;
      }

      id = ViewIds3.tv_bottom_tips;
      TextView tvBottomTips = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = ViewIds3.tv_en;
      TextView tvEn = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvEn == null) {
        break missingId;
      }

      id = ViewIds3.tv_hint;
      AppCompatTextView tvHint = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvHint == null) {
        break missingId;
      }

      id = ViewIds3.tv_pa;
      TextView tvPa = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvPa == null) {
        break missingId;
      }

      id = ViewIds3.tv_welcome;
      AppCompatTextView tvWelcome = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvWelcome == null) {
        break missingId;
      }

      id = ViewIds3.v_stroke_error_tip;
      // No cast here because the field is typed as a plain View, so any view class carrying this
      // id is accepted.
      View vStrokeErrorTip = ViewBindings.findChildViewById(id, rootView);
      if (vStrokeErrorTip == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new PakistanActivityLoginRegisterInputBinding((ConstraintLayout) rootView, btNext,
          clearPhoneInput, errorTipNumber, ivBanner, ivIcon, ivLogo, loadingView, phoneNumberInput,
          radioService, serviceText, tvBottomTips, tvEn, tvHint, tvPa, tvWelcome, vStrokeErrorTip);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and itself throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
