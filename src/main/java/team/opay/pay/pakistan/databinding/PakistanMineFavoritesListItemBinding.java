/*
 * Binds a favorites list row: a root ConstraintLayout with an operator image and name, phone and
 * photo text views. Both inflate overloads end in bind, which looks the four children up in that
 * fixed order and throws a NullPointerException naming the first missing id. The binding holds
 * only these view references and keeps no other state.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanMineFavoritesListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOperator;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * tvPhoto is a TextView, not an image view; the cast in bind requires the view with id tv_photo
   * to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView tvPhoto;

  private PakistanMineFavoritesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOperator, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.ivOperator = ivOperator;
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
  public static PakistanMineFavoritesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanMineFavoritesListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent supplies only layout params. The row is added to
    // parent just when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_mine_favorites_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanMineFavoritesListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it holds the failing id. For example,
    // with ivOperator and tvName present but tv_phone absent, the message names tv_phone and
    // tv_photo is never looked up.
    missingId: {
      id = ViewIds3.iv_operator;
      ImageView ivOperator = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivOperator == null) {
        break missingId;
      }

      id = ViewIds3.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds3.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvPhone == null) {
        break missingId;
      }

      id = ViewIds3.tv_photo;
      TextView tvPhoto = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvPhoto == null) {
        break missingId;
      }

      return new PakistanMineFavoritesListItemBinding((ConstraintLayout) rootView, ivOperator,
          tvName, tvPhone, tvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
