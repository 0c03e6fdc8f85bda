/*
 * Binds one bank account item: a root ConstraintLayout, also exposed as clBankAccount, an image
 * for the card and a text view for the card number. inflate builds the item from its layout and
 * passes it to bind. bind requires both children and otherwise throws a NullPointerException
 * carrying the resource name of the first absent one.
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

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanUserCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its object with rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout clBankAccount;

  @NonNull
  public final AppCompatImageView ivBankCard;

  @NonNull
  public final AppCompatTextView tvBankCardNumber;

  private PakistanUserCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBankAccount, @NonNull AppCompatImageView ivBankCard,
      @NonNull AppCompatTextView tvBankCardNumber) {
    this.rootView = rootView;
    this.clBankAccount = clBankAccount;
    this.ivBankCard = ivBankCard;
    this.tvBankCardNumber = tvBankCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanUserCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanUserCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the item root that bind casts; attachment follows
    // separately.
    View root = inflater.inflate(LayoutIds.pakistan_user_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanUserCardItemBinding bind(@NonNull View rootView) {
    // Cast before the lookups, so a root of another type fails here with ClassCastException
    // instead of a missing-view error.
    ConstraintLayout clBankAccount = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = ViewIds3.iv_bank_card;
      // If iv_bank_card is missing, tv_bank_card_number is never looked up and the error names
      // iv_bank_card.
      AppCompatImageView ivBankCard = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBankCard == null) {
        break missingId;
      }

      id = ViewIds3.tv_bank_card_number;
      AppCompatTextView tvBankCardNumber = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBankCardNumber == null) {
        break missingId;
      }

      return new PakistanUserCardItemBinding((ConstraintLayout) rootView, clBankAccount, ivBankCard,
          tvBankCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
