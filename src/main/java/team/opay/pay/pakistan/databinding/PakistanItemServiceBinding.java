/*
 * Binds the pakistan_item_service layout: a RelativeLayout root, which also serves as clLayout,
 * two image views, a text view and a plain View. inflate inflates the layout and delegates to
 * bind. bind resolves iv_icon, iv_selected, tv_name and view_line in order and throws a
 * NullPointerException for the first one absent. The private constructor runs only when all four
 * are found, so every field of a binding is non-null.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanItemServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clLayout;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View viewLine;

  private PakistanItemServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clLayout, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivSelected, @NonNull AppCompatTextView tvName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. attachToParent is honored by addView, which fails if
    // parent is null.
    View root = inflater.inflate(LayoutIds.pakistan_item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemServiceBinding bind(@NonNull View rootView) {
    // id holds the view id whose lookup failed when the block is left by break.
    int id;
    missingId: {
      // clLayout needs no lookup because it is the root cast to RelativeLayout. The cast runs
      // first, so a root of another type throws ClassCastException before any child is checked.
      RelativeLayout clLayout = (RelativeLayout) rootView;

      id = ViewIds3.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildView(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds3.iv_selected;
      AppCompatImageView ivSelected = (AppCompatImageView) ViewBindings.findChildView(id, rootView);
      if (ivSelected == null) {
        break missingId;
      }

      id = ViewIds3.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildView(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // viewLine is stored as a plain View with no cast, so only a missing id can break out here,
      // not a view of an unexpected class.
      id = ViewIds3.view_line;
      View viewLine = ViewBindings.findChildView(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      return new PakistanItemServiceBinding((RelativeLayout) rootView, clLayout, ivIcon,
          ivSelected, tvName, viewLine);
    }
    // After a break, id holds the first failed id. If iv_selected is absent, iv_icon was found and
    // tv_name and view_line were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
