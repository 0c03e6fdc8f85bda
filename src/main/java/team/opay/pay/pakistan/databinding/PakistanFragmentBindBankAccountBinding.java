/*
 * Binds the bind-bank-account form layout to typed view references. inflate loads
 * LayoutIds.pakistan_fragment_bind_bank_account and calls bind. bind resolves twelve children by
 * ViewIds3 ids, including the submit button, the SupportEditText account field and several error
 * and hint views, then builds the binding through the private constructor. bind either returns a
 * binding with every field set or throws a NullPointerException naming the first id it could not
 * find.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.SupportEditText;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

/**
 * The public fields are final and set once, so each instance refers to a single inflated tree;
 * callers bind again after inflating again.
 */
public final class PakistanFragmentBindBankAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btSubmit;

  @NonNull
  public final AppCompatTextView cardError;

  @NonNull
  public final FrameLayout collectContainer;

  @NonNull
  public final AppCompatTextView egyptBindCardName;

  @NonNull
  public final SupportEditText etBindAccount;

  @NonNull
  public final ImageView ivAccountAbout;

  @NonNull
  public final ImageView ivSafe;

  @NonNull
  public final ImageView tvLock;

  @NonNull
  public final TextView tvPaymentHint;

  @NonNull
  public final TextView tvSafe;

  @NonNull
  public final TextView tvSelectBank;

  /**
   * Held as a plain View, so bind does no cast for v_stroke_error_tip and the layout may use any
   * view class there.
   */
  @NonNull
  public final View vStrokeErrorTip;

  /**
   * Only bind calls this, once all twelve lookups are non-null. With three TextView, three
   * ImageView and two AppCompatTextView parameters, an argument swapped in that call would compile
   * and misassign fields.
   */
  private PakistanFragmentBindBankAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btSubmit, @NonNull AppCompatTextView cardError,
      @NonNull FrameLayout collectContainer, @NonNull AppCompatTextView egyptBindCardName,
      @NonNull SupportEditText etBindAccount, @NonNull ImageView ivAccountAbout,
      @NonNull ImageView ivSafe, @NonNull ImageView tvLock, @NonNull TextView tvPaymentHint,
      @NonNull TextView tvSafe, @NonNull TextView tvSelectBank, @NonNull View vStrokeErrorTip) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.cardError = cardError;
    this.collectContainer = collectContainer;
    this.egyptBindCardName = egyptBindCardName;
    this.etBindAccount = etBindAccount;
    this.ivAccountAbout = ivAccountAbout;
    this.ivSafe = ivSafe;
    this.tvLock = tvLock;
    this.tvPaymentHint = tvPaymentHint;
    this.tvSafe = tvSafe;
    this.tvSelectBank = tvSelectBank;
    this.vStrokeErrorTip = vStrokeErrorTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentBindBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentBindBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the parent only shapes LayoutParams.
    // Attaching happens below, and a true flag needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_bind_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout, or a child of another class than declared, fails with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static PakistanFragmentBindBankAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    // Checks follow field order: were bt_submit and tv_safe both absent, the error would name
    // bt_submit and the later lookups would never run.
    missingId: {
      id = ViewIds3.bt_submit;
      MaterialButton btSubmit = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (btSubmit == null) {
        break missingId;
      }

      id = ViewIds3.card_error;
      AppCompatTextView cardError = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (cardError == null) {
        break missingId;
      }

      id = ViewIds3.collect_container;
      FrameLayout collectContainer = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (collectContainer == null) {
        break missingId;
      }

      id = ViewIds3.egypt_bind_card_name;
      AppCompatTextView egyptBindCardName = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (egyptBindCardName == null) {
        break missingId;
      }

      id = ViewIds3.et_bind_account;
      SupportEditText etBindAccount = (SupportEditText) ViewBindings.findChildViewById(id, rootView);
      if (etBindAccount == null) {
        break missingId;
      }

      id = ViewIds3.ivAccountAbout;
      ImageView ivAccountAbout = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivAccountAbout == null) {
        break missingId;
      }

      id = ViewIds3.iv_safe;
      ImageView ivSafe = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivSafe == null) {
        break missingId;
      }

      id = ViewIds3.tv_lock;
      ImageView tvLock = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (tvLock == null) {
        break missingId;
      }

      id = ViewIds3.tv_payment_hint;
      TextView tvPaymentHint = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvPaymentHint == null) {
        break missingId;
      }

      id = ViewIds3.tv_safe;
      TextView tvSafe = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvSafe == null) {
        break missingId;
      }

      id = ViewIds3.tv_select_bank;
      TextView tvSelectBank = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvSelectBank == null) {
        break missingId;
      }

      id = ViewIds3.v_stroke_error_tip;
      View vStrokeErrorTip = ViewBindings.findChildViewById(id, rootView);
      if (vStrokeErrorTip == null) {
        break missingId;
      }

      return new PakistanFragmentBindBankAccountBinding((ConstraintLayout) rootView, btSubmit,
          cardError, collectContainer, egyptBindCardName, etBindAccount, ivAccountAbout, ivSafe,
          tvLock, tvPaymentHint, tvSafe, tvSelectBank, vStrokeErrorTip);
    }
    // id keeps the last value assigned before the break, which is the missing one; getResourceName
    // yields the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
