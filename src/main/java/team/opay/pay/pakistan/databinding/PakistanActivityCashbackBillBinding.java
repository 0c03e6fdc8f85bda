/*
 * Wraps the layout LayoutIds.pakistan_activity_cashback_bill in typed fields. inflate builds the
 * view tree and passes its root to bind. bind finds an empty-state view, two recycler lists and a
 * swipe-refresh container by id, then stores them with the root through the private constructor. A
 * binding object is created only when all four child views are found; otherwise bind throws a
 * NullPointerException naming the missing id. The fields are final and set once, so callers read
 * them but never reassign them.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import team.opay.pay.pakistan.widget.FixRecyclerView;
import team.opay.pay.pakistan.widget.PakistanEmptyView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityCashbackBillBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot returns. It is typed as ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PakistanEmptyView emptyV;

  @NonNull
  public final FixRecyclerView recycleView;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private PakistanActivityCashbackBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull PakistanEmptyView emptyV, @NonNull FixRecyclerView recycleView,
      @NonNull RecyclerView rvTabs, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyV = emptyV;
    this.recycleView = recycleView;
    this.rvTabs = rvTabs;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityCashbackBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and is added nowhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityCashbackBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is left
    // false here and done by addView below, so bind always receives the layout's own root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(LayoutIds.pakistan_activity_cashback_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityCashbackBillBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. That skips the return and reaches the throw below.
    missingId: {
      id = ViewIds3.empty_v;
      PakistanEmptyView emptyV = (PakistanEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (emptyV == null) {
        break missingId;
      }

      id = ViewIds3.recycle_view;
      FixRecyclerView recycleView = (FixRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = ViewIds3.rv_tabs;
      RecyclerView rvTabs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTabs == null) {
        break missingId;
      }

      id = ViewIds3.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-view error, if rootView is not a
      // ConstraintLayout.
      return new PakistanActivityCashbackBillBinding((ConstraintLayout) rootView, emptyV,
          recycleView, rvTabs, swipeRefresh);
    }
    // getResourceName turns the numeric id into a readable name of the form
    // package:id/swipe_refresh for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
