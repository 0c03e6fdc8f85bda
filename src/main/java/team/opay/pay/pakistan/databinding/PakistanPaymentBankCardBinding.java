/*
 * Binds a saved bank-card row: the same state, number/name, type, logo and check views as the
 * bank-account row, plus a SupportEditText for the CVV, under a ConstraintLayout root. Inflate
 * produces the view and passes it to bind. Bind resolves six children in field order and throws
 * NullPointerException on the first one not found, so the returned binding never carries a null
 * field.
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

import team.opay.pay.pakistan.widget.SupportEditText;

import unnamed.Layouts;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class PakistanPaymentBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bankCardState;

  @NonNull
  public final AppCompatTextView cardNumName;

  @NonNull
  public final AppCompatTextView cardType;

  /**
   * etCvv is the only editable widget in this binding. Its lookup runs between cardType and
   * ic_card_logo, so a layout missing both et_cvv and ic_card_logo reports et_cvv.
   */
  @NonNull
  public final SupportEditText etCvv;

  @NonNull
  public final AppCompatImageView icCardLogo;

  @NonNull
  public final AppCompatImageView icCheck;

  private PakistanPaymentBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bankCardState, @NonNull AppCompatTextView cardNumName,
      @NonNull AppCompatTextView cardType, @NonNull SupportEditText etCvv,
      @NonNull AppCompatImageView icCardLogo, @NonNull AppCompatImageView icCheck) {
    this.rootView = rootView;
    this.bankCardState = bankCardState;
    this.cardNumName = cardNumName;
    this.cardType = cardType;
    this.etCvv = etCvv;
    this.icCardLogo = icCardLogo;
    this.icCheck = icCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanPaymentBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanPaymentBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(Layouts.pakistan_payment_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanPaymentBankCardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching. A break therefore leaves id pointing at the absent
    // child, and the lookups after it are skipped.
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

      id = ViewIds.et_cvv;
      SupportEditText etCvv = (SupportEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCvv == null) {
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

      return new PakistanPaymentBankCardBinding((ConstraintLayout) rootView, bankCardState,
          cardNumName, cardType, etCvv, icCardLogo, icCheck);
    }
    // The numeric id is converted to its resource name, such as "package:id/et_cvv", so the
    // exception identifies the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
