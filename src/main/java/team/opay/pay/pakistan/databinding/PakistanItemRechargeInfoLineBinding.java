/*
 * Binds the recharge info line layout to a typed reference for its single child view, item_value.
 * inflate creates the root and calls bind. bind performs one lookup and throws with the ID's
 * resource name if it finds nothing.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanItemRechargeInfoLineBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any widget type under item_value is accepted without a cast.
   */
  @NonNull public final View itemValue;

  private PakistanItemRechargeInfoLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemValue) {
    this.rootView = rootView;
    this.itemValue = itemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemRechargeInfoLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemRechargeInfoLineBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView below rather than by the inflater, so bind receives the
    // layout root itself.
    View root = inflater.inflate(LayoutIds.pakistan_item_recharge_info_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemRechargeInfoLineBinding bind(@NonNull View rootView) {
    // With a single required child, a direct null check replaces the labeled block, and id needs
    // no tracking across lookups.
    int id = ViewIds3.item_value;
    View itemValue = ViewBindings.findChildViewById(id, rootView);
    if (itemValue == null) {
      // getResourceName gives the full package:type/entry form of item_value for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PakistanItemRechargeInfoLineBinding((ConstraintLayout) rootView, itemValue);
  }
}
