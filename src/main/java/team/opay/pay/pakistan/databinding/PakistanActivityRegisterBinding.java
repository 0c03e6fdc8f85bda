/*
 * Binds the thirteen required child views of the registration layout, among them the phone number
 * input with its clear icon and error tip views, a service checkbox, a next button and a loading
 * view. Either inflate overload builds the tree from LayoutIds.pakistan_activity_register and
 * calls bind, which finds each child by id in declared order. bind returns a binding only when
 * every child is present; otherwise it stops at the first missing id and throws a
 * NullPointerException carrying that id's resource name.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityRegisterBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind fills it by casting the root it was given, not by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final AppCompatImageView clearPhoneInput;

  @NonNull
  public final AppCompatTextView errorTipNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final PulseLoaderView loadingView;

  @NonNull
  public final SupportEditText phoneNumberInput;

  /**
   * Typed AppCompatCheckBox; a view of another class under this id fails the cast in bind with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox radioService;

  @NonNull
  public final AppCompatTextView serviceText;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View vStrokeErrorTip;

  /**
   * Private: instances come only from bind, which has checked every argument for null first, so
   * the fields never hold null.
   */
  private PakistanActivityRegisterBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatTextView actionText, @NonNull final MaterialButton btNext,
      @NonNull final AppCompatImageView clearPhoneInput,
      @NonNull final AppCompatTextView errorTipNumber, @NonNull final ImageView ivBack,
      @NonNull final ImageView ivIcon, @NonNull final PulseLoaderView loadingView,
      @NonNull final SupportEditText phoneNumberInput,
      @NonNull final AppCompatCheckBox radioService, @NonNull final AppCompatTextView serviceText,
      @NonNull final AppCompatTextView tvHint, @NonNull final AppCompatTextView tvWelcome,
      @NonNull final View vStrokeErrorTip) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.btNext = btNext;
    this.clearPhoneInput = clearPhoneInput;
    this.errorTipNumber = errorTipNumber;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.loadingView = loadingView;
    this.phoneNumberInput = phoneNumberInput;
    this.radioService = radioService;
    this.serviceText = serviceText;
    this.tvHint = tvHint;
    this.tvWelcome = tvWelcome;
    this.vStrokeErrorTip = vStrokeErrorTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityRegisterBinding bind(@NonNull final View rootView) {
    // Set before each lookup so that, after a break, it names the view that failed.
    int id;
    // Thirteen lookups in field order; the first null ends the block and later children are not
    // searched, so a layout missing both bt_next and tv_hint reports only bt_next.
    missingId: {
      id = ViewIds3.action_text;
      AppCompatTextView actionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = ViewIds3.bt_next;
      MaterialButton btNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = ViewIds3.clear_phone_input;
      AppCompatImageView clearPhoneInput =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearPhoneInput == null) {
        break missingId;
      }

      id = ViewIds3.error_tip_number;
      AppCompatTextView errorTipNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTipNumber == null) {
        break missingId;
      }

      id = ViewIds3.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds3.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds3.loadingView;
      PulseLoaderView loadingView = (PulseLoaderView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds3.phone_number_input;
      SupportEditText phoneNumberInput = (SupportEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = ViewIds3.radio_service;
      AppCompatCheckBox radioService = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (radioService == null) {
        break missingId;
      }

      id = ViewIds3.service_text;
      AppCompatTextView serviceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = ViewIds3.tv_hint;
      AppCompatTextView tvHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = ViewIds3.tv_welcome;
      AppCompatTextView tvWelcome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = ViewIds3.v_stroke_error_tip;
      // The last lookup and the only uncast one; it can fail only by absence.
      View vStrokeErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (vStrokeErrorTip == null) {
        break missingId;
      }

      // Reached only when all thirteen were found; the root cast here throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new PakistanActivityRegisterBinding((ConstraintLayout) rootView, actionText, btNext,
          clearPhoneInput, errorTipNumber, ivBack, ivIcon, loadingView, phoneNumberInput,
          radioService, serviceText, tvHint, tvWelcome, vStrokeErrorTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, so the text identifies which
    // layout element is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root lacks parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does that only when attachToParent is true,
    // which then requires a non-null parent, and the view stays attached even if bind throws
    // afterwards.
    View root = inflater.inflate(LayoutIds.pakistan_activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
