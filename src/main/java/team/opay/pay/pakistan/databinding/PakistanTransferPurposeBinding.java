/*
 * Wraps a layout made of a ConstraintLayout root and a RecyclerView for the purpose list. Both
 * inflate overloads end in bind. bind requires the list to be found under the root and otherwise
 * throws a NullPointerException naming the missing resource.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanTransferPurposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView itself is held here; this class sets no adapter or layout manager, so
   * the caller has to supply them.
   */
  @NonNull
  public final RecyclerView purposeList;

  private PakistanTransferPurposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView purposeList) {
    this.rootView = rootView;
    this.purposeList = purposeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanTransferPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanTransferPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the layout's own top view, which bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(LayoutIds.pakistan_transfer_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanTransferPurposeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds3.purpose_list;
      RecyclerView purposeList = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (purposeList == null) {
        break missingId;
      }

      return new PakistanTransferPurposeBinding((ConstraintLayout) rootView, purposeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
