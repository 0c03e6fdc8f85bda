/*
 * Binds a list-item layout whose only view is its root TextView, exposed both as the root and as
 * tvCategory. Both inflate overloads inflate it detached, optionally add it to the parent, and
 * pass it to bind. bind uses no id lookups and simply casts the given view.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.LayoutIds;

public final class PakistanFavoritesFilterItemBinding implements ViewBinding {
  /**
   * Holds the same object as tvCategory; the two fields differ only in name.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCategory;

  private PakistanFavoritesFilterItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFavoritesFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFavoritesFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the item's TextView itself, not the parent; it is
    // attached only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_favorites_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFavoritesFilterItemBinding bind(@NonNull View rootView) {
    // With no id lookups there is nothing else to trip over a null view, so this check makes a
    // null argument fail at once with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view passed in must itself be a TextView; any other type throws ClassCastException, and
    // no missing-view message is ever produced for this layout.
    TextView tvCategory = (TextView) rootView;

    return new PakistanFavoritesFilterItemBinding((TextView) rootView, tvCategory);
  }
}
