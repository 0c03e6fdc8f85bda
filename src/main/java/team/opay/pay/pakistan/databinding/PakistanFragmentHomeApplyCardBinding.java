/*
 * Holds typed references to the views of the layout LayoutIds.pakistan_fragment_home_apply_card: a
 * TabLayout, a ConflictSwipeRefreshLayout, two AppCompatTextViews, a ViewStub and a ViewPager2
 * under a ConstraintLayout root. Both inflate overloads feed the new tree to bind. bind looks up
 * the six children in order and constructs the binding only if all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import team.opay.pay.pakistan.widget.ConflictSwipeRefreshLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanFragmentHomeApplyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout cardTabLayout;

  @NonNull
  public final ConflictSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleRight;

  /**
   * Holds the stub as found at bind time; ViewStub.inflate swaps the stub out of its parent, and
   * this field keeps pointing at the stub.
   */
  @NonNull
  public final ViewStub vStub;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private and called only from bind, after every argument has passed its null check.
   */
  private PakistanFragmentHomeApplyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout cardTabLayout, @NonNull ConflictSwipeRefreshLayout swipeRefresh,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView titleRight,
      @NonNull ViewStub vStub, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cardTabLayout = cardTabLayout;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.titleRight = titleRight;
    this.vStub = vStub;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentHomeApplyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentHomeApplyCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is always passed, so a non-null parent only supplies layout params, and attaching is
    // left to the addView below.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_home_apply_card, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentHomeApplyCardBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Breaking out of this block goes to the code that builds the exception from id.
    missingId: {
      id = ViewIds3.card_tab_layout;
      // A view of a different class under this id makes the cast throw ClassCastException instead
      // of the missing-view error.
      TabLayout cardTabLayout = (TabLayout) ViewBindings.findChildViewById(id, rootView);
      if (cardTabLayout == null) {
        break missingId;
      }

      id = ViewIds3.swipeRefresh;
      ConflictSwipeRefreshLayout swipeRefresh =
          (ConflictSwipeRefreshLayout) ViewBindings.findChildViewById(id, rootView);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ViewIds3.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = ViewIds3.titleRight;
      AppCompatTextView titleRight = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleRight == null) {
        break missingId;
      }

      id = ViewIds3.v_stub;
      ViewStub vStub = (ViewStub) ViewBindings.findChildViewById(id, rootView);
      if (vStub == null) {
        break missingId;
      }

      id = ViewIds3.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeeded, so a non-ConstraintLayout
      // root fails with ClassCastException at this point.
      return new PakistanFragmentHomeApplyCardBinding((ConstraintLayout) rootView, cardTabLayout,
          swipeRefresh, title, titleRight, vStub, viewPager);
    }
    // Example: if view_pager is absent, the five earlier views are found but id ends at
    // ViewIds3.view_pager, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
