/*
 * Binds the header row of the address field list: inflate builds the row's views and passes the
 * root to bind, which looks up the two required text views and returns them with the root. Unlike
 * most bindings shown, the root is not exposed as a named field, only through getRoot.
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

public final class PakistanAddressFieldItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  private PakistanAddressFieldItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleSub) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanAddressFieldItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanAddressFieldItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent yields LayoutParams that fit it, while false defers attaching to the next
    // step; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(LayoutIds.pakistan_address_field_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanAddressFieldItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, so if both titles are absent only tv_title is reported.
      id = ViewIds3.tv_title;
      // findChildViewById searches the views below rootView; a view with this id but another type
      // throws ClassCastException instead of the missing-view error.
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_title_sub;
      TextView tvTitleSub = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root that is not a ConstraintLayout
      // fails at this point with ClassCastException.
      return new PakistanAddressFieldItemHeaderBinding((ConstraintLayout) rootView, tvTitle,
          tvTitleSub);
    }
    // id names the lookup that returned null: tv_title if the first failed, otherwise
    // tv_title_sub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
