/*
 * Wraps pakistan_recent_view_all, a ConstraintLayout with a single required TextView, btnViewAll.
 * inflate creates the layout and passes its root to bind.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanRecentViewAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view with this ID must be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnViewAll;

  private PakistanRecentViewAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnViewAll) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanRecentViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanRecentViewAllBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_recent_view_all, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The root was inflated unattached so
      // it can be added here and still be returned to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanRecentViewAllBinding bind(@NonNull View rootView) {
    // With only one view to find, no labeled block is needed: a null result throws directly with
    // that ID's resource name.
    int id = ViewIds3.btnViewAll;
    TextView btnViewAll = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (btnViewAll == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    return new PakistanRecentViewAllBinding((ConstraintLayout) rootView, btnViewAll);
  }
}
