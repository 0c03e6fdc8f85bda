/*
 * Binds a recharge screen layout into final fields: nineteen child views plus one nested binding
 * for an included title section, with a ConstraintLayout root. Both inflate overloads end in bind.
 * bind resolves every child by id in declaration order and returns only when every lookup has
 * succeeded. The first failed lookup aborts the whole bind with an exception naming that id. The
 * resulting object holds references only and never reassigns them; the views stay in the hierarchy
 * they were inflated into.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.legacy.widget.Space;

import com.google.android.material.appbar.AppBarLayout;

import team.opay.pay.pakistan.module.recharge.phone.RecentlyPhoneView;
import team.opay.pay.pakistan.module.recharge.phone.SelectServiceView;
import team.opay.pay.pakistan.widget.FixRecyclerView;
import team.opay.pay.pakistan.widget.PakistanEmptyView;
import team.opay.pay.pakistan.widget.PulseLoaderView;
import team.opay.pay.pakistan.widget.SupportEditText;
import team.opay.pay.pakistan.widget.appbar.PakistanActionBar;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanFragmentPackageRechageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout clSavingLayout;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final PakistanEmptyView emptyV;

  @NonNull
  public final SupportEditText etNumber;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivService;

  /**
   * Kept as a plain View: bind applies no cast, so any view type under this id is accepted.
   */
  @NonNull
  public final View line;

  /**
   * A binding, not a view: bind wraps the view found under llRecordsTitle with that class's own
   * bind, and the title section's children are reached through this object.
   */
  @NonNull
  public final PakistanPackageFilterTitleItemBinding llRecordsTitle;

  @NonNull
  public final PulseLoaderView loadingView;

  @NonNull
  public final RecentlyPhoneView recentlyPhone;

  @NonNull
  public final FixRecyclerView rvPackage;

  @NonNull
  public final SelectServiceView serviceView;

  @NonNull
  public final Space space;

  @NonNull
  public final PakistanActionBar titleBar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final AppCompatTextView tvHistory;

  /**
   * Refers to the stub itself. A ViewStub replaces itself in the hierarchy when it is inflated, so
   * this field then points at the detached stub, and bind must run before the stub is inflated or
   * its lookup fails.
   */
  @NonNull
  public final ViewStub vStub;

  /**
   * Private; bind is the only path that creates instances, and it calls this constructor only
   * after every lookup has succeeded.
   */
  private PakistanFragmentPackageRechageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout clSavingLayout,
      @NonNull ConstraintLayout clTopLayout, @NonNull PakistanEmptyView emptyV,
      @NonNull SupportEditText etNumber, @NonNull ImageView ivArrow, @NonNull ImageView ivClean,
      @NonNull ImageView ivContact, @NonNull ImageView ivService, @NonNull View line,
      @NonNull PakistanPackageFilterTitleItemBinding llRecordsTitle,
      @NonNull PulseLoaderView loadingView, @NonNull RecentlyPhoneView recentlyPhone,
      @NonNull FixRecyclerView rvPackage, @NonNull SelectServiceView serviceView,
      @NonNull Space space, @NonNull PakistanActionBar titleBar, @NonNull TextView tvError,
      @NonNull AppCompatTextView tvHistory, @NonNull ViewStub vStub) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clSavingLayout = clSavingLayout;
    this.clTopLayout = clTopLayout;
    this.emptyV = emptyV;
    this.etNumber = etNumber;
    this.ivArrow = ivArrow;
    this.ivClean = ivClean;
    this.ivContact = ivContact;
    this.ivService = ivService;
    this.line = line;
    this.llRecordsTitle = llRecordsTitle;
    this.loadingView = loadingView;
    this.recentlyPhone = recentlyPhone;
    this.rvPackage = rvPackage;
    this.serviceView = serviceView;
    this.space = space;
    this.titleBar = titleBar;
    this.tvError = tvError;
    this.tvHistory = tvHistory;
    this.vStub = vStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentPackageRechageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, which gives a detached root with no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentPackageRechageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false and the view is added below, so the inflater uses parent only for
    // layout parameters. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_package_rechage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional add, so when attaching was requested the returned object
    // refers to views that are already inside parent.
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentPackageRechageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Labeled block: each step stores its id before the lookup, so a break leaves id set to the
    // view that was not found. If app_bar and clSavingLayout are present but clTopLayout is
    // absent, control jumps to the throw naming clTopLayout and skips the remaining lookups.
    missingId: {
      id = ViewIds3.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(id, rootView);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds3.clSavingLayout;
      CoordinatorLayout clSavingLayout = (CoordinatorLayout) ViewBindings.findChildViewById(id, rootView);
      if (clSavingLayout == null) {
        break missingId;
      }

      id = ViewIds3.clTopLayout;
      ConstraintLayout clTopLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clTopLayout == null) {
        break missingId;
      }

      id = ViewIds3.empty_v;
      PakistanEmptyView emptyV = (PakistanEmptyView) ViewBindings.findChildViewById(id, rootView);
      if (emptyV == null) {
        break missingId;
      }

      id = ViewIds3.et_number;
      SupportEditText etNumber = (SupportEditText) ViewBindings.findChildViewById(id, rootView);
      if (etNumber == null) {
        break missingId;
      }

      id = ViewIds3.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds3.iv_clean;
      ImageView ivClean = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivClean == null) {
        break missingId;
      }

      id = ViewIds3.iv_contact;
      ImageView ivContact = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivContact == null) {
        break missingId;
      }

      id = ViewIds3.iv_service;
      ImageView ivService = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivService == null) {
        break missingId;
      }

      id = ViewIds3.line;
      // No cast, which matches the plain View field.
      View line = ViewBindings.findChildViewById(id, rootView);
      if (line == null) {
        break missingId;
      }

      id = ViewIds3.llRecordsTitle;
      View llRecordsTitle = ViewBindings.findChildViewById(id, rootView);
      if (llRecordsTitle == null) {
        break missingId;
      }
      // Runs only after the included view was found. If this nested bind throws, its exception
      // leaves this method as it is and skips the missing-id path below.
      PakistanPackageFilterTitleItemBinding binding_llRecordsTitle = PakistanPackageFilterTitleItemBinding.bind(llRecordsTitle);

      id = ViewIds3.loadingView;
      PulseLoaderView loadingView = (PulseLoaderView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds3.recentlyPhone;
      RecentlyPhoneView recentlyPhone = (RecentlyPhoneView) ViewBindings.findChildViewById(id, rootView);
      if (recentlyPhone == null) {
        break missingId;
      }

      id = ViewIds3.rv_package;
      FixRecyclerView rvPackage = (FixRecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvPackage == null) {
        break missingId;
      }

      id = ViewIds3.serviceView;
      SelectServiceView serviceView = (SelectServiceView) ViewBindings.findChildViewById(id, rootView);
      if (serviceView == null) {
        break missingId;
      }

      id = ViewIds3.space;
      Space space = (Space) ViewBindings.findChildViewById(id, rootView);
      if (space == null) {
        break missingId;
      }

      id = ViewIds3.title_bar;
      PakistanActionBar titleBar = (PakistanActionBar) ViewBindings.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds3.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvError == null) {
        break missingId;
      }

      id = ViewIds3.tvHistory;
      AppCompatTextView tvHistory = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvHistory == null) {
        break missingId;
      }

      id = ViewIds3.v_stub;
      // Found by id like the other children, which works only while the stub has not yet been
      // inflated.
      ViewStub vStub = (ViewStub) ViewBindings.findChildViewById(id, rootView);
      if (vStub == null) {
        break missingId;
      }

      // The root is not cast until this point, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every child was found.
      return new PakistanFragmentPackageRechageBinding((ConstraintLayout) rootView, appBar,
          clSavingLayout, clTopLayout, emptyV, etNumber, ivArrow, ivClean, ivContact, ivService,
          line, binding_llRecordsTitle, loadingView, recentlyPhone, rvPackage, serviceView, space,
          titleBar, tvError, tvHistory, vStub);
    }
    // Reached only by a break out of the block; it turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
