/*
 * Wraps the pakistan_config_business_item_showmore layout, whose root ConstraintLayout is the only
 * bound view, exposed both as the root and as llShowMore. inflate creates the view and passes it
 * to bind, which does no child lookups.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;

public final class PakistanConfigBusinessItemShowmoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llShowMore;

  private PakistanConfigBusinessItemShowmoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llShowMore) {
    this.rootView = rootView;
    this.llShowMore = llShowMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanConfigBusinessItemShowmoreBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView instead of a later cast error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llShowMore and rootView point at the same object; the cast throws ClassCastException for any
    // root that is not a ConstraintLayout.
    ConstraintLayout llShowMore = (ConstraintLayout) rootView;
    return new PakistanConfigBusinessItemShowmoreBinding((ConstraintLayout) rootView, llShowMore);
  }

  @NonNull
  public static PakistanConfigBusinessItemShowmoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanConfigBusinessItemShowmoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so root is always the new view; the manual
    // addView attaches it afterwards.
    View root = inflater.inflate(LayoutIds.pakistan_config_business_item_showmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
