/*
 * Binds the pakistan_home_app_function_item layout to typed fields. inflate builds the view tree
 * and hands its root to bind. bind looks up four required children by their ViewIds3 ids and
 * passes them, with the root, to the private constructor. The fields are final, so a binding stays
 * tied to the one tree it was made from. If a child is missing, bind throws and no partly filled
 * binding is ever returned.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanHomeAppFunctionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPayMenuPic;

  @NonNull
  public final AppCompatImageView ivPayMenuTag;

  @NonNull
  public final TextView tvCashBack;

  @NonNull
  public final TextView tvPayMenuName;

  private PakistanHomeAppFunctionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPayMenuPic, @NonNull AppCompatImageView ivPayMenuTag,
      @NonNull TextView tvCashBack, @NonNull TextView tvPayMenuName) {
    this.rootView = rootView;
    this.ivPayMenuPic = ivPayMenuPic;
    this.ivPayMenuTag = ivPayMenuTag;
    this.tvCashBack = tvCashBack;
    this.tvPayMenuName = tvPayMenuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanHomeAppFunctionItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each search, so after a break it still holds the id whose lookup
    // failed.
    int id;
    // Every null result breaks out of this labeled block, skipping the return and landing on the
    // throw below. For example, if both images are found but tvCashBack is absent, id is
    // ViewIds3.tvCashBack at the throw, and tv_pay_menu_name is never searched.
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

      id = ViewIds3.tvCashBack;
      TextView tvCashBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashBack == null) {
        break missingId;
      }

      id = ViewIds3.tv_pay_menu_name;
      TextView tvPayMenuName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayMenuName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException after all four children were found.
      return new PakistanHomeAppFunctionItemBinding((ConstraintLayout) rootView, ivPayMenuPic,
          ivPayMenuTag, tvCashBack, tvPayMenuName);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanHomeAppFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanHomeAppFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from its XML, while false
    // keeps it unattached until the check below.
    View root = inflater.inflate(LayoutIds.pakistan_home_app_function_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
