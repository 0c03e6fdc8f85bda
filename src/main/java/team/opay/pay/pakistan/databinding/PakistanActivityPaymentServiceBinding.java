/*
 * Turns the pakistan_activity_payment_service layout into typed view references. bind reuses the
 * root ConstraintLayout as fragmentContent and finds a FixRecyclerView and a ViewStub beneath it.
 * inflate feeds a freshly inflated tree into bind, and the parent may be null only when
 * attachToParent is false.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import team.opay.pay.pakistan.widget.FixRecyclerView;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanActivityPaymentServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final FixRecyclerView recycleView;

  /**
   * The field keeps pointing at the ViewStub object. After ViewStub.inflate() runs, the stub
   * leaves the hierarchy, so the inflated content must be taken from what inflate() returns, not
   * from this field.
   */
  @NonNull
  public final ViewStub vStub;

  private PakistanActivityPaymentServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FixRecyclerView recycleView,
      @NonNull ViewStub vStub) {
    this.rootView = rootView;
    this.fragmentContent = constraintLayout;
    this.recycleView = recycleView;
    this.vStub = vStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityPaymentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityPaymentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching waits for addView below.
    View root = inflater.inflate(LayoutIds.pakistan_activity_payment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityPaymentServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This is the root reused as fragmentContent, not a lookup. It cannot take the break and
      // only throws ClassCastException for a root of another type.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // recycle_view is checked before v_stub. If both are missing, only recycle_view is named.
      id = ViewIds3.recycle_view;
      FixRecyclerView recycleView = (FixRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = ViewIds3.v_stub;
      ViewStub vStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vStub == null) {
        break missingId;
      }

      return new PakistanActivityPaymentServiceBinding((ConstraintLayout) rootView, constraintLayout,
          recycleView, vStub);
    }
    // id is the lookup that came back null, turned into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
