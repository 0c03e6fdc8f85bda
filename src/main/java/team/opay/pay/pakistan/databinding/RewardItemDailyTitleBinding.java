/*
 * Binds the reward_item_daily_title layout: a DividerView from the app's widget package and two
 * AppCompatTextView children under a ConstraintLayout. inflate produces the tree and defers to
 * bind. bind looks up the three children by id in field order and returns a binding only when all
 * of them are present. Otherwise it throws a NullPointerException whose message carries the
 * resource name of the first absent id.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import team.opay.pay.pakistan.widget.DividerView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class RewardItemDailyTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView tvDashLine;

  @NonNull
  public final AppCompatTextView tvRightTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private RewardItemDailyTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView tvDashLine, @NonNull AppCompatTextView tvRightTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvDashLine = tvDashLine;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardItemDailyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardItemDailyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. When attachToParent is true the root is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.reward_item_daily_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardItemDailyTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds3.tv_dash_line;
      // The DividerView cast ties this binding to that widget class: the layout must declare
      // tv_dash_line with that type or a subclass, or the cast throws ClassCastException.
      DividerView tvDashLine = (DividerView) ViewBindings.findChildViewById(rootView, id);
      if (tvDashLine == null) {
        break missingId;
      }

      id = ViewIds3.tv_right_title;
      AppCompatTextView tvRightTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after every child was found, so a root of another ViewGroup type
      // surfaces as ClassCastException rather than as a missing-view message.
      return new RewardItemDailyTitleBinding((ConstraintLayout) rootView, tvDashLine, tvRightTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
