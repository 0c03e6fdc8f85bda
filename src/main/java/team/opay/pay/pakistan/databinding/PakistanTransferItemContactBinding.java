/*
 * Wraps one contact row, holding two images (ivMore, ivPic) and the name and phone text views.
 * inflate creates the row from its layout and hands it to bind. bind looks each child up in
 * declaration order and returns a binding only once all four exist; otherwise it throws with the
 * resource name of the first missing one.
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

public final class PakistanTransferItemContactBinding implements ViewBinding {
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

  private PakistanTransferItemContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull ImageView ivPic, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivPic = ivPic;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanTransferItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanTransferItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the row itself; attachment, when requested,
    // happens on the next lines instead.
    View root = inflater.inflate(LayoutIds.pakistan_transfer_item_contact, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanTransferItemContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds3.iv_more;
      // A found view of a class other than ImageView fails this cast with ClassCastException and
      // never reaches the null check.
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivMore == null) {
        break missingId;
      }

      id = ViewIds3.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivPic == null) {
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

      return new PakistanTransferItemContactBinding((ConstraintLayout) rootView, ivMore, ivPic,
          tvName, tvPhone);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the error.
    // An id unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
