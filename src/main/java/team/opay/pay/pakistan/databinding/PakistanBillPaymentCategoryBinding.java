/*
 * Holds typed references to a category RecyclerView and a title text inside a ConstraintLayout
 * root. bind finds both by ID, list first, and throws with the first missing ID. The inflate
 * overloads create the layout, optionally add it to a parent, and bind the new root.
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

public final class PakistanBillPaymentCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final AppCompatTextView tvFavouriteTitle;

  /**
   * The constructor is private; only bind creates instances, after both lookups have returned
   * non-null views.
   */
  private PakistanBillPaymentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCategory, @NonNull AppCompatTextView tvFavouriteTitle) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.tvFavouriteTitle = tvFavouriteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanBillPaymentCategoryBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control leaves the block with id set to the failed ID. A layout without
    // the list therefore reports rv_category and skips the title search.
    missingId: {
      id = ViewIds3.rv_category;
      RecyclerView rvCategory = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvCategory == null) {
        break missingId;
      }

      id = ViewIds3.tv_favourite_title;
      AppCompatTextView tvFavouriteTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvFavouriteTitle == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails only after both
      // children have been found.
      return new PakistanBillPaymentCategoryBinding((ConstraintLayout) rootView, rvCategory, tvFavouriteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanBillPaymentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanBillPaymentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout parameters. When attachToParent is
    // true, a null parent makes addView throw.
    View root = inflater.inflate(LayoutIds.pakistan_bill_payment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
