/*
 * Binds a constraint layout that holds a recycler view and a title text view. The inflate methods
 * create it and call bind, which finds both children by id and throws with the resource name of
 * the first one missing. The root is cast only when building the result.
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

public final class PakistanSearchBillHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTitle;

  private PakistanSearchBillHotBinding(@NonNull ConstraintLayout rootView,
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
  public static PakistanSearchBillHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanSearchBillHotBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is manual after inflation; a true flag requires a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_search_bill_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanSearchBillHotBinding bind(@NonNull View rootView) {
    int id;
    // recycleView is checked before tv_title. If both are absent, only recycleView's id is
    // reported.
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

      // The root is cast last, so a wrong root type fails here after both lookups pass.
      return new PakistanSearchBillHotBinding((ConstraintLayout) rootView, recycleView, tvTitle);
    }
    // Reached only through a break, when a child lookup has returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
