/*
 * Binds a ConstraintLayout row with an AppCompatImageView dateInputMore and two TextViews, tvDate
 * and tvDateInput. Both entry points end in bind, which resolves the three children by id in that
 * order and throws a NullPointerException naming the first absent one. Only then is the private
 * constructor called, so a binding never holds a null child.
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
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanKycItemDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dateInputMore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateInput;

  private PakistanKycItemDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dateInputMore, @NonNull TextView tvDate,
      @NonNull TextView tvDateInput) {
    this.rootView = rootView;
    this.dateInputMore = dateInputMore;
    this.tvDate = tvDate;
    this.tvDateInput = tvDateInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanKycItemDateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the three checks jump to one shared error path instead of
    // repeating the message code. Because the block ends in a return, that path is reached only
    // through a break.
    missingId: {
      id = ViewIds3.date_input_more;
      AppCompatImageView dateInputMore = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (dateInputMore == null) {
        break missingId;
      }

      id = ViewIds3.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds3.tv_date_input;
      TextView tvDateInput = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDateInput == null) {
        break missingId;
      }

      // The cast is unchecked, so a root of another type throws ClassCastException here after all
      // the children have been found.
      return new PakistanKycItemDateBinding((ConstraintLayout) rootView, dateInputMore, tvDate,
          tvDateInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanKycItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanKycItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only an explicit true adds the row; the false passed by the one-argument overload leaves it
    // detached.
    View root = inflater.inflate(LayoutIds.pakistan_kyc_item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
