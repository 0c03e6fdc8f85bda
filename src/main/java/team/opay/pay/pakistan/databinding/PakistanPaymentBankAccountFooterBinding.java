/*
 * Binds the footer of a bank-account list: a BindAccountView, card icons, a new-card label and
 * check, a save-card image and two texts, all under one ConstraintLayout root. Inflate creates the
 * view and calls bind, which finds the seven children in declaration order. Bind throws a
 * NullPointerException naming the first missing id, so callers get either a fully populated
 * binding or an exception. The binding only holds these view references and keeps no other state.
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

import team.opay.pay.pakistan.module.payment.BindAccountView;

import unnamed.Layouts;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class PakistanPaymentBankAccountFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cast in bind requires the layout to declare a BindAccountView, or a subclass of it, under
   * bind_account_view; otherwise it throws ClassCastException.
   */
  @NonNull
  public final BindAccountView bindAccountView;

  @NonNull
  public final AppCompatImageView icCard;

  @NonNull
  public final AppCompatImageView newCardCheck;

  @NonNull
  public final AppCompatTextView newCardLabel;

  @NonNull
  public final AppCompatImageView saveCardCbAccount;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final TextView tvSaveCardAccount;

  private PakistanPaymentBankAccountFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BindAccountView bindAccountView, @NonNull AppCompatImageView icCard,
      @NonNull AppCompatImageView newCardCheck, @NonNull AppCompatTextView newCardLabel,
      @NonNull AppCompatImageView saveCardCbAccount, @NonNull AppCompatTextView tvHint,
      @NonNull TextView tvSaveCardAccount) {
    this.rootView = rootView;
    this.bindAccountView = bindAccountView;
    this.icCard = icCard;
    this.newCardCheck = newCardCheck;
    this.newCardLabel = newCardLabel;
    this.saveCardCbAccount = saveCardCbAccount;
    this.tvHint = tvHint;
    this.tvSaveCardAccount = tvSaveCardAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanPaymentBankAccountFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanPaymentBankAccountFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards only if attachToParent is true.
    // A null parent is accepted only when attachToParent is false.
    View root = inflater.inflate(Layouts.pakistan_payment_bank_account_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanPaymentBankAccountFooterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one shared error path. id always holds the id
    // of the lookup that just ran, so the message can name any of the seven; for example,
    // tv_save_card_account when only the last child is absent.
    missingId: {
      id = ViewIds.bind_account_view;
      BindAccountView bindAccountView = (BindAccountView) ViewBindings.findChildViewById(rootView, id);
      if (bindAccountView == null) {
        break missingId;
      }

      id = ViewIds.ic_card;
      AppCompatImageView icCard = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icCard == null) {
        break missingId;
      }

      id = ViewIds.new_card_check;
      AppCompatImageView newCardCheck = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (newCardCheck == null) {
        break missingId;
      }

      id = ViewIds.new_card_label;
      AppCompatTextView newCardLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (newCardLabel == null) {
        break missingId;
      }

      id = ViewIds.save_card_cb_account;
      AppCompatImageView saveCardCbAccount = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (saveCardCbAccount == null) {
        break missingId;
      }

      id = ViewIds.tvHint;
      AppCompatTextView tvHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = ViewIds.tv_save_card_account;
      TextView tvSaveCardAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCardAccount == null) {
        break missingId;
      }

      return new PakistanPaymentBankAccountFooterBinding((ConstraintLayout) rootView, bindAccountView,
          icCard, newCardCheck, newCardLabel, saveCardCbAccount, tvHint, tvSaveCardAccount);
    }
    // getResourceName converts the numeric id into its "package:type/name" form, so the exception
    // text shows the layout entry that is missing rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
