/*
 * Binds the pakistan_balance_menu_item layout: two AppCompatImageViews and a TextView inside a
 * ConstraintLayout root. The constructor is private, so bind is the only path that creates
 * instances, either directly or after inflate produces the tree. It succeeds only when all three
 * children are found with the expected types.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanBalanceMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPayMenuPic;

  @NonNull
  public final AppCompatImageView ivPayMenuTag;

  @NonNull
  public final TextView tvPayMenuName;

  private PakistanBalanceMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPayMenuPic, @NonNull AppCompatImageView ivPayMenuTag,
      @NonNull TextView tvPayMenuName) {
    this.rootView = rootView;
    this.ivPayMenuPic = ivPayMenuPic;
    this.ivPayMenuTag = ivPayMenuTag;
    this.tvPayMenuName = tvPayMenuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanBalanceMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanBalanceMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(LayoutIds.pakistan_balance_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanBalanceMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run pic, tag, name, and each failure breaks out with id left at that
    // view's ID; a layout without iv_pay_menu_tag throws naming iv_pay_menu_tag even though
    // iv_pay_menu_pic was already found.
    missingId: {
      id = ViewIds3.iv_pay_menu_pic;
      AppCompatImageView ivPayMenuPic = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPayMenuPic == null) {
        break missingId;
      }

      id = ViewIds3.iv_pay_menu_tag;
      AppCompatImageView ivPayMenuTag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPayMenuTag == null) {
        break missingId;
      }

      id = ViewIds3.tv_pay_menu_name;
      TextView tvPayMenuName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayMenuName == null) {
        break missingId;
      }

      // Reaching here means every required child was found; the root cast still requires the root
      // to be a ConstraintLayout.
      return new PakistanBalanceMenuItemBinding((ConstraintLayout) rootView, ivPayMenuPic,
          ivPayMenuTag, tvPayMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
