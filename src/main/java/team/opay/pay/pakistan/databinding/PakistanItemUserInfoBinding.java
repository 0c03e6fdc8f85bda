/*
 * Holds typed references to a ConstraintLayout row and its three children: divider, name and
 * value. inflate builds the row from its layout and hands it to bind, which looks up each child by
 * id and stops at the first one that is absent. The fields are final, so a binding keeps the views
 * that were present when it was created.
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
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanItemUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView value;

  private PakistanItemUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.divider = divider;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the lookup, so a break leaves id naming the first
    // missing child. For example, if name is absent, value is never searched and the message names
    // name's resource.
    missingId: {
      id = ViewIds3.divider;
      View divider = ViewBindings.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds3.name;
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (name == null) {
        break missingId;
      }

      id = ViewIds3.value;
      AppCompatTextView value = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (value == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, and it throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new PakistanItemUserInfoBinding((ConstraintLayout) rootView, divider, name, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_item_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
