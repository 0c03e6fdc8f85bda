/*
 * Binds the reward_item_coin layout, a ConstraintLayout with one image view and one text view, to
 * final fields. bind looks up the two children by id and exposes the root both through getRoot and
 * through the public root field. It throws a NullPointerException naming the first child it cannot
 * find.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class RewardItemCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCoin;

  /**
   * The same object as the private rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAmount;

  private RewardItemCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCoin, @NonNull ConstraintLayout root,
      @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.root = root;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardItemCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardItemCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.reward_item_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardItemCoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds3.iv_coin;
      AppCompatImageView ivCoin = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      // root needs no lookup because it is rootView cast once more, so it cannot trigger the
      // missing-id path. If rootView is some other ViewGroup, the ClassCastException is thrown
      // here, before tv_amount is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds3.tv_amount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // rootView and root are passed as the same instance, so getRoot() == root holds for every
      // binding made here.
      return new RewardItemCoinBinding((ConstraintLayout) rootView, ivCoin, root, tvAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
