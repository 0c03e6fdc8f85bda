/*
 * Binds the card-list layout's ConstraintLayout root and six child views (a TabLayout, a
 * ConflictSwipeRefreshLayout, two text views, a ViewStub and a ViewPager2) into one object with
 * typed, final fields. Both inflate overloads inflate the layout and end in bind, and bind can
 * also be given a root that was inflated elsewhere. bind looks up each child in a fixed order and
 * either returns a binding with every field set or throws, so callers never receive a partly
 * filled binding.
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
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanFragmentHomeCardListBinding implements ViewBinding {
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
   * A ViewStub removes itself from the hierarchy once it is inflated, so bind finds it only on a
   * root whose stub has not yet been inflated.
   */
  @NonNull
  public final ViewStub vStub;

  @NonNull
  public final ViewPager2 viewPager;

  private PakistanFragmentHomeCardListBinding(@NonNull ConstraintLayout rootView,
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
  public static PakistanFragmentHomeCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params, so the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentHomeCardListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which the ConstraintLayout cast in bind needs; parent still supplies layout params for the
    // root.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_home_card_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentHomeCardListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Any failed lookup breaks out of this block with id still holding the failing view's id, so
    // only the first missing view in this order is reported: if both title and view_pager are
    // absent, the message names title.
    missingId: {
      id = ViewIds3.card_tab_layout;
      // If a view with this id exists but has another type, the cast throws ClassCastException
      // rather than the missing-view error.
      TabLayout cardTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardTabLayout == null) {
        break missingId;
      }

      id = ViewIds3.swipeRefresh;
      ConflictSwipeRefreshLayout swipeRefresh = (ConflictSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ViewIds3.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds3.titleRight;
      AppCompatTextView titleRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = ViewIds3.v_stub;
      ViewStub vStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vStub == null) {
        break missingId;
      }

      id = ViewIds3.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new PakistanFragmentHomeCardListBinding((ConstraintLayout) rootView, cardTabLayout,
          swipeRefresh, title, titleRight, vStub, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
