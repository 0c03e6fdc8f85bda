/*
 * Binds the pakistan_item_recharge_info_no_title layout: its ConstraintLayout root and one text
 * view, itemValue. Both inflate overloads inflate the layout and pass the root to bind, which can
 * also be called on a view that is already inflated. bind throws a NullPointerException naming the
 * missing resource, so a finished binding never holds a null field.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanItemRechargeInfoNoTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemValue;

  private PakistanItemRechargeInfoNoTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemValue) {
    this.rootView = rootView;
    this.itemValue = itemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemRechargeInfoNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemRechargeInfoNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. A non-null parent still supplies layout params, and
    // attaching is left to addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.pakistan_item_recharge_info_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemRechargeInfoNoTitleBinding bind(@NonNull View rootView) {
    // id holds the view id whose lookup failed when the block is left by break.
    int id;
    // Only item_value is looked up; the root cast happens inside the constructor call, after the
    // lookup succeeds.
    missingId: {
      id = ViewIds3.item_value;
      AppCompatTextView itemValue = (AppCompatTextView) ViewBindings.findChildView(id, rootView);
      if (itemValue == null) {
        break missingId;
      }

      return new PakistanItemRechargeInfoNoTitleBinding((ConstraintLayout) rootView, itemValue);
    }
    // getResourceName throws Resources.NotFoundException if id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
