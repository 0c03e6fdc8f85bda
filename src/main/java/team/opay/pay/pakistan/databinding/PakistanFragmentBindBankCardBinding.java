/*
 * Binds the bank card entry form layout to typed view references. inflate loads
 * LayoutIds.pakistan_fragment_bind_bank_card and calls bind. bind resolves fifteen children by
 * ViewIds3 ids: the BandCardEditText, the month, year and CVV EditText fields, their error texts,
 * icons, hints and the submit button. bind returns a binding only when all fifteen are present and
 * otherwise throws a NullPointerException naming the first missing id; the private constructor
 * just stores them.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.BandCardEditText;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

/**
 * All fields are final and assigned once, so a binding maps one inflated tree. Each child field
 * has a specific class and none is a plain View, so every lookup in bind is also a type check.
 */
public final class PakistanFragmentBindBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btSubmit;

  @NonNull
  public final AppCompatTextView cardError;

  @NonNull
  public final AppCompatImageView cardIcon;

  @NonNull
  public final FrameLayout collectContainer;

  @NonNull
  public final AppCompatTextView cvvError;

  @NonNull
  public final AppCompatTextView dateError;

  @NonNull
  public final BandCardEditText egyptBindCardAccountId;

  @NonNull
  public final AppCompatTextView egyptBindCardName;

  /**
   * etCvv, etMonth and etYear share the EditText type, so only their ids in bind keep them from
   * being confused.
   */
  @NonNull
  public final EditText etCvv;

  @NonNull
  public final EditText etMonth;

  @NonNull
  public final EditText etYear;

  @NonNull
  public final ImageView ivSafe;

  @NonNull
  public final ImageView tvLock;

  @NonNull
  public final TextView tvPaymentHint;

  @NonNull
  public final TextView tvSafe;

  /**
   * Called only from bind after every lookup succeeded. Parameters of equal type, such as the four
   * AppCompatTextView and three EditText ones, must follow the same order as the call in bind, or
   * fields get swapped silently.
   */
  private PakistanFragmentBindBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btSubmit, @NonNull AppCompatTextView cardError,
      @NonNull AppCompatImageView cardIcon, @NonNull FrameLayout collectContainer,
      @NonNull AppCompatTextView cvvError, @NonNull AppCompatTextView dateError,
      @NonNull BandCardEditText egyptBindCardAccountId,
      @NonNull AppCompatTextView egyptBindCardName, @NonNull EditText etCvv,
      @NonNull EditText etMonth, @NonNull EditText etYear, @NonNull ImageView ivSafe,
      @NonNull ImageView tvLock, @NonNull TextView tvPaymentHint, @NonNull TextView tvSafe) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.cardError = cardError;
    this.cardIcon = cardIcon;
    this.collectContainer = collectContainer;
    this.cvvError = cvvError;
    this.dateError = dateError;
    this.egyptBindCardAccountId = egyptBindCardAccountId;
    this.egyptBindCardName = egyptBindCardName;
    this.etCvv = etCvv;
    this.etMonth = etMonth;
    this.etYear = etYear;
    this.ivSafe = ivSafe;
    this.tvLock = tvLock;
    this.tvPaymentHint = tvPaymentHint;
    this.tvSafe = tvSafe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from its layout_ attributes until it
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching, if requested,
    // is done by hand next and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_bind_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root is not a ConstraintLayout or a found child is not of its
   * declared class, and NullPointerException for an absent id.
   */
  @NonNull
  public static PakistanFragmentBindBankCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    // Order matters for reporting: if the layout lacked both et_month and et_year, the message
    // would name et_month, because it is looked up first and the block is left at once.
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

      id = ViewIds3.card_icon;
      AppCompatImageView cardIcon = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (cardIcon == null) {
        break missingId;
      }

      id = ViewIds3.collect_container;
      FrameLayout collectContainer = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (collectContainer == null) {
        break missingId;
      }

      id = ViewIds3.cvv_error;
      AppCompatTextView cvvError = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (cvvError == null) {
        break missingId;
      }

      id = ViewIds3.date_error;
      AppCompatTextView dateError = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (dateError == null) {
        break missingId;
      }

      id = ViewIds3.egypt_bind_card_account_id;
      BandCardEditText egyptBindCardAccountId = (BandCardEditText) ViewBindings.findChildViewById(id, rootView);
      if (egyptBindCardAccountId == null) {
        break missingId;
      }

      id = ViewIds3.egypt_bind_card_name;
      AppCompatTextView egyptBindCardName = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (egyptBindCardName == null) {
        break missingId;
      }

      id = ViewIds3.et_cvv;
      EditText etCvv = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etCvv == null) {
        break missingId;
      }

      id = ViewIds3.et_month;
      EditText etMonth = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etMonth == null) {
        break missingId;
      }

      id = ViewIds3.et_year;
      EditText etYear = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etYear == null) {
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

      // Reached only when none of the fifteen lookups broke out of the block.
      return new PakistanFragmentBindBankCardBinding((ConstraintLayout) rootView, btSubmit,
          cardError, cardIcon, collectContainer, cvvError, dateError, egyptBindCardAccountId,
          egyptBindCardName, etCvv, etMonth, etYear, ivSafe, tvLock, tvPaymentHint, tvSafe);
    }
    // id holds the value of the failed lookup, since every assignment precedes its check;
    // getResourceName expands it to package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
