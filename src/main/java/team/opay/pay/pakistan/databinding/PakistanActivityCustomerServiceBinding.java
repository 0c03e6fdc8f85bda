/*
 * Wraps the layout LayoutIds.pakistan_activity_customer_service. inflate builds the tree, and bind
 * reads the root as fragmentContent and finds one required loading view by id. rootView and
 * fragmentContent hold the same object. Construction fails with a NullPointerException naming
 * v_loading if that view is absent.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentContent;

  /**
   * Must be a PulseLoaderView or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final PulseLoaderView vLoading;

  private PakistanActivityCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentContent, @NonNull PulseLoaderView vLoading) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityCustomerServiceBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Taken from the root directly, so unlike vLoading it has no id to look up and can never be
      // reported missing.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds3.v_loading;
      PulseLoaderView vLoading = (PulseLoaderView) ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      return new PakistanActivityCustomerServiceBinding((ConstraintLayout) rootView, fragmentContent,
          vLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
