/*
 * Wraps the pakistan_item_pay_balance layout, a balance row with a check icon, logo, tag image,
 * balance texts and an add-cash area. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up eight required descendants in a fixed order, stopping at the first absent
 * one. constraintBalance is not looked up: it is the root itself. Once construction succeeds,
 * every field holds a view and constraintBalance is the object getRoot returns.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanItemPayBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView balanceCheck;

  @NonNull
  public final AppCompatTextView balanceLabel;

  @NonNull
  public final ConstraintLayout clAddLayout;

  @NonNull
  public final ConstraintLayout constraintBalance;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final AppCompatTextView totalBalance;

  @NonNull
  public final AppCompatTextView tvAddCash;

  @NonNull
  public final AppCompatTextView tvHint;

  private PakistanItemPayBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView balanceCheck, @NonNull AppCompatTextView balanceLabel,
      @NonNull ConstraintLayout clAddLayout, @NonNull ConstraintLayout constraintBalance,
      @NonNull AppCompatImageView ivLogo, @NonNull ImageView ivTag,
      @NonNull AppCompatTextView totalBalance, @NonNull AppCompatTextView tvAddCash,
      @NonNull AppCompatTextView tvHint) {
    this.rootView = rootView;
    this.balanceCheck = balanceCheck;
    this.balanceLabel = balanceLabel;
    this.clAddLayout = clAddLayout;
    this.constraintBalance = constraintBalance;
    this.ivLogo = ivLogo;
    this.ivTag = ivTag;
    this.totalBalance = totalBalance;
    this.tvAddCash = tvAddCash;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemPayBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemPayBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, but parent still provides layout parameters. With
    // attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(LayoutIds.pakistan_item_pay_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemPayBalanceBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so after a break it holds the ID whose view was absent.
    missingId: {
      id = ViewIds3.balance_check;
      AppCompatImageView balanceCheck = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (balanceCheck == null) {
        break missingId;
      }

      id = ViewIds3.balance_label;
      AppCompatTextView balanceLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = ViewIds3.clAddLayout;
      ConstraintLayout clAddLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAddLayout == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root doubles as constraintBalance. This
      // step can only fail if the root is not a ConstraintLayout.
      ConstraintLayout constraintBalance = (ConstraintLayout) rootView;

      id = ViewIds3.iv_logo;
      AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ViewIds3.ivTag;
      ImageView ivTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = ViewIds3.total_balance;
      AppCompatTextView totalBalance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalBalance == null) {
        break missingId;
      }

      id = ViewIds3.tvAddCash;
      AppCompatTextView tvAddCash = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddCash == null) {
        break missingId;
      }

      id = ViewIds3.tvHint;
      AppCompatTextView tvHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as constraintBalance, the same
      // reference obtained above.
      return new PakistanItemPayBalanceBinding((ConstraintLayout) rootView, balanceCheck,
          balanceLabel, clAddLayout, constraintBalance, ivLogo, ivTag, totalBalance, tvAddCash,
          tvHint);
    }
    // This line is reached only through a break. For example, if ivTag is missing, the five
    // lookups before it succeed, id equals ViewIds3.ivTag, and that resource name is reported.
    // Later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
