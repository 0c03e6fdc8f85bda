/*
 * Binds the guide banner item layout. inflate creates it from
 * LayoutIds.pakistan_guide_banner_item, and bind looks up an image, two text views and a plain
 * View under the ConstraintLayout root. bind returns a binding only when all four are found;
 * otherwise it throws with the resource name of the first one missing.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanGuideBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBannerPic;

  @NonNull
  public final TextView tvContentGuide;

  @NonNull
  public final AppCompatTextView tvTitleGuide;

  /**
   * Typed as plain View, so any view class carrying the v_top1 id passes.
   */
  @NonNull
  public final View vTop1;

  private PakistanGuideBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBannerPic, @NonNull TextView tvContentGuide,
      @NonNull AppCompatTextView tvTitleGuide, @NonNull View vTop1) {
    this.rootView = rootView;
    this.ivBannerPic = ivBannerPic;
    this.tvContentGuide = tvContentGuide;
    this.tvTitleGuide = tvTitleGuide;
    this.vTop1 = vTop1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanGuideBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanGuideBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false, parent only gives the root its layout params. Attaching, when requested, is done
    // by the addView below, which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_guide_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanGuideBannerItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    // Lookups go iv_banner_pic, tv_content_guide, tv_title_guide, v_top1, and a break skips the
    // rest. With tv_title_guide and v_top1 both absent, the message names tv_title_guide.
    missingId: {
      id = ViewIds3.iv_banner_pic;
      AppCompatImageView ivBannerPic = ViewBindings.findChildViewById(id, rootView);
      if (ivBannerPic == null) {
        break missingId;
      }

      id = ViewIds3.tv_content_guide;
      TextView tvContentGuide = ViewBindings.findChildViewById(id, rootView);
      if (tvContentGuide == null) {
        break missingId;
      }

      id = ViewIds3.tv_title_guide;
      AppCompatTextView tvTitleGuide = ViewBindings.findChildViewById(id, rootView);
      if (tvTitleGuide == null) {
        break missingId;
      }

      id = ViewIds3.v_top1;
      View vTop1 = ViewBindings.findChildViewById(id, rootView);
      if (vTop1 == null) {
        break missingId;
      }

      // Cast only after all four lookups succeed, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than a missing-view error.
      return new PakistanGuideBannerItemBinding((ConstraintLayout) rootView, ivBannerPic,
          tvContentGuide, tvTitleGuide, vTop1);
    }
    // Reached only by break. getResourceName expands id to the package:type/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
