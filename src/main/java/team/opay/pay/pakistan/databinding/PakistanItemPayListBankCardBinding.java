/*
 * Binds the views of one inflated layout to typed fields: a ConstraintLayout root plus three text
 * views and two image views. Its fields, lookup order and failure handling match
 * PakistanItemPayListBankAccountBinding; only the layout it inflates differs. inflate builds the
 * view tree and passes it to bind, which checks each child in turn and throws on the first absent
 * one.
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

public final class PakistanItemPayListBankCardBinding implements ViewBinding {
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

  private PakistanItemPayListBankCardBinding(@NonNull ConstraintLayout rootView,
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
  public static PakistanItemPayListBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with a null parent and no attaching, so the root
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemPayListBankCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent, and
    // that root is what bind casts and searches.
    View root = inflater.inflate(LayoutIds.pakistan_item_pay_list_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemPayListBankCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id always holds the id of the lookup in progress. When a check breaks out of this block, the
    // throw below reports exactly that view, and no lookups after it are attempted.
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

      // This is reached only when all five lookups succeeded. The root is cast, so a root that is
      // not a ConstraintLayout throws ClassCastException.
      return new PakistanItemPayListBankCardBinding((ConstraintLayout) rootView, bankCardState,
          cardNumName, cardType, icCardLogo, icCheck);
    }
    // Converts the numeric id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
