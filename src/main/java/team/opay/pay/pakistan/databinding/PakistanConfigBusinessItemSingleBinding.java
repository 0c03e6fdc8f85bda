/*
 * Binds the pakistan_config_business_item_single layout: a ConstraintLayout with two Space views,
 * a mask text and an included content item that is itself bound as a
 * PakistanConfigBusinessItemBinding. bind checks the four top-level ids in order and then
 * delegates the included view to the nested binding. Building this object therefore requires every
 * view of both layouts to be present. The inflate overloads create the view tree and feed it to
 * bind.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanConfigBusinessItemSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space spaceB;

  @NonNull
  public final Space spaceT;

  @NonNull
  public final AppCompatTextView tvMask;

  /**
   * Nested binding for the included item; its views are reached through vContent.ivArrow,
   * vContent.tvTitle and so on, and vContent.getRoot() is the included view.
   */
  @NonNull
  public final PakistanConfigBusinessItemBinding vContent;

  private PakistanConfigBusinessItemSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space spaceB, @NonNull Space spaceT, @NonNull AppCompatTextView tvMask,
      @NonNull PakistanConfigBusinessItemBinding vContent) {
    this.rootView = rootView;
    this.spaceB = spaceB;
    this.spaceT = spaceT;
    this.tvMask = tvMask;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanConfigBusinessItemSingleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on break it names the first absent view, checked in the
    // order space_b, space_t, tv_mask, v_content.
    missingId: {
      id = ViewIds3.space_b;
      Space spaceB = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceB == null) {
        break missingId;
      }

      id = ViewIds3.space_t;
      Space spaceT = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceT == null) {
        break missingId;
      }

      id = ViewIds3.tv_mask;
      AppCompatTextView tvMask = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      id = ViewIds3.v_content;
      // Found as a plain View because its type is checked by the nested bind, which casts it to
      // ConstraintLayout.
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }
      // A child missing inside the included item throws from this call with that child's id, not
      // from this method's labeled block.
      PakistanConfigBusinessItemBinding binding_vContent = PakistanConfigBusinessItemBinding.bind(vContent);

      return new PakistanConfigBusinessItemSingleBinding((ConstraintLayout) rootView, spaceB, spaceT,
          tvMask, binding_vContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanConfigBusinessItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanConfigBusinessItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is the item itself; addView attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_config_business_item_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
