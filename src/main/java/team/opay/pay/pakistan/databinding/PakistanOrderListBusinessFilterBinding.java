/*
 * Binds the order list business filter layout: a root ConstraintLayout holding a RecyclerView of
 * business types and a title text view. Both inflate overloads produce the root and pass it to
 * bind. bind looks up business_type_list and then egypt_type_title, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanOrderListBusinessFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView businessTypeList;

  @NonNull
  public final AppCompatTextView egyptTypeTitle;

  private PakistanOrderListBusinessFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView businessTypeList, @NonNull AppCompatTextView egyptTypeTitle) {
    this.rootView = rootView;
    this.businessTypeList = businessTypeList;
    this.egyptTypeTitle = egyptTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanOrderListBusinessFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanOrderListBusinessFilterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout params without adding the view.
    // It is added only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(LayoutIds.pakistan_order_list_business_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanOrderListBusinessFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the shared error path with id still set to the id just
    // tried. If business_type_list is missing, the title is never searched for.
    missingId: {
      id = ViewIds3.business_type_list;
      RecyclerView businessTypeList = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (businessTypeList == null) {
        break missingId;
      }

      id = ViewIds3.egypt_type_title;
      AppCompatTextView egyptTypeTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (egyptTypeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here, after both lookups have succeeded.
      return new PakistanOrderListBusinessFilterBinding((ConstraintLayout) rootView,
          businessTypeList, egyptTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
