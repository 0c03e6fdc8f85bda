/*
 * Binds the pakistan_config_business_top_item layout: a ConstraintLayout with the same arrow,
 * icon, tag list and title views as the plain business item, plus a DividerView and a mask text.
 * bind looks up all six children by id in order and constructs the binding only when every one is
 * found; otherwise it reports the first missing id. Both inflate overloads build the view tree and
 * pass its root to bind, so every instance is tied to views checked at creation.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import team.opay.pay.pakistan.widget.DividerView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanConfigBusinessTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * Declared as DividerView, so the layout must use that class for tv_dash_line or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final DividerView tvDashLine;

  @NonNull
  public final AppCompatTextView tvMask;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PakistanConfigBusinessTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull AppCompatImageView ivIcon,
      @NonNull RecyclerView rvTag, @NonNull DividerView tvDashLine,
      @NonNull AppCompatTextView tvMask, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.rvTag = rvTag;
    this.tvDashLine = tvDashLine;
    this.tvMask = tvMask;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanConfigBusinessTopItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id takes the next id, so a break leaves it at the first missing view. The
    // order is ivArrow, ivIcon, rvTag, tv_dash_line, tv_mask, tvTitle: a layout lacking only
    // tv_mask reports tv_mask, and tvTitle is not searched.
    missingId: {
      id = ViewIds3.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds3.ivIcon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds3.rvTag;
      RecyclerView rvTag = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = ViewIds3.tv_dash_line;
      DividerView tvDashLine = (DividerView) ViewBindings.findChildViewById(rootView, id);
      if (tvDashLine == null) {
        break missingId;
      }

      id = ViewIds3.tv_mask;
      AppCompatTextView tvMask = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      id = ViewIds3.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six views exist here; rootView must be a ConstraintLayout or the cast throws.
      return new PakistanConfigBusinessTopItemBinding((ConstraintLayout) rootView, ivArrow, ivIcon,
          rvTag, tvDashLine, tvMask, tvTitle);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanConfigBusinessTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanConfigBusinessTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attach is always false, so the inflater returns the
    // item root, and addView attaches it separately.
    View root = inflater.inflate(LayoutIds.pakistan_config_business_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
