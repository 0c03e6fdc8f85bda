/*
 * Binds an icon (ivTabFirst) and a label (tvTabFirst) from a layout that is inflated into a
 * required parent, and that parent then serves as the binding's root. bind looks up the icon first
 * and the label second, and throws with the resource name of the first one missing.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanBottomBarItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivTabFirst;

  @NonNull
  public final TextView tvTabFirst;

  private PakistanBottomBarItemBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivTabFirst, @NonNull TextView tvTabFirst) {
    this.rootView = rootView;
    this.ivTabFirst = ivTabFirst;
    this.tvTabFirst = tvTabFirst;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanBottomBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached to parent by this call, so no addView step follows.
    inflater.inflate(LayoutIds.pakistan_bottom_bar_item, parent);
    // Lookups run over the parent, which also becomes the object returned by getRoot.
    return bind(parent);
  }

  @NonNull
  public static PakistanBottomBarItemBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in `id`.
    int id;
    missingId: {
      id = ViewIds3.iv_tab_first;
      AppCompatImageView ivTabFirst =
          (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivTabFirst == null) {
        break missingId;
      }

      id = ViewIds3.tv_tab_first;
      // If both views are missing, only iv_tab_first is reported, because the icon is checked
      // first.
      TextView tvTabFirst = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTabFirst == null) {
        break missingId;
      }

      // rootView is stored uncast, so it may be any View.
      return new PakistanBottomBarItemBinding(rootView, ivTabFirst, tvTabFirst);
    }
    // Only reached through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
