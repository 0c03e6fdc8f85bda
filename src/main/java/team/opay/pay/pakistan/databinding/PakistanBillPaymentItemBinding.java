/*
 * Holds typed references to two image views and a text view inside a ConstraintLayout-rooted
 * layout, built either by inflating that layout or by wrapping a view that already exists. Both
 * inflate overloads end in bind, which looks up each required child by id in a fixed order. bind
 * either returns a fully filled instance or throws with the resource name of the first child it
 * could not find. The constructor is private and is only called from bind after every lookup has
 * succeeded, so the final fields are never null.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanBillPaymentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final TextView tvName;

  private PakistanBillPaymentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull AppCompatImageView ivTag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivTag = ivTag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanBillPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanBillPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that a given parent only supplies layout params; the
    // returned view is the layout's own root, not the parent, and attaching happens separately
    // below.
    View root = inflater.inflate(LayoutIds.pakistan_bill_payment_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it; the
    // one-argument overload passes null with false, which skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanBillPaymentItemBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in `id`.
    int id;
    missingId: {
      id = ViewIds3.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivPic == null) {
        break missingId;
      }

      // Lookups stop at the first failure, so if both ivTag and tv_name are missing, only ivTag's
      // id is reported.
      id = ViewIds3.ivTag;
      AppCompatImageView ivTag = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivTag == null) {
        break missingId;
      }

      id = ViewIds3.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException instead of the missing-view error if the layout's root
      // is not a ConstraintLayout.
      return new PakistanBillPaymentItemBinding((ConstraintLayout) rootView, ivPic, ivTag, tvName);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
