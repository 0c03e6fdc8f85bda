/*
 * Holds typed references to a beneficiary section under a ConstraintLayout root: an add-biller
 * container, a favourite icon, a text named as more, a RecyclerView of favourites, and name and
 * title texts. bind finds all six children by ID in declaration order and throws naming the first
 * one that is absent; the root is cast only once every child is found. The inflate overloads
 * create the section from its layout, optionally add it to a parent, and bind it. Unlike
 * PakistanBillListBeneficiaryBinding, it has no inner root container and no divider.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanBillPaymentBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddBiller;

  @NonNull
  public final AppCompatImageView ivFavourite;

  /**
   * This field is typed as AppCompatTextView, so the view with this ID must be that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivFavouriteMore;

  @NonNull
  public final RecyclerView rvMyFavourites;

  @NonNull
  public final AppCompatTextView tvFavouriteName;

  @NonNull
  public final AppCompatTextView tvFavouriteTitle;

  /**
   * The constructor is private and is reached only from bind after every lookup has succeeded.
   */
  private PakistanBillPaymentBeneficiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddBiller, @NonNull AppCompatImageView ivFavourite,
      @NonNull AppCompatTextView ivFavouriteMore, @NonNull RecyclerView rvMyFavourites,
      @NonNull AppCompatTextView tvFavouriteName, @NonNull AppCompatTextView tvFavouriteTitle) {
    this.rootView = rootView;
    this.clAddBiller = clAddBiller;
    this.ivFavourite = ivFavourite;
    this.ivFavouriteMore = ivFavouriteMore;
    this.rvMyFavourites = rvMyFavourites;
    this.tvFavouriteName = tvFavouriteName;
    this.tvFavouriteTitle = tvFavouriteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanBillPaymentBeneficiaryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves the failing ID. For example, a layout
    // missing only tv_favourite_name gets through four lookups and reports that fifth ID.
    missingId: {
      id = ViewIds3.clAddBiller;
      ConstraintLayout clAddBiller = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clAddBiller == null) {
        break missingId;
      }

      id = ViewIds3.iv_favourite;
      AppCompatImageView ivFavourite = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivFavourite == null) {
        break missingId;
      }

      id = ViewIds3.iv_favourite_more;
      AppCompatTextView ivFavouriteMore = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (ivFavouriteMore == null) {
        break missingId;
      }

      id = ViewIds3.rv_my_favourites;
      // A view with this ID that is not a RecyclerView throws ClassCastException here, not the
      // missing-view error.
      RecyclerView rvMyFavourites = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvMyFavourites == null) {
        break missingId;
      }

      id = ViewIds3.tv_favourite_name;
      AppCompatTextView tvFavouriteName = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvFavouriteName == null) {
        break missingId;
      }

      id = ViewIds3.tv_favourite_title;
      AppCompatTextView tvFavouriteTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvFavouriteTitle == null) {
        break missingId;
      }

      return new PakistanBillPaymentBeneficiaryBinding((ConstraintLayout) rootView, clAddBiller, ivFavourite,
          ivFavouriteMore, rvMyFavourites, tvFavouriteName, tvFavouriteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanBillPaymentBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanBillPaymentBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root. addView then attaches it, and when
    // attachToParent is true it needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_bill_payment_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
