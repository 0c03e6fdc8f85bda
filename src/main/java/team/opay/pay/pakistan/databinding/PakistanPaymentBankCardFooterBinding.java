/*
 * Binds the footer of a bank-card list: a BindCardView, card icons, a new-card label and check, a
 * save-card image and two texts, all under a ConstraintLayout root. The inflate overloads build
 * the view and pass it to bind. Bind resolves seven children in declaration order and throws on
 * the first missing id, so callers receive either a binding with every field set or an exception.
 * This footer mirrors the bank-account footer but uses BindCardView and the ids save_card_cb and
 * tv_save_card.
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

import team.opay.pay.pakistan.module.payment.BindCardView;

import unnamed.Layouts;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class PakistanPaymentBankCardFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cast in bind requires the layout to declare a BindCardView, or a subclass of it, under
   * bind_card_view; otherwise ClassCastException is thrown there.
   */
  @NonNull
  public final BindCardView bindCardView;

  @NonNull
  public final AppCompatImageView icCard;

  @NonNull
  public final AppCompatImageView newCardCheck;

  @NonNull
  public final AppCompatTextView newCardLabel;

  @NonNull
  public final AppCompatImageView saveCardCb;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final TextView tvSaveCard;

  private PakistanPaymentBankCardFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BindCardView bindCardView, @NonNull AppCompatImageView icCard,
      @NonNull AppCompatImageView newCardCheck, @NonNull AppCompatTextView newCardLabel,
      @NonNull AppCompatImageView saveCardCb, @NonNull AppCompatTextView tvHint,
      @NonNull TextView tvSaveCard) {
    this.rootView = rootView;
    this.bindCardView = bindCardView;
    this.icCard = icCard;
    this.newCardCheck = newCardCheck;
    this.newCardLabel = newCardLabel;
    this.saveCardCb = saveCardCb;
    this.tvHint = tvHint;
    this.tvSaveCard = tvSaveCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanPaymentBankCardFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanPaymentBankCardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent only provides layout params. It is
    // added afterwards only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(Layouts.pakistan_payment_bank_card_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanPaymentBankCardFooterBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups share one error path through this labelled block. id always holds the id
    // that was just searched, so if for example save_card_cb is absent, the first four lookups
    // succeed and the last two never run.
    missingId: {
      id = ViewIds.bind_card_view;
      BindCardView bindCardView = (BindCardView) ViewBindings.findChildViewById(rootView, id);
      if (bindCardView == null) {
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

      id = ViewIds.save_card_cb;
      AppCompatImageView saveCardCb = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (saveCardCb == null) {
        break missingId;
      }

      id = ViewIds.tvHint;
      AppCompatTextView tvHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = ViewIds.tv_save_card;
      TextView tvSaveCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCard == null) {
        break missingId;
      }

      return new PakistanPaymentBankCardFooterBinding((ConstraintLayout) rootView, bindCardView,
          icCard, newCardCheck, newCardLabel, saveCardCb, tvHint, tvSaveCard);
    }
    // getResourceName turns the leftover id into its "package:type/name" form, and the exception
    // message is built from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
