/*
 * Binds the pakistan_home_banner_item layout, whose only required child is ivBannerPic. inflate
 * creates the view tree, and bind finds that child under the root and wraps both in a new
 * instance. If the child is absent, bind throws a NullPointerException naming
 * ViewIds3.iv_banner_pic.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanHomeBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBannerPic;

  private PakistanHomeBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBannerPic) {
    this.rootView = rootView;
    this.ivBannerPic = ivBannerPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanHomeBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block only serves to let the null check jump past the
    // return to the error path.
    missingId: {
      id = ViewIds3.iv_banner_pic;
      AppCompatImageView ivBannerPic = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBannerPic == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new PakistanHomeBannerItemBinding((ConstraintLayout) rootView, ivBannerPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not turned into layout params, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_home_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
