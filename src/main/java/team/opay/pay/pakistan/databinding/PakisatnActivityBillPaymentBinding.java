/*
 * Gives typed access to the bill-payment layout's views: a RecyclerView, an AppCompatTextView and
 * a ViewStub, all under a ConstraintLayout root. Both inflate overloads parse the layout and pass
 * the new root to bind. bind finds each required child by id and builds the binding only when all
 * three are present. getRoot returns that root so a caller can display it or add it to a
 * container. A missing child stops bind with a NullPointerException that names the view's
 * resource.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakisatnActivityBillPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Refers to the stub itself. Once the stub is inflated, Android removes it from the hierarchy,
   * so this field no longer points at a view on screen.
   */
  @NonNull
  public final ViewStub vStub;

  private PakisatnActivityBillPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvServices, @NonNull AppCompatTextView tvSearch,
      @NonNull ViewStub vStub) {
    this.rootView = rootView;
    this.rvServices = rvServices;
    this.tvSearch = tvSearch;
    this.vStub = vStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakisatnActivityBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakisatnActivityBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakisatn_activity_bill_payment, parent, false);
    // Inflation above never attaches, so the view is added here exactly once. A true
    // attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakisatnActivityBillPaymentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id is set before every lookup, so after a break it holds the id that was not found. For
    // example, it holds tv_search when the list exists but the text view does not.
    missingId: {
      id = ViewIds3.rv_services;
      RecyclerView rvServices = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvServices == null) {
        break missingId;
      }

      id = ViewIds3.tv_search;
      AppCompatTextView tvSearch = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvSearch == null) {
        break missingId;
      }

      id = ViewIds3.v_stub;
      ViewStub vStub = (ViewStub) ViewBindings.findChildViewById(id, rootView);
      if (vStub == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the layout's top element
      // to be a ConstraintLayout.
      return new PakisatnActivityBillPaymentBinding((ConstraintLayout) rootView, rvServices,
          tvSearch, vStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
