/*
 * Holds typed references for a list row whose root is a RelativeLayout holding an icon, a
 * selection image and a name text. bind requires the root itself to be a RelativeLayout and finds
 * three children by ID. The inflate overloads build the row from its layout, optionally add it to
 * a parent, and pass it to bind.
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
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanBaseBottomListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind stores the root under both fields.
   */
  @NonNull
  public final RelativeLayout clLayout;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatTextView tvName;

  private PakistanBaseBottomListItemBinding(@NonNull RelativeLayout rootView,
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
  public static PakistanBaseBottomListItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id set to the ID just tried. The error
    // therefore names the first missing view in the order icon, selected, name.
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view error.
      RelativeLayout clLayout = (RelativeLayout) rootView;
      id = ViewIds3.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds3.iv_selected;
      AppCompatImageView ivSelected = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivSelected == null) {
        break missingId;
      }

      id = ViewIds3.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      return new PakistanBaseBottomListItemBinding((RelativeLayout) rootView, clLayout, ivIcon,
          ivSelected, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanBaseBottomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanBaseBottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the row itself. Attaching is done by
    // hand below, and when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(LayoutIds.pakistan_base_bottom_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
