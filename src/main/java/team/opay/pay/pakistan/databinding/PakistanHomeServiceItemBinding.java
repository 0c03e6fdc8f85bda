/*
 * Binds one service tile: a ConstraintLayout root that also serves as clServiceLayout, holding a
 * picture, a tag image, a cashback TextView and a service name TextView. inflate creates the view
 * detached and passes its root to bind, which casts the root and then resolves the four children
 * in declaration order. The first missing child aborts the lookup with a NullPointerException
 * carrying its resource name, and otherwise all views are stored in one final instance.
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

public final class PakistanHomeServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final ConstraintLayout clServiceLayout;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatImageView ivServiceTag;

  @NonNull
  public final TextView tvCashBack;

  @NonNull
  public final TextView tvServiceName;

  private PakistanHomeServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clServiceLayout, @NonNull AppCompatImageView ivPic,
      @NonNull AppCompatImageView ivServiceTag, @NonNull TextView tvCashBack,
      @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.clServiceLayout = clServiceLayout;
    this.ivPic = ivPic;
    this.ivServiceTag = ivServiceTag;
    this.tvCashBack = tvCashBack;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanHomeServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanHomeServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false, the parent contributes layout params only, and the returned view is the tile
    // root.
    View root = inflater.inflate(LayoutIds.pakistan_home_service_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanHomeServiceItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // No lookup is needed because the root is this layout, so an absent clServiceLayout cannot
      // be reported.
      ConstraintLayout clServiceLayout = (ConstraintLayout) rootView;

      id = ViewIds3.iv_pic;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
      AppCompatImageView ivPic = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = ViewIds3.iv_service_tag;
      AppCompatImageView ivServiceTag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivServiceTag == null) {
        break missingId;
      }

      id = ViewIds3.tvCashBack;
      // The lookup is scoped to this tile's root, so tiles inside the same list do not interfere.
      TextView tvCashBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashBack == null) {
        break missingId;
      }

      id = ViewIds3.tv_service_name;
      TextView tvServiceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts require a ConstraintLayout root.
      return new PakistanHomeServiceItemBinding((ConstraintLayout) rootView, clServiceLayout,
          ivPic, ivServiceTag, tvCashBack, tvServiceName);
    }
    // id still holds the first missing child's id; with iv_pic missing, iv_pic is named whatever
    // follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
