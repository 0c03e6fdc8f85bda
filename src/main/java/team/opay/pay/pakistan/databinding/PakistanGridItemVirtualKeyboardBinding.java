/*
 * Binds the virtual-keyboard grid item: a RelativeLayout root with a btn_keys text view and an
 * imgDelete RelativeLayout. inflate builds it from LayoutIds.pakistan_grid_item_virtual_keyboard.
 * bind looks up both children before building the binding, and throws with the resource name of
 * the first one missing.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanGridItemVirtualKeyboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnKeys;

  @NonNull
  public final RelativeLayout imgDelete;

  private PakistanGridItemVirtualKeyboardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnKeys, @NonNull RelativeLayout imgDelete) {
    this.rootView = rootView;
    this.btnKeys = btnKeys;
    this.imgDelete = imgDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanGridItemVirtualKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanGridItemVirtualKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_grid_item_virtual_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanGridItemVirtualKeyboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    // If btn_keys is missing, imgDelete is never looked up and the message names btn_keys.
    missingId: {
      id = ViewIds3.btn_keys;
      TextView btnKeys = ViewBindings.findChildViewById(id, rootView);
      if (btnKeys == null) {
        break missingId;
      }

      id = ViewIds3.imgDelete;
      RelativeLayout imgDelete = ViewBindings.findChildViewById(id, rootView);
      if (imgDelete == null) {
        break missingId;
      }

      // The cast runs after both lookups pass, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new PakistanGridItemVirtualKeyboardBinding((RelativeLayout) rootView, btnKeys,
          imgDelete);
    }
    // id still holds the failed lookup's constant, which is turned here into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
