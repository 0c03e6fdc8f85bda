/*
 * Holds typed references to a favourites section under a ConstraintLayout root. The section has an
 * add-biller container, an inner root container, a favourite icon, a text named as more, a
 * RecyclerView of favourites, name and title texts, and a divider view. bind finds these eight
 * children by ID in a fixed order and throws naming the first one that is absent. Only after all
 * eight are found is the root cast to ConstraintLayout. The inflate overloads create the section
 * from its layout, optionally add it to a parent, and pass the new root to bind.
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

public final class PakistanBillListBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddBiller;

  /**
   * clRoot is a child found by ID and is distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivFavourite;

  /**
   * This field is typed as AppCompatTextView, and bind casts the view with this ID to that class,
   * so a different view type here fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivFavouriteMore;

  @NonNull
  public final RecyclerView rvMyFavourites;

  @NonNull
  public final AppCompatTextView tvFavouriteName;

  @NonNull
  public final AppCompatTextView tvFavouriteTitle;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private; bind is its only caller and passes views it has already checked
   * for null.
   */
  private PakistanBillListBeneficiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddBiller, @NonNull ConstraintLayout clRoot,
      @NonNull AppCompatImageView ivFavourite, @NonNull AppCompatTextView ivFavouriteMore,
      @NonNull RecyclerView rvMyFavourites, @NonNull AppCompatTextView tvFavouriteName,
      @NonNull AppCompatTextView tvFavouriteTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clAddBiller = clAddBiller;
    this.clRoot = clRoot;
    this.ivFavourite = ivFavourite;
    this.ivFavouriteMore = ivFavouriteMore;
    this.rvMyFavourites = rvMyFavourites;
    this.tvFavouriteName = tvFavouriteName;
    this.tvFavouriteTitle = tvFavouriteTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanBillListBeneficiaryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all eight lookups one exit. id is updated before each search, so
    // after a break it holds the failing ID; for example, a layout missing only the divider passes
    // seven lookups and reports view_line.
    missingId: {
      id = ViewIds3.clAddBiller;
      ConstraintLayout clAddBiller = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clAddBiller == null) {
        break missingId;
      }

      id = ViewIds3.cl_root;
      ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clRoot == null) {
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

      id = ViewIds3.view_line;
      // The divider is kept as a plain View, so no cast is made and a view of any type with this
      // ID is accepted.
      View viewLine = ViewBindings.findChildViewById(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast comes last, after all lookups, so its ClassCastException can only appear
      // when every child is present.
      return new PakistanBillListBeneficiaryBinding((ConstraintLayout) rootView, clAddBiller, clRoot,
          ivFavourite, ivFavouriteMore, rvMyFavourites, tvFavouriteName, tvFavouriteTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanBillListBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanBillListBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root. addView attaches it afterward, and
    // it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(LayoutIds.pakistan_bill_list_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
