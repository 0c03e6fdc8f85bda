/*
 * Binds the phone package fragment layout: a search EditText with a clear icon, two RecyclerViews,
 * and empty and loading views. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the six children in a fixed order, stops at the first missing one and throws
 * with its resource name. The private constructor runs only after all six are found.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import team.opay.pay.pakistan.widget.PakistanEmptyView;
import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

/**
 * All references are final and non-null once built, and getRoot returns the root typed as
 * ConstraintLayout.
 */
public final class PakistanFragmentRechargePhonePackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final EditText tvSearch;

  @NonNull
  public final PakistanEmptyView vEmpty;

  @NonNull
  public final PulseLoaderView vLoading;

  private PakistanFragmentRechargePhonePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClean, @NonNull RecyclerView rvPackage, @NonNull RecyclerView rvTabs,
      @NonNull EditText tvSearch, @NonNull PakistanEmptyView vEmpty,
      @NonNull PulseLoaderView vLoading) {
    this.rootView = rootView;
    this.ivClean = ivClean;
    this.rvPackage = rvPackage;
    this.rvTabs = rvTabs;
    this.tvSearch = tvSearch;
    this.vEmpty = vEmpty;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentRechargePhonePackageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentRechargePhonePackageBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind; when attachToParent
    // is true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_recharge_phone_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentRechargePhonePackageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out of this block with id still holding that view's id. Example: if
    // iv_clean and rv_package are present but rv_tabs is not, the exception names rv_tabs and the
    // last three views are never searched.
    missingId: {
      id = ViewIds3.iv_clean;
      ImageView ivClean = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivClean == null) {
        break missingId;
      }

      id = ViewIds3.rv_package;
      RecyclerView rvPackage = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvPackage == null) {
        break missingId;
      }

      id = ViewIds3.rv_tabs;
      RecyclerView rvTabs = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvTabs == null) {
        break missingId;
      }

      id = ViewIds3.tv_search;
      EditText tvSearch = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (tvSearch == null) {
        break missingId;
      }

      id = ViewIds3.v_empty;
      PakistanEmptyView vEmpty = (PakistanEmptyView) ViewBindings.findChildViewById(id, rootView);
      if (vEmpty == null) {
        break missingId;
      }

      id = ViewIds3.v_loading;
      PulseLoaderView vLoading = (PulseLoaderView) ViewBindings.findChildViewById(id, rootView);
      if (vLoading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout here, or this cast throws ClassCastException.
      return new PakistanFragmentRechargePhonePackageBinding((ConstraintLayout) rootView, ivClean,
          rvPackage, rvTabs, tvSearch, vEmpty, vLoading);
    }
    // Converts the id of the missing view into its resource name so the exception message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
