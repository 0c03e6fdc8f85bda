/*
 * Binds the pakistan_item_search_view layout: a ConstraintLayout root that also serves as
 * clSearch, a SupportEditText, two image views and a plain View. inflate inflates the layout and
 * delegates to bind. bind casts the root first, then resolves editSearch, iconClear, icon_search
 * and layout_search in that order. It throws with the resource name of the first one absent, so a
 * finished binding holds five non-null views besides the root.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import team.opay.pay.pakistan.widget.SupportEditText;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanItemSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final SupportEditText editSearch;

  @NonNull
  public final AppCompatImageView iconClear;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final View layoutSearch;

  private PakistanItemSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull SupportEditText editSearch,
      @NonNull AppCompatImageView iconClear, @NonNull AppCompatImageView iconSearch,
      @NonNull View layoutSearch) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.editSearch = editSearch;
    this.iconClear = iconClear;
    this.iconSearch = iconSearch;
    this.layoutSearch = layoutSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. A non-null parent still yields layout params, and
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_item_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemSearchViewBinding bind(@NonNull View rootView) {
    // id holds the view id whose lookup failed when the block is left by break.
    int id;
    missingId: {
      // clSearch is the root itself, so no lookup can fail for it. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is checked.
      ConstraintLayout clSearch = (ConstraintLayout) rootView;

      id = ViewIds3.editSearch;
      // This id must resolve to the custom SupportEditText class; a plain EditText at this id
      // fails the cast.
      SupportEditText editSearch = (SupportEditText) ViewBindings.findChildView(id, rootView);
      if (editSearch == null) {
        break missingId;
      }

      id = ViewIds3.iconClear;
      AppCompatImageView iconClear = (AppCompatImageView) ViewBindings.findChildView(id, rootView);
      if (iconClear == null) {
        break missingId;
      }

      id = ViewIds3.icon_search;
      AppCompatImageView iconSearch = (AppCompatImageView) ViewBindings.findChildView(id, rootView);
      if (iconSearch == null) {
        break missingId;
      }

      // layoutSearch is kept as a plain View without a cast, so any view class at this id is
      // accepted and only its absence triggers the break.
      id = ViewIds3.layout_search;
      View layoutSearch = ViewBindings.findChildView(id, rootView);
      if (layoutSearch == null) {
        break missingId;
      }

      return new PakistanItemSearchViewBinding((ConstraintLayout) rootView, clSearch, editSearch,
          iconClear, iconSearch, layoutSearch);
    }
    // id names the first of the four looked-up views that was absent. If iconClear is absent, for
    // example, icon_search and layout_search are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
