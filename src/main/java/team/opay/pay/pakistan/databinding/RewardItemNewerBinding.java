/*
 * Binds the reward_item_newer layout: two AppCompatImageView, three TextView, one
 * AppCompatTextView and one plain View under a ConstraintLayout root. The first five ids match
 * those bound by RewardItemCashbackBinding, with the same types, and tv_go and view_line follow
 * them. inflate creates the tree and delegates to bind. bind checks all seven children in field
 * order and either returns a binding holding them or throws a NullPointerException naming the
 * first missing id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class RewardItemNewerBinding implements ViewBinding {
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

  @NonNull
  public final AppCompatTextView tvGo;

  /**
   * Declared as View, so its lookup needs no cast and can fail only by being absent.
   */
  @NonNull
  public final View viewLine;

  private RewardItemNewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icAmount, @NonNull AppCompatImageView ivDaily,
      @NonNull TextView tvAmount, @NonNull TextView tvDailyTitle, @NonNull TextView tvExp,
      @NonNull AppCompatTextView tvGo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.icAmount = icAmount;
    this.ivDaily = ivDaily;
    this.tvAmount = tvAmount;
    this.tvDailyTitle = tvDailyTitle;
    this.tvExp = tvExp;
    this.tvGo = tvGo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardItemNewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardItemNewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true it is added by hand, which
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.reward_item_newer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardItemNewerBinding bind(@NonNull View rootView) {
    int id;
    // For example, with tv_go absent, the first five lookups succeed, id is set to tv_go and the
    // null check breaks out. The message is then the prefix followed by the resource name of
    // tv_go, and view_line is never looked up.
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

      id = ViewIds3.tv_go;
      AppCompatTextView tvGo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = ViewIds3.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only here, after all seven children exist, so a root of
      // another ViewGroup type surfaces as ClassCastException rather than as a missing-view
      // message.
      return new RewardItemNewerBinding((ConstraintLayout) rootView, icAmount, ivDaily, tvAmount,
          tvDailyTitle, tvExp, tvGo, viewLine);
    }
    // id still holds the resource that failed; getResourceName turns it into the name carried by
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
