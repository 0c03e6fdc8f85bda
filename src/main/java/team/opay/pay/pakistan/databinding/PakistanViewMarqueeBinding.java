/*
 * Holds typed references to a horn image and a horizontally scrolling title text found under one
 * root view. bind looks up both children in a fixed order and throws on the first one that is
 * absent. inflate puts the layout's views straight into the given parent and then binds that
 * parent, so the parent becomes the binding's root.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import team.opay.pay.pakistan.widget.HorizontalScrollTextView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanViewMarqueeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivHorn;

  @NonNull
  public final HorizontalScrollTextView tvMarqueeTitle;

  private PakistanViewMarqueeBinding(@NonNull View rootView, @NonNull ImageView ivHorn,
      @NonNull HorizontalScrollTextView tvMarqueeTitle) {
    this.rootView = rootView;
    this.ivHorn = ivHorn;
    this.tvMarqueeTitle = tvMarqueeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each child is cast to its field type without a type check, so an id that belongs to a
   * different kind of view fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static PakistanViewMarqueeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with the id that was not found.
    int id;
    missingId: {
      id = ViewIds3.iv_horn;
      ImageView ivHorn = (ImageView) ViewBindings.findChildById(id, rootView);
      if (ivHorn == null) {
        break missingId;
      }

      id = ViewIds3.tv_marquee_title;
      HorizontalScrollTextView tvMarqueeTitle =
          (HorizontalScrollTextView) ViewBindings.findChildById(id, rootView);
      if (tvMarqueeTitle == null) {
        break missingId;
      }

      return new PakistanViewMarqueeBinding(rootView, ivHorn, tvMarqueeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The parent is required because the layout is attached directly into it and bind then searches
   * the parent itself.
   */
  @NonNull
  public static PakistanViewMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.pakistan_view_marquee, parent);
    return bind(parent);
  }
}
