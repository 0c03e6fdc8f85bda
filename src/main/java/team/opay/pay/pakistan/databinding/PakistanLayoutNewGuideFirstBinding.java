/*
 * Binds a guide-page layout's text, image and container views to seventeen typed fields plus the
 * root. inflate creates the tree from the layout resource and forwards it to bind, and bind can
 * equally attach to a tree inflated elsewhere. bind runs sixteen lookups in a fixed order and uses
 * the root itself as the seventeenth view, returning a holder only when every lookup succeeded.
 * Any gap ends in a NullPointerException whose message is the resource name of the first missing
 * view.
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

public final class PakistanLayoutNewGuideFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ConstraintLayout clAddMoney;

  @NonNull
  public final ConstraintLayout clTransactionHistory;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBalanceSwitch;

  @NonNull
  public final AppCompatImageView ivHistoryArrow;

  @NonNull
  public final ImageView ivIconConnect;

  @NonNull
  public final ConstraintLayout ivMoneyBg;

  @NonNull
  public final AppCompatImageView ivSafe;

  @NonNull
  public final AppCompatImageView ivShowCardLogo;

  /**
   * The same object as rootView; bind takes it from the root directly rather than by searching.
   */
  @NonNull
  public final ConstraintLayout llFirstView;

  @NonNull
  public final TextView tvAddMoney;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvEgp;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvTitleBalance;

  /**
   * All eighteen arguments are positional, and many share a type, so swapping two TextView or
   * ConstraintLayout arguments would still compile but bind the wrong view to a field.
   */
  private PakistanLayoutNewGuideFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull TextView btnSkip, @NonNull ConstraintLayout clAddMoney,
      @NonNull ConstraintLayout clTransactionHistory, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivBalanceSwitch, @NonNull AppCompatImageView ivHistoryArrow,
      @NonNull ImageView ivIconConnect, @NonNull ConstraintLayout ivMoneyBg,
      @NonNull AppCompatImageView ivSafe, @NonNull AppCompatImageView ivShowCardLogo,
      @NonNull ConstraintLayout llFirstView, @NonNull TextView tvAddMoney,
      @NonNull TextView tvDescTitle, @NonNull TextView tvEgp, @NonNull TextView tvHistory,
      @NonNull TextView tvTitleBalance) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.clAddMoney = clAddMoney;
    this.clTransactionHistory = clTransactionHistory;
    this.ivAdd = ivAdd;
    this.ivBalanceSwitch = ivBalanceSwitch;
    this.ivHistoryArrow = ivHistoryArrow;
    this.ivIconConnect = ivIconConnect;
    this.ivMoneyBg = ivMoneyBg;
    this.ivSafe = ivSafe;
    this.ivShowCardLogo = ivShowCardLogo;
    this.llFirstView = llFirstView;
    this.tvAddMoney = tvAddMoney;
    this.tvDescTitle = tvDescTitle;
    this.tvEgp = tvEgp;
    this.tvHistory = tvHistory;
    this.tvTitleBalance = tvTitleBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanLayoutNewGuideFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root has no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanLayoutNewGuideFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the separate addView does the
    // attaching and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_layout_new_guide_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanLayoutNewGuideFirstBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order from btn_next to tv_title_balance, and id is set before each
    // one, so a break leaves id on the first absent view. For example, if every view up to
    // iv_balance_switch exists but ivHistoryArrow does not, the message names ivHistoryArrow.
    missingId: {
      id = ViewIds3.btn_next;
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds3.btn_skip;
      TextView btnSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = ViewIds3.clAddMoney;
      // A view that carries this id but is not a ConstraintLayout fails the cast with
      // ClassCastException, not with the missing-view exception.
      ConstraintLayout clAddMoney = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAddMoney == null) {
        break missingId;
      }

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

      id = ViewIds3.iv_icon_connect;
      ImageView ivIconConnect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconConnect == null) {
        break missingId;
      }

      id = ViewIds3.iv_money_bg;
      ConstraintLayout ivMoneyBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyBg == null) {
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

      // No lookup and no change to id, so this step cannot break. If tvAddMoney is missing next,
      // id still moves to it before the check, so the message names tvAddMoney.
      ConstraintLayout llFirstView = (ConstraintLayout) rootView;

      id = ViewIds3.tvAddMoney;
      TextView tvAddMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoney == null) {
        break missingId;
      }

      id = ViewIds3.tv_desc_title;
      TextView tvDescTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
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

      // The arguments must stay in the constructor's parameter order; the root is passed both as
      // rootView and as llFirstView.
      return new PakistanLayoutNewGuideFirstBinding((ConstraintLayout) rootView, btnNext, btnSkip,
          clAddMoney, clTransactionHistory, ivAdd, ivBalanceSwitch, ivHistoryArrow, ivIconConnect,
          ivMoneyBg, ivSafe, ivShowCardLogo, llFirstView, tvAddMoney, tvDescTitle, tvEgp,
          tvHistory, tvTitleBalance);
    }
    // Reached only by a break; id holds the failed lookup's value, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
