/*
 * Binds one purpose entry: the root ConstraintLayout, also published as clItem, plus a text view
 * for the amount description. inflate creates the entry and defers to bind. bind casts the root
 * first and then requires tv_amount_desc, throwing a NullPointerException with its resource name
 * if it is absent.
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

public final class PakistanTransferPurposeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView and getRoot, so listeners or styling set through either
   * act on the whole entry.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvAmountDesc;

  private PakistanTransferPurposeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull TextView tvAmountDesc) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvAmountDesc = tvAmountDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanTransferPurposeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanTransferPurposeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_transfer_purpose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanTransferPurposeItemBinding bind(@NonNull View rootView) {
    // The cast happens outside the labeled block, so a root of the wrong type raises
    // ClassCastException rather than the missing-view error.
    ConstraintLayout clItem = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = ViewIds3.tv_amount_desc;
      TextView tvAmountDesc = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvAmountDesc == null) {
        break missingId;
      }

      return new PakistanTransferPurposeItemBinding((ConstraintLayout) rootView, clItem,
          tvAmountDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
