/*
 * Binds the pakistan_date_filter layout to a typed holder. It exposes six WheelView fields (year,
 * month, day, hour, min and second), their LinearLayout container and two MaterialButton fields.
 * inflate builds the tree from the layout resource and passes the root to bind, which resolves
 * each child by id in a fixed order. If all nine children are found, they are wrapped with the
 * root in one instance. Otherwise the first absent one stops the lookups and its resource name is
 * reported in a NullPointerException.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.contrarywind.view.WheelView;
import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

/**
 * Every field is final and set once in the private constructor, so an instance holds exactly the
 * views bind found. Callers read the views straight from the public fields.
 */
public final class PakistanDateFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final MaterialButton tvCancel;

  @NonNull
  public final MaterialButton tvConfirm;

  @NonNull
  public final WheelView year;

  private PakistanDateFilterBinding(@NonNull ConstraintLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull MaterialButton tvCancel,
      @NonNull MaterialButton tvConfirm, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static PakistanDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout parameters and never attaches. Attaching, when asked, is
   * done by addView afterwards, so bind always receives the inflated root rather than the parent.
   * A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static PakistanDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_date_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDateFilterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Lookups run day, hour, min, month, second, timepicker, tvCancel, tvConfirm, year. If both
    // hour and year were absent, the break at hour fires first, so only hour is named in the
    // exception.
    missingId: {
      id = ViewIds3.day;
      // Each cast fixes the widget class the layout must use at this id. A view with the id but
      // another class throws ClassCastException instead of the NullPointerException below.
      WheelView day = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = ViewIds3.hour;
      WheelView hour = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = ViewIds3.min;
      WheelView min = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = ViewIds3.month;
      WheelView month = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = ViewIds3.second;
      WheelView second = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = ViewIds3.timepicker;
      LinearLayout timepicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = ViewIds3.tv_cancel;
      MaterialButton tvCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds3.tv_confirm;
      MaterialButton tvConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = ViewIds3.year;
      WheelView year = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups returned non-null. The root cast
      // additionally requires a ConstraintLayout.
      return new PakistanDateFilterBinding((ConstraintLayout) rootView, day, hour, min, month,
          second, timepicker, tvCancel, tvConfirm, year);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
