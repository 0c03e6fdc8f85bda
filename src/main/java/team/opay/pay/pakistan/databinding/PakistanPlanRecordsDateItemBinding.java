/*
 * Binds the pakistan_plan_records_date_item layout, a ConstraintLayout holding two TextViews,
 * tvAmount and tvDate, plus a viewLine view. The inflate overloads build the tree and hand its
 * root to bind. bind finds the three children by id and passes them to the private constructor,
 * and the root stays private behind getRoot.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanPlanRecordsDateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View viewLine;

  private PakistanPlanRecordsDateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanPlanRecordsDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanPlanRecordsDateItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and only then adds the root to the parent, so the layout's own
    // root is what bind receives. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.pakistan_plan_records_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanPlanRecordsDateItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tvAmount, tvDate, viewLine, so the first child found missing is the
    // one named in the exception.
    missingId: {
      id = ViewIds3.tvAmount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvAmount == null) {
        break missingId;
      }

      id = ViewIds3.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      // This layout's divider id is viewLine, unlike the view_line id used in
      // PakistanPlanInfoItemBinding.
      id = ViewIds3.viewLine;
      View viewLine = ViewBindings.findChildViewById(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // ConstraintLayout then fails with ClassCastException.
      return new PakistanPlanRecordsDateItemBinding((ConstraintLayout) rootView, tvAmount, tvDate,
          viewLine);
    }
    // Builds the message from the resource name of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
