/*
 * Binds a constraint layout that holds a recycler view and a title text view, with the same ids as
 * the hot list binding but its own layout resource. The inflate methods create the view and call
 * bind, which resolves both children and throws with the first missing id's resource name. The
 * root is cast only when constructing the result.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanSearchBillMaybeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTitle;

  private PakistanSearchBillMaybeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanSearchBillMaybeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanSearchBillMaybeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to parent only if attachToParent is true; that case
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_search_bill_maybe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanSearchBillMaybeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is recycleView, then tv_title. A null at either step jumps past the
    // constructor with id holding the failing child's id.
    missingId: {
      id = ViewIds3.recycleView;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new PakistanSearchBillMaybeBinding((ConstraintLayout) rootView, recycleView, tvTitle);
    }
    // Builds the message from the failing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
