/*
 * Binds a status-filter layout whose ConstraintLayout root holds a title text view and a
 * RecyclerView, and exposes both as final fields. Either inflate overload builds the view and ends
 * in bind, or bind can be called on a view inflated elsewhere. Bind looks up each child by id and
 * throws if one is absent, so a returned binding always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;

import unnamed.Layouts;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class PakistanOrderListStatusFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView egyptStateTitle;

  @NonNull
  public final RecyclerView statusList;

  private PakistanOrderListStatusFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView egyptStateTitle, @NonNull RecyclerView statusList) {
    this.rootView = rootView;
    this.egyptStateTitle = egyptStateTitle;
    this.statusList = statusList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanOrderListStatusFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanOrderListStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent fixed to false, so the parent only supplies layout
    // params. Attaching is done explicitly below, which means parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(Layouts.pakistan_order_list_status_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanOrderListStatusFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first missing view breaks out of this labelled block with id
    // still holding that view's id, and the lines after the block turn it into a resource name for
    // the error.
    missingId: {
      id = ViewIds.egypt_state_title;
      AppCompatTextView egyptStateTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (egyptStateTitle == null) {
        break missingId;
      }

      id = ViewIds.status_list;
      RecyclerView statusList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (statusList == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new PakistanOrderListStatusFilterBinding((ConstraintLayout) rootView, egyptStateTitle,
          statusList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
