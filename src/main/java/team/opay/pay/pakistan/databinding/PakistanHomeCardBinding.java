/*
 * Binds the pakistan_home_card layout. bind takes the inflated root, exposes it both as the
 * private rootView and as the public clCard, then looks up seven required children in a fixed
 * order. An absent child ends bind with a NullPointerException carrying that child's resource
 * name, so callers get either every field filled or no binding. Both inflate overloads route
 * through bind, so they share these checks.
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

public final class PakistanHomeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so getRoot() and clCard return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clCard;

  /**
   * Typed as plain ImageView, unlike the three AppCompatImageView fields below, so its cast in
   * bind accepts any ImageView.
   */
  @NonNull
  public final ImageView ivBalanceArrow;

  @NonNull
  public final AppCompatImageView ivBalanceSwitch;

  @NonNull
  public final AppCompatImageView ivLogoCardOne;

  @NonNull
  public final AppCompatImageView ivShowCardLogo;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvEgp;

  @NonNull
  public final TextView tvTitleBalance;

  private PakistanHomeCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCard,
      @NonNull ImageView ivBalanceArrow, @NonNull AppCompatImageView ivBalanceSwitch,
      @NonNull AppCompatImageView ivLogoCardOne, @NonNull AppCompatImageView ivShowCardLogo,
      @NonNull TextView tvCardBalance, @NonNull TextView tvEgp, @NonNull TextView tvTitleBalance) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.ivBalanceArrow = ivBalanceArrow;
    this.ivBalanceSwitch = ivBalanceSwitch;
    this.ivLogoCardOne = ivLogoCardOne;
    this.ivShowCardLogo = ivShowCardLogo;
    this.tvCardBalance = tvCardBalance;
    this.tvEgp = tvEgp;
    this.tvTitleBalance = tvTitleBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanHomeCardBinding bind(@NonNull View rootView) {
    // clCard is the root itself rather than a child, so it is taken by cast instead of being found
    // by id. This runs before any lookup, so a root of the wrong type throws ClassCastException
    // before any missing child is reported.
    ConstraintLayout clCard = (ConstraintLayout) rootView;
    int id;
    // Lookups stop at the first null. With the arrow, switch and both logos found but
    // tv_card_balance absent, the throw reports tv_card_balance, and the two text views after it
    // are never searched.
    missingId: {
      id = ViewIds3.iv_balance_arrow;
      ImageView ivBalanceArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceArrow == null) {
        break missingId;
      }

      id = ViewIds3.iv_balance_switch;
      AppCompatImageView ivBalanceSwitch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceSwitch == null) {
        break missingId;
      }

      id = ViewIds3.iv_logo_card_one;
      AppCompatImageView ivLogoCardOne = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoCardOne == null) {
        break missingId;
      }

      id = ViewIds3.iv_show_card_logo;
      AppCompatImageView ivShowCardLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShowCardLogo == null) {
        break missingId;
      }

      id = ViewIds3.tv_card_balance;
      TextView tvCardBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = ViewIds3.tv_egp;
      TextView tvEgp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEgp == null) {
        break missingId;
      }

      id = ViewIds3.tv_title_balance;
      TextView tvTitleBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBalance == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clCard.
      return new PakistanHomeCardBinding((ConstraintLayout) rootView, clCard, ivBalanceArrow,
          ivBalanceSwitch, ivLogoCardOne, ivShowCardLogo, tvCardBalance, tvEgp, tvTitleBalance);
    }
    // id holds the id of the failed lookup, because it is reassigned before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but is not attached automatically;
    // addView below attaches it only when asked.
    View root = inflater.inflate(LayoutIds.pakistan_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
