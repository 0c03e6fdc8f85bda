/*
 * Wraps an inflated list-item layout in a typed holder: inflate turns the layout resource into
 * views, bind looks up the two required TextView children by ID, and the private constructor
 * stores them with the root. Callers then reach the children through the public final fields
 * instead of repeated findViewById calls.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanFavoritesViewListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivPhoto;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null for
   * the binding's lifetime.
   */
  private PakistanFavoritesViewListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivPhoto, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFavoritesViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFavoritesViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated layout itself rather than parent, which is
    // the view bind needs; parent, if given, still supplies layout params, and attachToParent set
    // to true with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.pakistan_favorites_view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFavoritesViewListItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = ViewIds3.iv_photo;
      TextView ivPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = ViewIds3.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new PakistanFavoritesViewListItemBinding((ConstraintLayout) rootView, ivPhoto, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
