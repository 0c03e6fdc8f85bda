/*
 * Binds the pakistan_contact_list_item layout: a ConstraintLayout row with a MaterialButton, an
 * image, two text views and a phone field of type MatchWidthTextview. bind finds the five children
 * by id in a fixed order and builds the binding only if all exist. Otherwise it throws with the
 * resource name of the first one missing. The inflate overloads create the row and route it
 * through bind.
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

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.MatchWidthTextview;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanContactListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOPayUser;

  /**
   * Typed as MatchWidthTextview, so the view with id tv_phone must be that class or the cast in
   * bind fails.
   */
  @NonNull
  public final MatchWidthTextview tvPhone;

  private PakistanContactListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull ImageView ivPic, @NonNull TextView tvName,
      @NonNull TextView tvOPayUser, @NonNull MatchWidthTextview tvPhone) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivPic = ivPic;
    this.tvName = tvName;
    this.tvOPayUser = tvOPayUser;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanContactListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves the failing id in it. The order is
    // btnNext, iv_pic, tv_name, tvOPayUser, tv_phone: a row without tv_name stops there and never
    // searches tvOPayUser.
    missingId: {
      id = ViewIds3.btnNext;
      MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds3.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = ViewIds3.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds3.tvOPayUser;
      TextView tvOPayUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOPayUser == null) {
        break missingId;
      }

      id = ViewIds3.tv_phone;
      MatchWidthTextview tvPhone = (MatchWidthTextview) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only with all five views non-null; rootView must be a ConstraintLayout or the cast
      // throws.
      return new PakistanContactListItemBinding((ConstraintLayout) rootView, btnNext, ivPic, tvName,
          tvOPayUser, tvPhone);
    }
    // getResourceName maps the id to its textual resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the row itself; attaching, if wanted, is done by
    // addView.
    View root = inflater.inflate(LayoutIds.pakistan_contact_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
