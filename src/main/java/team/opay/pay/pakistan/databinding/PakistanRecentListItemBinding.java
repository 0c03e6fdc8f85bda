/*
 * Wraps pakistan_recent_list_item, a ConstraintLayout with two ImageViews and four TextViews.
 * inflate builds the layout and hands its root to bind. bind resolves iv_bank_icon, iv_operator,
 * tvBankName, tv_name, tv_phone and tv_photo in that order and constructs the binding only when
 * all six are found. If any is missing, it throws a NullPointerException naming the first missing
 * one, and no binding is returned.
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
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanRecentListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final ImageView ivOperator;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoto;

  private PakistanRecentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBankIcon, @NonNull ImageView ivOperator, @NonNull TextView tvBankName,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.ivBankIcon = ivBankIcon;
    this.ivOperator = ivOperator;
    this.tvBankName = tvBankName;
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
  public static PakistanRecentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanRecentListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it directly; a non-null parent still
    // provides its layout params.
    View root = inflater.inflate(LayoutIds.pakistan_recent_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanRecentListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // Lookups run in this order, so with tv_name and tv_phone both absent, tv_name is the one
      // reported.
      id = ViewIds3.iv_bank_icon;
      ImageView ivBankIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = ViewIds3.iv_operator;
      ImageView ivOperator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOperator == null) {
        break missingId;
      }

      id = ViewIds3.tvBankName;
      TextView tvBankName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = ViewIds3.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds3.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // This lookup uses tv_photo, a different ID from the tvPhoto used by the aa item bindings.
      id = ViewIds3.tv_photo;
      TextView tvPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout for this cast, otherwise ClassCastException is thrown.
      return new PakistanRecentListItemBinding((ConstraintLayout) rootView, ivBankIcon, ivOperator,
          tvBankName, tvName, tvPhone, tvPhoto);
    }
    // id holds the last ID tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
