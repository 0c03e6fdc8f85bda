/*
 * Binds a single number item with one text view for the number. Its root ConstraintLayout is
 * exposed twice: once as the private rootView returned by getRoot and once as the public field
 * root. inflate loads the layout and passes it to bind, which fails with the missing ID's name if
 * the text view is absent.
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

public final class PakistanTransferNumItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from a single cast of the view passed in.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvNum;

  private PakistanTransferNumItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.root = root;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanTransferNumItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanTransferNumItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_transfer_num_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanTransferNumItem2Binding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even before tv_num is checked.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = ViewIds3.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvNum == null) {
        break missingId;
      }

      return new PakistanTransferNumItem2Binding((ConstraintLayout) rootView, root, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
