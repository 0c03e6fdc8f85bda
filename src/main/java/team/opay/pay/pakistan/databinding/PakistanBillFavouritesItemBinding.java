/*
 * Holds typed references for a favourites row with an icon and a name text inside a
 * ConstraintLayout root. bind finds both children by ID and throws on the first one that is
 * absent. The inflate overloads build the row from its layout, optionally add it to a parent, and
 * then bind it.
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

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanBillFavouritesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final AppCompatTextView tvFavouriteName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view.
   */
  private PakistanBillFavouritesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFavourite, @NonNull AppCompatTextView tvFavouriteName) {
    this.rootView = rootView;
    this.ivFavourite = ivFavourite;
    this.tvFavouriteName = tvFavouriteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanBillFavouritesItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the shared throw with id still holding the ID just tried. A row
    // lacking the icon therefore reports iv_favourite and never searches for the name.
    missingId: {
      id = ViewIds3.iv_favourite;
      AppCompatImageView ivFavourite = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivFavourite == null) {
        break missingId;
      }

      id = ViewIds3.tv_favourite_name;
      AppCompatTextView tvFavouriteName = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvFavouriteName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException even when both children are present.
      return new PakistanBillFavouritesItemBinding((ConstraintLayout) rootView, ivFavourite, tvFavouriteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanBillFavouritesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanBillFavouritesItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only supplies layout parameters. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.pakistan_bill_favourites_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
