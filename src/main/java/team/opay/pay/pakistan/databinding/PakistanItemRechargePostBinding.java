/*
 * Binds the pakistan_item_recharge_post layout: a ConstraintLayout root with two image views and
 * one text view. inflate inflates the layout and defers to bind. bind checks iv_arrow, iv_iv and
 * tv_name in that order and throws for the first one it cannot find. The binding is built only
 * when all three are present, so its fields are never null.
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

public final class PakistanItemRechargePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIv;

  @NonNull
  public final TextView tvName;

  private PakistanItemRechargePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIv = ivIv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemRechargePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemRechargePostBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A non-null parent only supplies layout params
    // here, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutIds.pakistan_item_recharge_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemRechargePostBinding bind(@NonNull View rootView) {
    // id holds the view id whose lookup failed when the block is left by break.
    int id;
    // The order of checks sets which id is reported. With iv_arrow present and iv_iv absent, id
    // holds ViewIds3.iv_iv when the break exits the block.
    missingId: {
      id = ViewIds3.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildView(id, rootView);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds3.iv_iv;
      ImageView ivIv = (ImageView) ViewBindings.findChildView(id, rootView);
      if (ivIv == null) {
        break missingId;
      }

      id = ViewIds3.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildView(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child has been found.
      return new PakistanItemRechargePostBinding((ConstraintLayout) rootView, ivArrow, ivIv, tvName);
    }
    // The exception is built from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
