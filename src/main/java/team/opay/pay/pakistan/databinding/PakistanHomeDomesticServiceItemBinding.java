/*
 * Binds the pakistan_home_domestic_service_item layout. bind casts the root to ConstraintLayout
 * and keeps it as clServiceLayout, then finds the picture, tag image and name text by id in that
 * order. If any of the three is missing, bind throws a NullPointerException naming the first
 * absent id. inflate builds the tree and always goes through bind.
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

public final class PakistanHomeDomesticServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clServiceLayout;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatImageView ivServiceTag;

  @NonNull
  public final TextView tvServiceName;

  private PakistanHomeDomesticServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clServiceLayout, @NonNull AppCompatImageView ivPic,
      @NonNull AppCompatImageView ivServiceTag, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.clServiceLayout = clServiceLayout;
    this.ivPic = ivPic;
    this.ivServiceTag = ivServiceTag;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanHomeDomesticServiceItemBinding bind(@NonNull View rootView) {
    // findChildViewById never matches the root, so the root is exposed as clServiceLayout by cast.
    // A root that is not a ConstraintLayout throws ClassCastException here, before any lookup.
    ConstraintLayout clServiceLayout = (ConstraintLayout) rootView;
    int id;
    // For example, with iv_pic found and iv_service_tag missing, the break leaves id at
    // ViewIds3.iv_service_tag, which the message reports; tv_service_name is never searched.
    missingId: {
      id = ViewIds3.iv_pic;
      AppCompatImageView ivPic = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = ViewIds3.iv_service_tag;
      AppCompatImageView ivServiceTag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivServiceTag == null) {
        break missingId;
      }

      id = ViewIds3.tv_service_name;
      TextView tvServiceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // rootView and clServiceLayout end up as the same object.
      return new PakistanHomeDomesticServiceItemBinding((ConstraintLayout) rootView,
          clServiceLayout, ivPic, ivServiceTag, tvServiceName);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanHomeDomesticServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from its
    // XML and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanHomeDomesticServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_home_domestic_service_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
