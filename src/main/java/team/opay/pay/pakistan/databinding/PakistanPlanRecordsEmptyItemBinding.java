/*
 * Wraps the pakistan_plan_records_empty_item layout, whose root is itself a PakistanEmptyView, so
 * there are no children to look up. inflate builds the view and bind casts its root. Both getRoot
 * and recordsViewState therefore return the same object.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import team.opay.pay.pakistan.widget.PakistanEmptyView;

import unnamed.LayoutIds;

public final class PakistanPlanRecordsEmptyItemBinding implements ViewBinding {
  @NonNull
  private final PakistanEmptyView rootView;

  @NonNull
  public final PakistanEmptyView recordsViewState;

  private PakistanPlanRecordsEmptyItemBinding(@NonNull PakistanEmptyView rootView,
      @NonNull PakistanEmptyView recordsViewState) {
    this.rootView = rootView;
    this.recordsViewState = recordsViewState;
  }

  @Override
  @NonNull
  public PakistanEmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanPlanRecordsEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanPlanRecordsEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_plan_records_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanPlanRecordsEmptyItemBinding bind(@NonNull View rootView) {
    // Explicit null check, needed because this bind does no id lookup that could otherwise report
    // a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout root is not a PakistanEmptyView.
    PakistanEmptyView recordsViewState = (PakistanEmptyView) rootView;

    return new PakistanPlanRecordsEmptyItemBinding((PakistanEmptyView) rootView, recordsViewState);
  }
}
