/*
 * Holds typed references to the views of the recharge post layout, so callers do not look up each
 * view themselves. inflate builds the view tree from LayoutIds.pakistan_activity_recharge_post and
 * hands it to bind. bind finds each required child by its ViewIds3 id and builds the instance, or
 * throws naming the first id it could not find. Callers then show the tree through getRoot and
 * wire behaviour through the public fields.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import team.opay.pay.pakistan.widget.SupportEditText;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityRechargePostBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SupportEditText etSearch;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final ViewStub vStub;

  private PakistanActivityRechargePostBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final SupportEditText etSearch, @NonNull final ConstraintLayout fragmentContent,
      @NonNull final ImageView ivClean, @NonNull final RecyclerView rvServices,
      @NonNull final ViewStub vStub) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fragmentContent = fragmentContent;
    this.ivClean = ivClean;
    this.rvServices = rvServices;
    this.vStub = vStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityRechargePostBinding bind(@NonNull final View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, the break leaves the block with
    // this still set, so the exception below names that exact view.
    int id;
    missingId: {
      id = ViewIds3.et_search;
      SupportEditText etSearch = (SupportEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view error.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds3.iv_clean;
      ImageView ivClean = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = ViewIds3.rv_services;
      RecyclerView rvServices = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = ViewIds3.v_stub;
      ViewStub vStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vStub == null) {
        break missingId;
      }

      return new PakistanActivityRechargePostBinding((ConstraintLayout) rootView, etSearch, 
          fragmentContent, ivClean, rvServices, vStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order and stop at the first miss, so with both et_search and iv_clean
    // absent only et_search is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanActivityRechargePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityRechargePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching; attachment, if
    // asked for, is done by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_activity_recharge_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
