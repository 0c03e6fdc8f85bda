/*
 * Binds the views of a favorites search row, which adds a more-icon to the picture, name and phone
 * texts. Both inflate overloads lead to bind, which resolves the five children by id and passes
 * them to the private constructor. The first id that resolves to nothing ends the search and makes
 * bind throw a NullPointerException carrying that id's resource name.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanSearchFavoritesListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoto;

  private PakistanSearchFavoritesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull ImageView ivPic, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivPic = ivPic;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoto = tvPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanSearchFavoritesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanSearchFavoritesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the row itself; a parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(LayoutIds.pakistan_search_favorites_list_item, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true, despite the Nullable mark.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanSearchFavoritesListItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block, skipping the constructor and landing on the
    // error path below.
    missingId: {
      // iv_more is checked first, so if it and later views are all absent the error names iv_more.
      id = ViewIds3.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildView(id, rootView);
      if (ivMore == null) {
        break missingId;
      }

      id = ViewIds3.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildView(id, rootView);
      if (ivPic == null) {
        break missingId;
      }

      id = ViewIds3.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildView(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds3.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildView(id, rootView);
      if (tvPhone == null) {
        break missingId;
      }

      id = ViewIds3.tv_photo;
      TextView tvPhoto = (TextView) ViewBindings.findChildView(id, rootView);
      if (tvPhoto == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root fails with
      // ClassCastException.
      return new PakistanSearchFavoritesListItemBinding((ConstraintLayout) rootView, ivMore, ivPic,
          tvName, tvPhone, tvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
