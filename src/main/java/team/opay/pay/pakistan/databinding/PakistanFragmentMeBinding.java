/*
 * Binds the views of one inflated screen layout into typed final fields so callers can reach them
 * without repeated lookups. Both inflate overloads lead into bind. bind looks up each child by id
 * in a fixed order and either returns a fully populated instance or throws an exception naming the
 * first id it could not find. The root is a SwipeRefreshLayout and is exposed twice, through
 * getRoot and through swView. The instance never changes its references after construction; the
 * view tree they point into belongs to whatever inflated or attached it.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import team.opay.pay.pakistan.widget.AccountItemLayout;
import team.opay.pay.pakistan.widget.FixRecyclerView;
import team.opay.pay.pakistan.widget.MatchWidthTextview;
import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanFragmentMeBinding implements ViewBinding {
  /**
   * Refers to the same object as swView, and getRoot returns it with the SwipeRefreshLayout type.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView aivEdit;

  @NonNull
  public final AppCompatImageView aivHead;

  @NonNull
  public final PulseLoaderView loadingView;

  @NonNull
  public final AccountItemLayout mineAccountInformation;

  @NonNull
  public final FixRecyclerView rvItems;

  /**
   * Not looked up by id: bind sets it to the root view itself, so this field and getRoot return
   * one object.
   */
  @NonNull
  public final SwipeRefreshLayout swView;

  @NonNull
  public final MatchWidthTextview tvUserName;

  @NonNull
  public final MatchWidthTextview tvUserPhone;

  @NonNull
  public final ConstraintLayout vKyc;

  @NonNull
  public final ConstraintLayout vUserInfo;

  /**
   * Private, so every instance comes from bind, and only after all nine child references have been
   * checked non-null.
   */
  private PakistanFragmentMeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatImageView aivEdit, @NonNull AppCompatImageView aivHead,
      @NonNull PulseLoaderView loadingView, @NonNull AccountItemLayout mineAccountInformation,
      @NonNull FixRecyclerView rvItems, @NonNull SwipeRefreshLayout swView,
      @NonNull MatchWidthTextview tvUserName, @NonNull MatchWidthTextview tvUserPhone,
      @NonNull ConstraintLayout vKyc, @NonNull ConstraintLayout vUserInfo) {
    this.rootView = rootView;
    this.aivEdit = aivEdit;
    this.aivHead = aivHead;
    this.loadingView = loadingView;
    this.mineAccountInformation = mineAccountInformation;
    this.rvItems = rvItems;
    this.swView = swView;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.vKyc = vKyc;
    this.vUserInfo = vUserInfo;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to take layout parameters from, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view explicitly below; passing parent
    // still lets the inflater build layout parameters. If attachToParent is true while parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentMeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that was
    // missing. For example, if aiv_edit is found but aiv_head is not, the message names aiv_head
    // and the later ids are never tried.
    missingId: {
      id = ViewIds3.aiv_edit;
      AppCompatImageView aivEdit = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (aivEdit == null) {
        break missingId;
      }

      id = ViewIds3.aiv_head;
      AppCompatImageView aivHead = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (aivHead == null) {
        break missingId;
      }

      id = ViewIds3.loading_view;
      PulseLoaderView loadingView = (PulseLoaderView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds3.mine_account_information;
      AccountItemLayout mineAccountInformation = (AccountItemLayout) ViewBindings.findChildViewById(id, rootView);
      if (mineAccountInformation == null) {
        break missingId;
      }

      id = ViewIds3.rvItems;
      FixRecyclerView rvItems = (FixRecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvItems == null) {
        break missingId;
      }

      // The root is cast here instead of being searched for, so a root that is not a
      // SwipeRefreshLayout fails with ClassCastException rather than the missing-view message.
      SwipeRefreshLayout swView = (SwipeRefreshLayout) rootView;

      id = ViewIds3.tv_user_name;
      MatchWidthTextview tvUserName = (MatchWidthTextview) ViewBindings.findChildViewById(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      id = ViewIds3.tv_user_phone;
      MatchWidthTextview tvUserPhone = (MatchWidthTextview) ViewBindings.findChildViewById(id, rootView);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = ViewIds3.vKyc;
      ConstraintLayout vKyc = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (vKyc == null) {
        break missingId;
      }

      id = ViewIds3.v_user_info;
      ConstraintLayout vUserInfo = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (vUserInfo == null) {
        break missingId;
      }

      return new PakistanFragmentMeBinding((SwipeRefreshLayout) rootView, aivEdit, aivHead,
          loadingView, mineAccountInformation, rvItems, swView, tvUserName, tvUserPhone, vKyc,
          vUserInfo);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
