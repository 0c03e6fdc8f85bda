/*
 * Holds typed references to the views of the settings screen layout, so callers reach each widget
 * through a final field instead of repeated id lookups. The inflate overloads build the view tree
 * from the layout resource and hand its root to bind. bind looks up every required child by id in
 * a fixed order. It then either builds the holder or throws, naming the first id it could not
 * find. The private constructor sets every field once, so an instance exists only when every
 * lookup succeeded.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.AccountItemLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanFragmentSettingBinding implements ViewBinding {
  /**
   * Top of the inflated tree, which getRoot hands back so a fragment can use it as its content
   * view. bind casts it to ConstraintLayout, so a layout with a different root type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AccountItemLayout accountChangePin;

  @NonNull
  public final AccountItemLayout accountClose;

  @NonNull
  public final AccountItemLayout accountForgetPin;

  @NonNull
  public final AccountItemLayout accountLogout;

  @NonNull
  public final MaterialButton btnVersionUpdate;

  @NonNull
  public final ConstraintLayout clBiometricLogin;

  @NonNull
  public final ConstraintLayout clBiometricPay;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ImageView ivBiometricLogin;

  @NonNull
  public final ImageView ivBiometricPay;

  @NonNull
  public final AppCompatImageView ivLanguage;

  @NonNull
  public final ImageView ivRedPointPrompt;

  @NonNull
  public final AccountItemLayout layoutPrivacyAgreement;

  @NonNull
  public final AccountItemLayout layoutUserAgreement;

  @NonNull
  public final SwitchCompat scBiometricLogin;

  @NonNull
  public final SwitchCompat scBiometricPay;

  /**
   * Bound to the id tv_biometric_login, while tvBiometricLogin1 below is bound to the differently
   * spelled id tvBiometricLogin. They are separate views, so pick the field by the id it was
   * looked up with.
   */
  @NonNull
  public final TextView tvBiometricLogin;

  @NonNull
  public final TextView tvBiometricLogin1;

  @NonNull
  public final TextView tvEn;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvPa;

  @NonNull
  public final TextView tvUpdateVersion;

  /**
   * Private so instances come only from bind, after every view has been found and cast; each
   * argument is stored unchanged.
   */
  private PakistanFragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountItemLayout accountChangePin, @NonNull AccountItemLayout accountClose,
      @NonNull AccountItemLayout accountForgetPin, @NonNull AccountItemLayout accountLogout,
      @NonNull MaterialButton btnVersionUpdate, @NonNull ConstraintLayout clBiometricLogin,
      @NonNull ConstraintLayout clBiometricPay, @NonNull ConstraintLayout clLanguage,
      @NonNull ImageView ivBiometricLogin, @NonNull ImageView ivBiometricPay,
      @NonNull AppCompatImageView ivLanguage, @NonNull ImageView ivRedPointPrompt,
      @NonNull AccountItemLayout layoutPrivacyAgreement,
      @NonNull AccountItemLayout layoutUserAgreement, @NonNull SwitchCompat scBiometricLogin,
      @NonNull SwitchCompat scBiometricPay, @NonNull TextView tvBiometricLogin,
      @NonNull TextView tvBiometricLogin1, @NonNull TextView tvEn, @NonNull TextView tvLanguage,
      @NonNull TextView tvPa, @NonNull TextView tvUpdateVersion) {
    this.rootView = rootView;
    this.accountChangePin = accountChangePin;
    this.accountClose = accountClose;
    this.accountForgetPin = accountForgetPin;
    this.accountLogout = accountLogout;
    this.btnVersionUpdate = btnVersionUpdate;
    this.clBiometricLogin = clBiometricLogin;
    this.clBiometricPay = clBiometricPay;
    this.clLanguage = clLanguage;
    this.ivBiometricLogin = ivBiometricLogin;
    this.ivBiometricPay = ivBiometricPay;
    this.ivLanguage = ivLanguage;
    this.ivRedPointPrompt = ivRedPointPrompt;
    this.layoutPrivacyAgreement = layoutPrivacyAgreement;
    this.layoutUserAgreement = layoutUserAgreement;
    this.scBiometricLogin = scBiometricLogin;
    this.scBiometricPay = scBiometricPay;
    this.tvBiometricLogin = tvBiometricLogin;
    this.tvBiometricLogin1 = tvBiometricLogin1;
    this.tvEn = tvEn;
    this.tvLanguage = tvLanguage;
    this.tvPa = tvPa;
    this.tvUpdateVersion = tvUpdateVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: with a null parent the root gets no layout params from a container
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, and passes
    // parent only so the root's layout params are generated for it. Attaching is done by hand on
    // the next lines, so a true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the same holder whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentSettingBinding bind(@NonNull View rootView) {
    // Written before each lookup so that, when the block is left early, it still holds the id that
    // was not found.
    int id;
    // Leaving this block with break skips the constructor and falls through to the error below;
    // reaching the return inside means every lookup succeeded.
    missingId: {
      id = ViewIds3.account_change_pin;
      // Lookups run in this fixed order and stop at the first miss, so if several ids are absent
      // only the earliest one is reported. A view with the right id but a different class throws a
      // ClassCastException here instead of the missing-view error.
      AccountItemLayout accountChangePin = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountChangePin == null) {
        break missingId;
      }

      id = ViewIds3.account_close;
      AccountItemLayout accountClose = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountClose == null) {
        break missingId;
      }

      id = ViewIds3.account_forget_pin;
      AccountItemLayout accountForgetPin = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountForgetPin == null) {
        break missingId;
      }

      id = ViewIds3.account_logout;
      AccountItemLayout accountLogout = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountLogout == null) {
        break missingId;
      }

      id = ViewIds3.btn_version_update;
      MaterialButton btnVersionUpdate = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnVersionUpdate == null) {
        break missingId;
      }

      id = ViewIds3.cl_biometric_login;
      ConstraintLayout clBiometricLogin = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBiometricLogin == null) {
        break missingId;
      }

      id = ViewIds3.clBiometricPay;
      ConstraintLayout clBiometricPay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBiometricPay == null) {
        break missingId;
      }

      id = ViewIds3.cl_language;
      ConstraintLayout clLanguage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      id = ViewIds3.iv_biometric_login;
      ImageView ivBiometricLogin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBiometricLogin == null) {
        break missingId;
      }

      id = ViewIds3.ivBiometricPay;
      ImageView ivBiometricPay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBiometricPay == null) {
        break missingId;
      }

      id = ViewIds3.iv_language;
      AppCompatImageView ivLanguage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = ViewIds3.iv_red_point_prompt;
      ImageView ivRedPointPrompt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRedPointPrompt == null) {
        break missingId;
      }

      id = ViewIds3.layoutPrivacyAgreement;
      AccountItemLayout layoutPrivacyAgreement = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyAgreement == null) {
        break missingId;
      }

      id = ViewIds3.layoutUserAgreement;
      AccountItemLayout layoutUserAgreement = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutUserAgreement == null) {
        break missingId;
      }

      id = ViewIds3.sc_biometric_login;
      SwitchCompat scBiometricLogin = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (scBiometricLogin == null) {
        break missingId;
      }

      id = ViewIds3.scBiometricPay;
      SwitchCompat scBiometricPay = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (scBiometricPay == null) {
        break missingId;
      }

      id = ViewIds3.tv_biometric_login;
      TextView tvBiometricLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricLogin == null) {
        break missingId;
      }

      id = ViewIds3.tvBiometricLogin;
      // Uses id tvBiometricLogin, which is distinct from tv_biometric_login above; swapping the
      // two constants would silently wire each field to the other view.
      TextView tvBiometricLogin1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricLogin1 == null) {
        break missingId;
      }

      id = ViewIds3.tv_en;
      TextView tvEn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEn == null) {
        break missingId;
      }

      id = ViewIds3.tv_language;
      TextView tvLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = ViewIds3.tv_pa;
      TextView tvPa = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPa == null) {
        break missingId;
      }

      id = ViewIds3.tv_update_version;
      TextView tvUpdateVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVersion == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null, so every @NonNull field holds
      // a real view.
      return new PakistanFragmentSettingBinding((ConstraintLayout) rootView, accountChangePin,
          accountClose, accountForgetPin, accountLogout, btnVersionUpdate, clBiometricLogin,
          clBiometricPay, clLanguage, ivBiometricLogin, ivBiometricPay, ivLanguage,
          ivRedPointPrompt, layoutPrivacyAgreement, layoutUserAgreement, scBiometricLogin,
          scBiometricPay, tvBiometricLogin, tvBiometricLogin1, tvEn, tvLanguage, tvPa,
          tvUpdateVersion);
    }
    // Turns the numeric id into its full resource name for a readable message. For example, a miss
    // on the language row yields a name ending in id/cl_language, which is thrown as a
    // NullPointerException rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
