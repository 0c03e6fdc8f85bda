/*
 * Holds the views of an add-card item: a MaterialButton, two images and two text views, with the
 * root ConstraintLayout also exposed as clCardEmpty. inflate loads the layout and hands it to
 * bind. bind looks the five children up in a fixed order and constructs the binding only when all
 * are found. A missing child ends binding with a NullPointerException naming that child's
 * resource.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanUserCardAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btBottomAdd;

  /**
   * Same object as rootView; it is taken from the root itself, not looked up by id.
   */
  @NonNull
  public final ConstraintLayout clCardEmpty;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvEmptyBtn;

  @NonNull
  public final TextView tvEmptyDesc;

  private PakistanUserCardAddItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btBottomAdd, @NonNull ConstraintLayout clCardEmpty,
      @NonNull ImageView ivBtn, @NonNull ImageView ivIcon, @NonNull TextView tvEmptyBtn,
      @NonNull TextView tvEmptyDesc) {
    this.rootView = rootView;
    this.btBottomAdd = btBottomAdd;
    this.clCardEmpty = clCardEmpty;
    this.ivBtn = ivBtn;
    this.ivIcon = ivIcon;
    this.tvEmptyBtn = tvEmptyBtn;
    this.tvEmptyDesc = tvEmptyDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanUserCardAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanUserCardAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing false keeps the return value as the
    // item itself, and the addView below does the attaching.
    View root = inflater.inflate(LayoutIds.pakistan_user_card_add_item, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanUserCardAddItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds3.bt_bottom_add;
      MaterialButton btBottomAdd = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (btBottomAdd == null) {
        break missingId;
      }

      // Taken from rootView between two lookups and involves no id, so id still holds
      // bt_bottom_add until the next assignment. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after bt_bottom_add has been found.
      ConstraintLayout clCardEmpty = (ConstraintLayout) rootView;

      id = ViewIds3.iv_btn;
      ImageView ivBtn = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBtn == null) {
        break missingId;
      }

      id = ViewIds3.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds3.tv_empty_btn;
      TextView tvEmptyBtn = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvEmptyBtn == null) {
        break missingId;
      }

      id = ViewIds3.tv_empty_desc;
      TextView tvEmptyDesc = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      return new PakistanUserCardAddItemBinding((ConstraintLayout) rootView, btBottomAdd,
          clCardEmpty, ivBtn, ivIcon, tvEmptyBtn, tvEmptyDesc);
    }
    // id is the last one assigned before the break, which is the first view in lookup order that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
