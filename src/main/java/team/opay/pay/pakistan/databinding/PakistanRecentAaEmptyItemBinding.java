/*
 * Binds pakistan_recent_aa_empty_item, whose root is itself a PakistanRecentEmptyView. There are
 * no child lookups: bind only checks for null and casts the root.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import team.opay.pay.pakistan.widget.PakistanRecentEmptyView;

import unnamed.LayoutIds;

public final class PakistanRecentAaEmptyItemBinding implements ViewBinding {
  @NonNull
  private final PakistanRecentEmptyView rootView;

  /**
   * Holds the same object as rootView, so getRoot and emptyView always return one instance.
   */
  @NonNull
  public final PakistanRecentEmptyView emptyView;

  private PakistanRecentAaEmptyItemBinding(@NonNull PakistanRecentEmptyView rootView,
      @NonNull PakistanRecentEmptyView emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public PakistanRecentEmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanRecentAaEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanRecentAaEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_recent_aa_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanRecentAaEmptyItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a null root from producing
    // a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If rootView is not a PakistanRecentEmptyView, this cast throws ClassCastException.
    PakistanRecentEmptyView emptyView = (PakistanRecentEmptyView) rootView;

    return new PakistanRecentAaEmptyItemBinding((PakistanRecentEmptyView) rootView, emptyView);
  }
}
