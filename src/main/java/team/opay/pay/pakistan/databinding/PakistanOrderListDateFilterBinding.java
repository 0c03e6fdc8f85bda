/*
 * Binds the order list date filter panel. It holds a root ConstraintLayout with period and title
 * text, and start and end time rows with icons. It also has preset range text views for last week,
 * two weeks, 30 and 60 days, reset and confirm buttons, a timepicker LinearLayout, and six
 * WheelView fields for year, month, day, hour, min and second. Both inflate overloads hand the
 * root to bind, which resolves all nineteen children in the order written there and throws a
 * NullPointerException naming the first missing id. The binding then only holds these references
 * for its caller.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.contrarywind.view.WheelView;
import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanOrderListDateFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView datePeriod;

  @NonNull
  public final AppCompatTextView dateTitle;

  /**
   * bind sets no adapters, items or listeners on any of the wheel views; that is left to whoever
   * holds the binding.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final AppCompatImageView ivEndTime;

  @NonNull
  public final AppCompatImageView ivStartTime;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  /**
   * tvConfirm and tvReset are MaterialButtons despite the tv prefix, and the casts in bind depend
   * on that widget type.
   */
  @NonNull
  public final MaterialButton tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLast30Days;

  @NonNull
  public final TextView tvLast60Days;

  @NonNull
  public final TextView tvLastTwoWeeks;

  @NonNull
  public final TextView tvLastWeek;

  @NonNull
  public final MaterialButton tvReset;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final WheelView year;

  /**
   * The constructor only stores references. Its argument order must match the call at the end of
   * bind, which passes all nineteen views positionally.
   */
  private PakistanOrderListDateFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView datePeriod, @NonNull AppCompatTextView dateTitle,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull AppCompatImageView ivEndTime,
      @NonNull AppCompatImageView ivStartTime, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull MaterialButton tvConfirm, @NonNull TextView tvEndTime,
      @NonNull TextView tvLast30Days, @NonNull TextView tvLast60Days,
      @NonNull TextView tvLastTwoWeeks, @NonNull TextView tvLastWeek, @NonNull MaterialButton tvReset,
      @NonNull TextView tvStartTime, @NonNull WheelView year) {
    this.rootView = rootView;
    this.datePeriod = datePeriod;
    this.dateTitle = dateTitle;
    this.day = day;
    this.hour = hour;
    this.ivEndTime = ivEndTime;
    this.ivStartTime = ivStartTime;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvLast30Days = tvLast30Days;
    this.tvLast60Days = tvLast60Days;
    this.tvLastTwoWeeks = tvLastTwoWeeks;
    this.tvLastWeek = tvLastWeek;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanOrderListDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanOrderListDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent provide layout params without adding the view. The view is
    // added afterwards only when attachToParent is true, in which case parent must be non-null or
    // addView throws.
    View root = inflater.inflate(LayoutIds.pakistan_order_list_date_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanOrderListDateFilterBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share one labeled block. id is overwritten before each findChildViewById, and
    // any null result breaks out with id naming that view.
    missingId: {
      id = ViewIds3.date_period;
      AppCompatTextView datePeriod = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (datePeriod == null) {
        break missingId;
      }

      id = ViewIds3.date_title;
      AppCompatTextView dateTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (dateTitle == null) {
        break missingId;
      }

      id = ViewIds3.day;
      WheelView day = (WheelView) ViewBindings.findChildViewById(id, rootView);
      if (day == null) {
        break missingId;
      }

      id = ViewIds3.hour;
      WheelView hour = (WheelView) ViewBindings.findChildViewById(id, rootView);
      if (hour == null) {
        break missingId;
      }

      id = ViewIds3.iv_end_time;
      AppCompatImageView ivEndTime = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivEndTime == null) {
        break missingId;
      }

      id = ViewIds3.iv_start_time;
      AppCompatImageView ivStartTime =
          (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivStartTime == null) {
        break missingId;
      }

      id = ViewIds3.min;
      WheelView min = (WheelView) ViewBindings.findChildViewById(id, rootView);
      if (min == null) {
        break missingId;
      }

      id = ViewIds3.month;
      WheelView month = (WheelView) ViewBindings.findChildViewById(id, rootView);
      if (month == null) {
        break missingId;
      }

      id = ViewIds3.second;
      WheelView second = (WheelView) ViewBindings.findChildViewById(id, rootView);
      if (second == null) {
        break missingId;
      }

      id = ViewIds3.timepicker;
      LinearLayout timepicker = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (timepicker == null) {
        break missingId;
      }

      // For example, if the first ten lookups succeed and tv_confirm is absent, the break leaves
      // id equal to tv_confirm and the error names it. The eight lookups after it are skipped,
      // even if those views are missing too.
      id = ViewIds3.tv_confirm;
      MaterialButton tvConfirm = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      id = ViewIds3.tv_end_time;
      TextView tvEndTime = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvEndTime == null) {
        break missingId;
      }

      // The four preset range views are plain TextViews, looked up in the order 30 days, 60 days,
      // two weeks, one week.
      id = ViewIds3.tv_last_30_days;
      TextView tvLast30Days = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvLast30Days == null) {
        break missingId;
      }

      id = ViewIds3.tv_last_60_days;
      TextView tvLast60Days = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvLast60Days == null) {
        break missingId;
      }

      id = ViewIds3.tv_last_two_weeks;
      TextView tvLastTwoWeeks = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvLastTwoWeeks == null) {
        break missingId;
      }

      id = ViewIds3.tv_last_week;
      TextView tvLastWeek = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvLastWeek == null) {
        break missingId;
      }

      id = ViewIds3.tv_reset;
      MaterialButton tvReset = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (tvReset == null) {
        break missingId;
      }

      id = ViewIds3.tv_start_time;
      TextView tvStartTime = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvStartTime == null) {
        break missingId;
      }

      id = ViewIds3.year;
      WheelView year = (WheelView) ViewBindings.findChildViewById(id, rootView);
      if (year == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups are non-null. The cast needs the inflated root to
      // be a ConstraintLayout.
      return new PakistanOrderListDateFilterBinding((ConstraintLayout) rootView, datePeriod,
          dateTitle, day, hour, ivEndTime, ivStartTime, min, month, second, timepicker, tvConfirm,
          tvEndTime, tvLast30Days, tvLast60Days, tvLastTwoWeeks, tvLastWeek, tvReset, tvStartTime,
          year);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
