/*
 * Binds one add-money tag item: inflate creates the item's view tree and passes it to bind, which
 * checks the single required child and returns typed references. clItem is the root itself, so it
 * and getRoot() are the same ConstraintLayout.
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

public final class PakistanAddMoneyTagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvAmountDesc;

  private PakistanAddMoneyTagItemBinding(@NonNull ConstraintLayout rootView,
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
  public static PakistanAddMoneyTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanAddMoneyTagItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens below when requested, and then
    // parent must not be null.
    View root = inflater.inflate(LayoutIds.pakistan_add_money_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanAddMoneyTagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id check.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = ViewIds3.tv_amount_desc;
      // findChildViewById searches only below rootView, so an id set on the root itself would not
      // be found here.
      TextView tvAmountDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDesc == null) {
        break missingId;
      }

      return new PakistanAddMoneyTagItemBinding((ConstraintLayout) rootView, clItem, tvAmountDesc);
    }
    // Reached only when the break runs; id then equals ViewIds3.tv_amount_desc, the only id looked
    // up, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
