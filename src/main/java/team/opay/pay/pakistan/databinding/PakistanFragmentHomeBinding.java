/*
 * Binds the views of the layout LayoutIds.pakistan_fragment_home to final typed fields. inflate
 * creates the tree and calls bind. bind looks up nine children in order: a SwipeRefreshLayout,
 * three AppCompatImageViews, a PulseLoaderView, a TextView, a FixRecyclerView, a ConstraintLayout
 * and a ViewStub. It passes them to the private constructor only when none is null. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import team.opay.pay.pakistan.widget.FixRecyclerView;
import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout homeSwipeRefresh;

  @NonNull
  public final AppCompatImageView icCustomerService;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final PulseLoaderView loadingView;

  @NonNull
  public final AppCompatImageView payBell;

  @NonNull
  public final TextView payBellNotice;

  @NonNull
  public final FixRecyclerView recycleView;

  /**
   * Looked up by its own id, so unlike the root it can be the missing view reported by bind.
   */
  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Keeps the stub found at bind time; after ViewStub.inflate the stub leaves its parent, and this
   * field still refers to it.
   */
  @NonNull
  public final ViewStub vStub;

  /**
   * Only bind calls this, once all nine views are known to be non-null.
   */
  private PakistanFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout homeSwipeRefresh, @NonNull AppCompatImageView icCustomerService,
      @NonNull AppCompatImageView ivLogo, @NonNull PulseLoaderView loadingView,
      @NonNull AppCompatImageView payBell, @NonNull TextView payBellNotice,
      @NonNull FixRecyclerView recycleView, @NonNull ConstraintLayout titleContainer,
      @NonNull ViewStub vStub) {
    this.rootView = rootView;
    this.homeSwipeRefresh = homeSwipeRefresh;
    this.icCustomerService = icCustomerService;
    this.ivLogo = ivLogo;
    this.loadingView = loadingView;
    this.payBell = payBell;
    this.payBellNotice = payBellNotice;
    this.recycleView = recycleView;
    this.titleContainer = titleContainer;
    this.vStub = vStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form gives no parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; a non-null parent only lends layout params, and
    // the optional attach follows.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentHomeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // A failed lookup breaks past the return to the exception code, with id still holding that
    // lookup's id.
    missingId: {
      id = ViewIds3.home_swipe_refresh;
      // A view found under this id but of another class throws ClassCastException from the cast
      // rather than the missing-view error.
      SwipeRefreshLayout homeSwipeRefresh =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(id, rootView);
      if (homeSwipeRefresh == null) {
        break missingId;
      }

      id = ViewIds3.ic_customer_service;
      AppCompatImageView icCustomerService =
          (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (icCustomerService == null) {
        break missingId;
      }

      id = ViewIds3.iv_logo;
      AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivLogo == null) {
        break missingId;
      }

      id = ViewIds3.loading_view;
      PulseLoaderView loadingView = (PulseLoaderView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds3.pay_bell;
      AppCompatImageView payBell = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (payBell == null) {
        break missingId;
      }

      id = ViewIds3.pay_bell_notice;
      TextView payBellNotice = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (payBellNotice == null) {
        break missingId;
      }

      id = ViewIds3.recycle_view;
      FixRecyclerView recycleView = (FixRecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (recycleView == null) {
        break missingId;
      }

      id = ViewIds3.title_container;
      ConstraintLayout titleContainer = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (titleContainer == null) {
        break missingId;
      }

      id = ViewIds3.v_stub;
      ViewStub vStub = (ViewStub) ViewBindings.findChildViewById(id, rootView);
      if (vStub == null) {
        break missingId;
      }

      // The root is cast only here, so a layout whose root is not a ConstraintLayout fails with
      // ClassCastException after all nine lookups succeed.
      return new PakistanFragmentHomeBinding((ConstraintLayout) rootView, homeSwipeRefresh,
          icCustomerService, ivLogo, loadingView, payBell, payBellNotice, recycleView,
          titleContainer, vStub);
    }
    // Example: if pay_bell_notice is absent, the five views before it are found and dropped, and
    // id equals ViewIds3.pay_bell_notice, so that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
