/*
 * Binds the views of one inflated layout, giving typed references to its ConstraintLayout root and
 * five child views: three text views and two image views. The inflate overloads create the tree
 * and hand it to bind. bind resolves the children in a fixed order and throws on the first missing
 * one, naming it by resource name. An instance is built only once all five are found.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanItemPayListBankAccountBinding implements ViewBinding {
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

  private PakistanItemPayListBankAccountBinding(@NonNull ConstraintLayout rootView,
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
  public static PakistanItemPayListBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemPayListBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind needs.
    // The parent only supplies layout params, and attaching, if asked for, is done next.
    View root = inflater.inflate(LayoutIds.pakistan_item_pay_list_bank_account, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemPayListBankAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks to the throw with id left at the view that was not found, so later
    // lookups are skipped. If cardType is missing, ic_card_logo and ic_check are never looked up.
    missingId: {
      id = ViewIds3.bank_card_state;
      AppCompatTextView bankCardState = ViewBindings.findChildViewById(id, rootView);
      if (bankCardState == null) {
        break missingId;
      }

      id = ViewIds3.card_num_name;
      AppCompatTextView cardNumName = ViewBindings.findChildViewById(id, rootView);
      if (cardNumName == null) {
        break missingId;
      }

      id = ViewIds3.cardType;
      AppCompatTextView cardType = ViewBindings.findChildViewById(id, rootView);
      if (cardType == null) {
        break missingId;
      }

      id = ViewIds3.ic_card_logo;
      AppCompatImageView icCardLogo = ViewBindings.findChildViewById(id, rootView);
      if (icCardLogo == null) {
        break missingId;
      }

      id = ViewIds3.ic_check;
      AppCompatImageView icCheck = ViewBindings.findChildViewById(id, rootView);
      if (icCheck == null) {
        break missingId;
      }

      // The root is cast, so this throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new PakistanItemPayListBankAccountBinding((ConstraintLayout) rootView, bankCardState,
          cardNumName, cardType, icCardLogo, icCheck);
    }
    // This is reached only by a break, and the message carries the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
