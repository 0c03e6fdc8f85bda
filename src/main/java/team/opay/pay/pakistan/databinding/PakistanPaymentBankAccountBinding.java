/*
 * Binds one bank-account row: a ConstraintLayout root with three text views (state, number/name,
 * type) and two image views (logo and check). The inflate overloads build the view and call bind,
 * which resolves the five children in a fixed order and throws on the first id not found, so a
 * returned binding has no null field. The bank-card row binding looks up the same five ids and
 * adds a CVV field.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.Layouts;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class PakistanPaymentBankAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bankCardState;

  @NonNull
  public final AppCompatTextView cardNumName;

  @NonNull
  public final AppCompatTextView cardType;

  @NonNull
  public final AppCompatImageView icCardLogo;

  @NonNull
  public final AppCompatImageView icCheck;

  private PakistanPaymentBankAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bankCardState, @NonNull AppCompatTextView cardNumName,
      @NonNull AppCompatTextView cardType, @NonNull AppCompatImageView icCardLogo,
      @NonNull AppCompatImageView icCheck) {
    this.rootView = rootView;
    this.bankCardState = bankCardState;
    this.cardNumName = cardNumName;
    this.cardType = cardType;
    this.icCardLogo = icCardLogo;
    this.icCheck = icCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanPaymentBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanPaymentBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout params. It is added only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(Layouts.pakistan_payment_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanPaymentBankAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names exactly the absent child.
    // For example, if ic_card_logo is missing, the first three lookups succeed, the message
    // reports ic_card_logo, and ic_check is never checked.
    missingId: {
      id = ViewIds.bank_card_state;
      AppCompatTextView bankCardState = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bankCardState == null) {
        break missingId;
      }

      id = ViewIds.card_num_name;
      AppCompatTextView cardNumName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardNumName == null) {
        break missingId;
      }

      id = ViewIds.cardType;
      AppCompatTextView cardType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = ViewIds.ic_card_logo;
      AppCompatImageView icCardLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icCardLogo == null) {
        break missingId;
      }

      id = ViewIds.ic_check;
      AppCompatImageView icCheck = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root. Each child was already cast to its field
      // type, and those casts throw ClassCastException if the layout declares another widget class
      // under that id.
      return new PakistanPaymentBankAccountBinding((ConstraintLayout) rootView, bankCardState,
          cardNumName, cardType, icCardLogo, icCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
