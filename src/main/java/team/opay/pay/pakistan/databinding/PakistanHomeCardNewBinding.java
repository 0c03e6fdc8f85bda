/*
 * Binds the pakistan_home_card_new layout, which exposes eighteen views. bind treats the inflated
 * root as clCard and finds the other seventeen by ViewIds3 id, in the order of the constructor's
 * parameters. Every lookup is required: the first that returns null ends bind with a
 * NullPointerException naming its id. Several ids, such as iv_balance_switch and tv_card_balance,
 * are the same constants PakistanHomeCardBinding uses; because findChildViewById only searches
 * this root's subtree, the two bindings never pick up each other's views. The constructor copies
 * references into final fields, so a binding always points at the views of one tree.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanHomeCardNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddMoney;

  /**
   * Same object as rootView; bind sets it by casting the root, not by lookup.
   */
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clTransactionHistory;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBalanceSwitch;

  @NonNull
  public final AppCompatImageView ivHistoryArrow;

  @NonNull
  public final AppCompatImageView ivSafe;

  @NonNull
  public final AppCompatImageView ivShowCardLogo;

  /**
   * Typed as plain ImageView, while the other image fields are AppCompatImageView, so its cast is
   * the looser one.
   */
  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final TextView tvAddMoney;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardState;

  @NonNull
  public final TextView tvCashBack;

  /**
   * A separate view from tvCashBack, with its own ViewIds3 id, and it is required in the same way.
   */
  @NonNull
  public final TextView tvCashBack1;

  @NonNull
  public final TextView tvEgp;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvTitleBalance;

  /**
   * Kept as a plain View, so bind checks only that a view with this id exists, whatever its type.
   */
  @NonNull
  public final View vCLickAddMoney;

  private PakistanHomeCardNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddMoney, @NonNull ConstraintLayout clCard,
      @NonNull ConstraintLayout clTransactionHistory, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivBalanceSwitch, @NonNull AppCompatImageView ivHistoryArrow,
      @NonNull AppCompatImageView ivSafe, @NonNull AppCompatImageView ivShowCardLogo,
      @NonNull ImageView ivWallet, @NonNull TextView tvAddMoney, @NonNull TextView tvCardBalance,
      @NonNull TextView tvCardState, @NonNull TextView tvCashBack, @NonNull TextView tvCashBack1,
      @NonNull TextView tvEgp, @NonNull TextView tvHistory, @NonNull TextView tvTitleBalance,
      @NonNull View vCLickAddMoney) {
    this.rootView = rootView;
    this.clAddMoney = clAddMoney;
    this.clCard = clCard;
    this.clTransactionHistory = clTransactionHistory;
    this.ivAdd = ivAdd;
    this.ivBalanceSwitch = ivBalanceSwitch;
    this.ivHistoryArrow = ivHistoryArrow;
    this.ivSafe = ivSafe;
    this.ivShowCardLogo = ivShowCardLogo;
    this.ivWallet = ivWallet;
    this.tvAddMoney = tvAddMoney;
    this.tvCardBalance = tvCardBalance;
    this.tvCardState = tvCardState;
    this.tvCashBack = tvCashBack;
    this.tvCashBack1 = tvCashBack1;
    this.tvEgp = tvEgp;
    this.tvHistory = tvHistory;
    this.tvTitleBalance = tvTitleBalance;
    this.vCLickAddMoney = vCLickAddMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanHomeCardNewBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so it always names the search that just ran when a break
    // happens.
    int id;
    // Any null result breaks to the throw after this block. For example, if every view through
    // tvCashBack is found but tvCashBack1 is missing, id is ViewIds3.tvCashBack1 at the throw, and
    // the last four lookups never run.
    missingId: {
      id = ViewIds3.clAddMoney;
      ConstraintLayout clAddMoney = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAddMoney == null) {
        break missingId;
      }

      // findChildViewById skips the root, so clCard is cast rather than searched. Unlike
      // PakistanHomeCardBinding, this cast runs only after clAddMoney was found, so a missing
      // clAddMoney is reported even when the root has the wrong type.
      ConstraintLayout clCard = (ConstraintLayout) rootView;

      id = ViewIds3.clTransactionHistory;
      ConstraintLayout clTransactionHistory = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTransactionHistory == null) {
        break missingId;
      }

      id = ViewIds3.ivAdd;
      AppCompatImageView ivAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = ViewIds3.iv_balance_switch;
      AppCompatImageView ivBalanceSwitch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceSwitch == null) {
        break missingId;
      }

      id = ViewIds3.ivHistoryArrow;
      AppCompatImageView ivHistoryArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryArrow == null) {
        break missingId;
      }

      id = ViewIds3.ivSafe;
      AppCompatImageView ivSafe = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSafe == null) {
        break missingId;
      }

      id = ViewIds3.iv_show_card_logo;
      AppCompatImageView ivShowCardLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShowCardLogo == null) {
        break missingId;
      }

      id = ViewIds3.ivWallet;
      // The cast to ImageView accepts any ImageView subclass under this id.
      ImageView ivWallet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = ViewIds3.tvAddMoney;
      TextView tvAddMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoney == null) {
        break missingId;
      }

      id = ViewIds3.tv_card_balance;
      TextView tvCardBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = ViewIds3.tvCardState;
      TextView tvCardState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardState == null) {
        break missingId;
      }

      id = ViewIds3.tvCashBack;
      TextView tvCashBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashBack == null) {
        break missingId;
      }

      id = ViewIds3.tvCashBack1;
      TextView tvCashBack1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashBack1 == null) {
        break missingId;
      }

      id = ViewIds3.tv_egp;
      TextView tvEgp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEgp == null) {
        break missingId;
      }

      id = ViewIds3.tvHistory;
      TextView tvHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = ViewIds3.tv_title_balance;
      TextView tvTitleBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBalance == null) {
        break missingId;
      }

      id = ViewIds3.vCLickAddMoney;
      // No cast is applied, so only the presence of the view is checked.
      View vCLickAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (vCLickAddMoney == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as rootView and as clCard, so both fields refer
      // to one object.
      return new PakistanHomeCardNewBinding((ConstraintLayout) rootView, clAddMoney, clCard,
          clTransactionHistory, ivAdd, ivBalanceSwitch, ivHistoryArrow, ivSafe, ivShowCardLogo,
          ivWallet, tvAddMoney, tvCardBalance, tvCardState, tvCashBack, tvCashBack1, tvEgp, tvHistory,
          tvTitleBalance, vCLickAddMoney);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanHomeCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanHomeCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but left unattached; the attach happens below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_home_card_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
