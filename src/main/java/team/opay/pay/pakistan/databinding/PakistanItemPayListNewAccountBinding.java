/*
 * Binds one inflated layout to typed fields: the ConstraintLayout root, two image views and two
 * text views. inflate builds the tree and passes its root to bind. bind resolves the four children
 * in order and throws on the first absent one, naming it by resource name. No binding is created
 * unless all four are found.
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

public final class PakistanItemPayListNewAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icCard;

  @NonNull
  public final AppCompatImageView newCardCheck;

  @NonNull
  public final AppCompatTextView newCardLabel;

  @NonNull
  public final AppCompatTextView tvHint;

  private PakistanItemPayListNewAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icCard, @NonNull AppCompatImageView newCardCheck,
      @NonNull AppCompatTextView newCardLabel, @NonNull AppCompatTextView tvHint) {
    this.rootView = rootView;
    this.icCard = icCard;
    this.newCardCheck = newCardCheck;
    this.newCardLabel = newCardLabel;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemPayListNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemPayListNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach false makes the inflater return this layout's root. The parent, if given, only
    // supplies layout params, and the real attach follows when asked for, which then requires a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_item_pay_list_new_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemPayListNewAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break leaves id at the view that was not found. For example, a missing new_card_check
    // skips the new_card_label and tvHint lookups and is the id reported below.
    missingId: {
      id = ViewIds3.ic_card;
      AppCompatImageView icCard = ViewBindings.findChildViewById(id, rootView);
      if (icCard == null) {
        break missingId;
      }

      id = ViewIds3.new_card_check;
      AppCompatImageView newCardCheck = ViewBindings.findChildViewById(id, rootView);
      if (newCardCheck == null) {
        break missingId;
      }

      id = ViewIds3.new_card_label;
      AppCompatTextView newCardLabel = ViewBindings.findChildViewById(id, rootView);
      if (newCardLabel == null) {
        break missingId;
      }

      id = ViewIds3.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(id, rootView);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new PakistanItemPayListNewAccountBinding((ConstraintLayout) rootView, icCard,
          newCardCheck, newCardLabel, tvHint);
    }
    // getResourceName gives the full name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
