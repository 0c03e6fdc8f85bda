/*
 * Gives typed access to the views of one service row: a relative-layout root, two image views and
 * one text view. The inflate methods build the layout and hand it to bind, which checks each child
 * by id in a fixed order and throws on the first one it cannot find. clLayout is not a separate
 * child but the root itself.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanRechargeItemServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout clLayout;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatTextView tvName;

  private PakistanRechargeItemServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clLayout, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivSelected, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanRechargeItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so it has no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanRechargeItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so the view gets parent's layout params
    // either way. A true flag needs a non-null parent or addView fails.
    View root = inflater.inflate(LayoutIds.pakistan_recharge_item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanRechargeItemServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Requires the root to be a RelativeLayout; any other type throws ClassCastException here,
      // before the id checks.
      RelativeLayout clLayout = (RelativeLayout) rootView;

      // Checks iv_icon, then iv_selected, then tv_name. If iv_icon exists but iv_selected does
      // not, the exception names iv_selected and tv_name is never checked.
      id = ViewIds3.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds3.iv_selected;
      AppCompatImageView ivSelected = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = ViewIds3.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new PakistanRechargeItemServiceBinding((RelativeLayout) rootView, clLayout, ivIcon,
          ivSelected, tvName);
    }
    // Only reached through a break, with id set to the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
