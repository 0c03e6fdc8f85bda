/*
 * Binds the recent-list layout: a RecyclerView and an included search bar under a ConstraintLayout
 * root. inflate delegates to bind, which finds the list and then the search bar's root view. That
 * root is bound with PakistanItemSearchViewBinding, so the search bar's own views are reached
 * through the nested searchLayout binding.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityAaRecentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecentList;

  /**
   * This holds a nested binding for the included layout, not a view. Its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final PakistanItemSearchViewBinding searchLayout;

  private PakistanActivityAaRecentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecentList, @NonNull PakistanItemSearchViewBinding searchLayout) {
    this.rootView = rootView;
    this.rvRecentList = rvRecentList;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityAaRecentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityAaRecentListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_activity_aa_recent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityAaRecentListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = ViewIds3.rvRecentList;
      RecyclerView rvRecentList = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvRecentList == null) {
        break missingId;
      }

      id = ViewIds3.searchLayout;
      // Only presence is checked here. The nested bind below handles the included layout's
      // children.
      View searchLayout = ViewBindings.findChildViewById(id, rootView);
      if (searchLayout == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught, so they leave this method directly. The
      // missing-id message below never covers them.
      PakistanItemSearchViewBinding binding_searchLayout = PakistanItemSearchViewBinding.bind(searchLayout);

      // Reached only when both lookups succeed. The cast requires the layout's top element to be a
      // ConstraintLayout.
      return new PakistanActivityAaRecentListBinding((ConstraintLayout) rootView, rvRecentList,
          binding_searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
