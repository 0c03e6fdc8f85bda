/*
 * Wraps the inflated domestic services layout, a ConstraintLayout root holding a RecyclerView and
 * a title TextView, so callers reach those views through fields instead of repeated id lookups.
 * Both inflate overloads end in bind, and bind can also be called directly on a view inflated
 * elsewhere. bind resolves the two children in a fixed order and either builds an instance holding
 * the root and both children, or throws a NullPointerException naming the first id it could not
 * find.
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
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanHomeDomesticServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final TextView tvTitleServices;

  private PakistanHomeDomesticServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvServices, @NonNull TextView tvTitleServices) {
    this.rootView = rootView;
    this.rvServices = rvServices;
    this.tvTitleServices = tvTitleServices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanHomeDomesticServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and false keeps it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanHomeDomesticServicesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root; with true it
    // would return the parent, and bind would then be handed the wrong view.
    View root = inflater.inflate(LayoutIds.pakistan_home_domestic_services, parent, false);
    if (attachToParent) {
      // Attaching happens only here, after inflation, so a caller passing true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanHomeDomesticServicesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = ViewIds3.rv_services;
      // ViewBindings.findChildViewById searches below rootView, so the id must belong to a
      // descendant of the root.
      RecyclerView rvServices = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = ViewIds3.tv_title_services;
      TextView tvTitleServices = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleServices == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PakistanHomeDomesticServicesBinding((ConstraintLayout) rootView, rvServices,
          tvTitleServices);
    }
    // Reached only through a break, so id holds the first id in lookup order that was missing; if
    // both children are absent, the message names rv_services.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
