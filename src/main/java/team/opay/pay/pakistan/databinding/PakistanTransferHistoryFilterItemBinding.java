/*
 * Binds a history filter item whose one required child is the category text view. inflate builds
 * the tree and defers to bind. bind looks up tv_category and either returns the binding or throws
 * a NullPointerException whose message carries that id's resource name.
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
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanTransferHistoryFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCategory;

  private PakistanTransferHistoryFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanTransferHistoryFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanTransferHistoryFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment, so parent, if given, only supplies layout parameters here.
    // parent must be non-null when attachToParent asks for the addView below.
    View root = inflater.inflate(LayoutIds.pakistan_transfer_history_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanTransferHistoryFilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds3.tv_category;
      TextView tvCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new PakistanTransferHistoryFilterItemBinding((ConstraintLayout) rootView, tvCategory);
    }
    // This line is reached only by a break, so id still holds tv_category. getResourceName turns
    // that numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
