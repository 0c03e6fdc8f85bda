/*
 * Binds a single order list filter item: a root ConstraintLayout plus one text view, tvItem. The
 * root is exposed both through getRoot and through the public root field. Both inflate overloads
 * end in bind, which needs only tv_item and throws a NullPointerException naming it when it is
 * absent.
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

public final class PakistanOrderListFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvItem;

  private PakistanOrderListFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.root = root;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanOrderListFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanOrderListFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view joins it only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_order_list_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanOrderListFilterItemBinding bind(@NonNull View rootView) {
    // The cast happens before the labeled block, so a root that is not a ConstraintLayout fails
    // with a ClassCastException before tv_item is searched for.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = ViewIds3.tv_item;
      TextView tvItem = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvItem == null) {
        break missingId;
      }

      return new PakistanOrderListFilterItemBinding((ConstraintLayout) rootView, root, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
