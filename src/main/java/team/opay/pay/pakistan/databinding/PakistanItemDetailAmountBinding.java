/*
 * Wraps the pakistan_item_detail_amount layout, a row with one label, one value and a trailing
 * spacer view. The inflate overloads build the tree and delegate to bind. bind looks up five
 * required descendants by ID in a fixed order and fails on the first one absent. The root itself
 * must be a ConstraintLayout.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanItemDetailAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatTextView itemLabel1;

  @NonNull
  public final AppCompatTextView itemValue1;

  @NonNull
  public final ConstraintLayout layoutValue1;

  @NonNull
  public final View vBottomEmpty;

  private PakistanItemDetailAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatTextView itemLabel1,
      @NonNull AppCompatTextView itemValue1, @NonNull ConstraintLayout layoutValue1,
      @NonNull View vBottomEmpty) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.itemLabel1 = itemLabel1;
    this.itemValue1 = itemValue1;
    this.layoutValue1 = layoutValue1;
    this.vBottomEmpty = vBottomEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemDetailAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemDetailAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added to it by
    // hand after inflation.
    View root = inflater.inflate(LayoutIds.pakistan_item_detail_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemDetailAmountBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = ViewIds3.cl_parent;
      ConstraintLayout clParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = ViewIds3.item_label_1;
      AppCompatTextView itemLabel1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemLabel1 == null) {
        break missingId;
      }

      id = ViewIds3.item_value_1;
      AppCompatTextView itemValue1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemValue1 == null) {
        break missingId;
      }

      id = ViewIds3.layout_value_1;
      ConstraintLayout layoutValue1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutValue1 == null) {
        break missingId;
      }

      id = ViewIds3.v_bottom_empty;
      // vBottomEmpty is kept as a plain View, so no cast is needed and any view type with this ID
      // is accepted.
      View vBottomEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vBottomEmpty == null) {
        break missingId;
      }

      // The root is cast separately from clParent. clParent is a child found by ID, not the root,
      // so the two are different objects.
      return new PakistanItemDetailAmountBinding((ConstraintLayout) rootView, clParent, itemLabel1,
          itemValue1, layoutValue1, vBottomEmpty);
    }
    // This line runs only after a break. If item_value_1 were missing, id would equal
    // ViewIds3.item_value_1 and that resource name would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
