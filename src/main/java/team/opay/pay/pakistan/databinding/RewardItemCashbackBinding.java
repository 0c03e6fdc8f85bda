/*
 * Binds the reward_item_cashback layout: two AppCompatImageView and three TextView children under
 * a ConstraintLayout root. The two inflate overloads create the tree and pass it to bind. bind
 * resolves the five children by id in field order and builds the binding only once all of them are
 * found. A missing child ends the lookup early and becomes a NullPointerException naming that
 * child's resource. The fields are the live views, so later text or image changes go straight to
 * the layout.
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

public final class RewardItemCashbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icAmount;

  @NonNull
  public final AppCompatImageView ivDaily;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDailyTitle;

  @NonNull
  public final TextView tvExp;

  private RewardItemCashbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icAmount, @NonNull AppCompatImageView ivDaily,
      @NonNull TextView tvAmount, @NonNull TextView tvDailyTitle, @NonNull TextView tvExp) {
    this.rootView = rootView;
    this.icAmount = icAmount;
    this.ivDaily = ivDaily;
    this.tvAmount = tvAmount;
    this.tvDailyTitle = tvDailyTitle;
    this.tvExp = tvExp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardItemCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters for the root, so a container
    // that adds it later supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardItemCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.reward_item_cashback, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and that requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardItemCashbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups for ic_amount, iv_daily, tv_amount, tv_daily_title and tv_exp run in that order. For
    // example, if only tv_daily_title and tv_exp are absent, the exception names tv_daily_title
    // because the block is left at its check.
    missingId: {
      id = ViewIds3.ic_amount;
      AppCompatImageView icAmount = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icAmount == null) {
        break missingId;
      }

      id = ViewIds3.iv_daily;
      AppCompatImageView ivDaily = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDaily == null) {
        break missingId;
      }

      id = ViewIds3.tv_amount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ViewIds3.tv_daily_title;
      TextView tvDailyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_exp;
      TextView tvExp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      return new RewardItemCashbackBinding((ConstraintLayout) rootView, icAmount, ivDaily, tvAmount,
          tvDailyTitle, tvExp);
    }
    // id is the resource whose lookup returned null; the message is the fixed prefix joined to
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
