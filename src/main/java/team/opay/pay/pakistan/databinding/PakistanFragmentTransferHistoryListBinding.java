/*
 * Binds LayoutIds.pakistan_fragment_transfer_history_list to six child views: two ConstraintLayout
 * containers, a RecyclerView, two TextViews and a plain View. All are public final fields beside a
 * private ConstraintLayout root. Both inflate overloads end in bind. bind looks the ids up in
 * field order and throws a NullPointerException naming the first absent one, so a bound instance
 * never holds a null view.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanFragmentTransferHistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutStatus;

  @NonNull
  public final ConstraintLayout constraintLayoutType;

  @NonNull
  public final RecyclerView rvTransferHistoryList;

  @NonNull
  public final TextView tvTransferStatus;

  @NonNull
  public final TextView tvTransferType;

  /**
   * Typed as plain View, so a view of any class at v_line satisfies the binding.
   */
  @NonNull
  public final View vLine;

  private PakistanFragmentTransferHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutStatus,
      @NonNull ConstraintLayout constraintLayoutType,
      @NonNull RecyclerView rvTransferHistoryList, @NonNull TextView tvTransferStatus,
      @NonNull TextView tvTransferType, @NonNull View vLine) {
    this.rootView = rootView;
    this.constraintLayoutStatus = constraintLayoutStatus;
    this.constraintLayoutType = constraintLayoutType;
    this.rvTransferHistoryList = rvTransferHistoryList;
    this.tvTransferStatus = tvTransferStatus;
    this.tvTransferType = tvTransferType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentTransferHistoryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentTransferHistoryListBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false regardless of attachToParent, because the inflater would
    // otherwise return parent instead of the inflated root that bind needs.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_transfer_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentTransferHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // Example: if constraint_layout_type is absent, the constraint_layout_status lookup has
    // already succeeded. id is left at ViewIds3.constraint_layout_type and the remaining four
    // lookups are skipped.
    missingId: {
      id = ViewIds3.constraint_layout_status;
      ConstraintLayout constraintLayoutStatus = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (constraintLayoutStatus == null) {
        break missingId;
      }

      id = ViewIds3.constraint_layout_type;
      ConstraintLayout constraintLayoutType = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (constraintLayoutType == null) {
        break missingId;
      }

      id = ViewIds3.rv_transfer_history_list;
      RecyclerView rvTransferHistoryList = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvTransferHistoryList == null) {
        break missingId;
      }

      id = ViewIds3.tv_transfer_status;
      // The TextView cast accepts any subclass, so an AppCompatTextView in the layout binds here.
      TextView tvTransferStatus = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTransferStatus == null) {
        break missingId;
      }

      id = ViewIds3.tv_transfer_type;
      TextView tvTransferType = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTransferType == null) {
        break missingId;
      }

      id = ViewIds3.v_line;
      // No cast is needed since the field type is View; only the null check can fail for this id.
      View vLine = ViewBindings.findChildViewById(id, rootView);
      if (vLine == null) {
        break missingId;
      }

      return new PakistanFragmentTransferHistoryListBinding((ConstraintLayout) rootView,
          constraintLayoutStatus, constraintLayoutType, rvTransferHistoryList, tvTransferStatus,
          tvTransferType, vLine);
    }
    // Reached only via break; the name from getResourceName is joined to the message with concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
