/*
 * Binds a countdown view made of five text views inside a ConstraintLayout: hours, a colon,
 * minutes, a colon and seconds. inflate creates the layout and passes it to bind, which looks the
 * views up in that order and builds the binding only if all are found. If one is missing, binding
 * stops at the first gap and throws a NullPointerException carrying its resource name. This class
 * sets no text itself; callers update the values through the public fields.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanViewCountDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourColon;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMinuteColon;

  @NonNull
  public final TextView tvSecond;

  private PakistanViewCountDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHour, @NonNull TextView tvHourColon, @NonNull TextView tvMinute,
      @NonNull TextView tvMinuteColon, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.tvHour = tvHour;
    this.tvHourColon = tvHourColon;
    this.tvMinute = tvMinute;
    this.tvMinuteColon = tvMinuteColon;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanViewCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanViewCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned view is the countdown root. Attaching, if asked
    // for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_view_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanViewCountDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which view is reported when several are missing: tvHour is
      // checked first and tvSecond last.
      id = ViewIds3.tvHour;
      TextView tvHour = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvHour == null) {
        break missingId;
      }

      id = ViewIds3.tvHourColon;
      TextView tvHourColon = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvHourColon == null) {
        break missingId;
      }

      id = ViewIds3.tvMinute;
      TextView tvMinute = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMinute == null) {
        break missingId;
      }

      id = ViewIds3.tvMinuteColon;
      TextView tvMinuteColon = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMinuteColon == null) {
        break missingId;
      }

      id = ViewIds3.tvSecond;
      TextView tvSecond = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvSecond == null) {
        break missingId;
      }

      // The root cast comes last, after all five children are confirmed, so a wrong root type
      // shows up as ClassCastException only when every child exists.
      return new PakistanViewCountDownBinding((ConstraintLayout) rootView, tvHour, tvHourColon,
          tvMinute, tvMinuteColon, tvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
