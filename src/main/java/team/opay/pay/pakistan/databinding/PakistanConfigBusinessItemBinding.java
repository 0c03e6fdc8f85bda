/*
 * Wraps the views of the pakistan_config_business_item layout in one object with typed fields: a
 * ConstraintLayout root holding an arrow image, an icon, a tag RecyclerView and a title text.
 * Callers can inflate the layout through either inflate overload or pass an already inflated root
 * to bind. Both paths end in bind, which looks up every child by id and builds the object only
 * when all four are present. The fields are final, so the binding stays tied to the views it was
 * built from.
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

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanConfigBusinessItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so an instance only comes from bind, which has already checked that none of the views
   * is null.
   */
  private PakistanConfigBusinessItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull AppCompatImageView ivIcon,
      @NonNull RecyclerView rvTag, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.rvTag = rvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanConfigBusinessItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id set to the first missing
    // view. The lookups run in field order: with ivArrow found but ivIcon absent, the error names
    // ivIcon and rvTag is never searched.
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

      id = ViewIds3.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new PakistanConfigBusinessItemBinding((ConstraintLayout) rootView, ivArrow, ivIcon,
          rvTag, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanConfigBusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanConfigBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the parent
    // while still using the parent's layout params. Attaching is then done by hand, so bind always
    // gets the item root.
    View root = inflater.inflate(LayoutIds.pakistan_config_business_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
