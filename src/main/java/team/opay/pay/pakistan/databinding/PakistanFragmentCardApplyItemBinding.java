/*
 * Binds the card apply item layout, whose root is a ConstraintLayout, to its two children: a
 * MaterialButton and a RecyclerView. inflate loads LayoutIds.pakistan_fragment_card_apply_item and
 * calls bind, which returns the binding or throws a NullPointerException naming a missing id.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanFragmentCardApplyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGet;

  @NonNull
  public final RecyclerView recycleView;

  private PakistanFragmentCardApplyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGet, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentCardApplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentCardApplyItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; with attachToParent true the view is added afterwards, so parent
    // must then be non-null.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_card_apply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException when the root is not a ConstraintLayout or a child has a different
   * class.
   */
  @NonNull
  public static PakistanFragmentCardApplyItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    // btn_get is checked first, so if it is absent recycleView is never looked up and the message
    // names btn_get.
    missingId: {
      id = ViewIds3.btn_get;
      MaterialButton btnGet = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (btnGet == null) {
        break missingId;
      }

      id = ViewIds3.recycleView;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (recycleView == null) {
        break missingId;
      }

      return new PakistanFragmentCardApplyItemBinding((ConstraintLayout) rootView, btnGet,
          recycleView);
    }
    // id is the one from the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
