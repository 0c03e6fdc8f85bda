/*
 * Binds the pakistan_config_bussiness_tag_item layout, whose root AppCompatImageView is the only
 * view, exposed both as the root and as ivTag.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import unnamed.LayoutIds;

public final class PakistanConfigBussinessTagItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivTag;

  private PakistanConfigBussinessTagItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivTag) {
    this.rootView = rootView;
    this.ivTag = ivTag;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanConfigBussinessTagItemBinding bind(@NonNull View rootView) {
    // A null root gets a NullPointerException naming rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivTag is the root itself; a root of another class makes this cast throw ClassCastException.
    AppCompatImageView ivTag = (AppCompatImageView) rootView;
    return new PakistanConfigBussinessTagItemBinding((AppCompatImageView) rootView, ivTag);
  }

  @NonNull
  public static PakistanConfigBussinessTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanConfigBussinessTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the image view itself; attachment, when requested,
    // happens through addView.
    View root = inflater.inflate(LayoutIds.pakistan_config_bussiness_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
