/*
 * Binds the main screen layout. inflate builds the view tree and passes it to bind, which finds
 * the bottom bar, the content pager and a line view by id and stores them with the root. bind
 * either returns a complete binding or throws a NullPointerException naming the first absent id.
 * The public root field and the private rootView refer to the same ConstraintLayout, because both
 * come from the view passed to bind.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import team.opay.pay.pakistan.module.home.SwipeableViewPager;
import team.opay.pay.pakistan.widget.navigation.EgyptBottomBar;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EgyptBottomBar bottomBar;

  @NonNull
  public final SwipeableViewPager contentPager;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View viewLine;

  private PakistanActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull EgyptBottomBar bottomBar, @NonNull SwipeableViewPager contentPager,
      @NonNull ConstraintLayout root, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.contentPager = contentPager;
    this.root = root;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so layout params still come from the parent, then attaches
   * manually. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static PakistanActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so the message after the block names the view that failed.
      // Checks run in the order bottom_bar, content_pager, view_line.
      id = ViewIds3.bottom_bar;
      EgyptBottomBar bottomBar = (EgyptBottomBar) ViewBindings.findChildViewById(id, rootView);
      if (bottomBar == null) {
        break missingId;
      }

      id = ViewIds3.content_pager;
      SwipeableViewPager contentPager = (SwipeableViewPager) ViewBindings.findChildViewById(id, rootView);
      if (contentPager == null) {
        break missingId;
      }

      // root is the passed view itself, not a lookup, so id is left unchanged and this step cannot
      // take the missing-view path. A root that is not a ConstraintLayout throws
      // ClassCastException here instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds3.view_line;
      View viewLine = ViewBindings.findChildViewById(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      return new PakistanActivityMainBinding((ConstraintLayout) rootView, bottomBar, contentPager,
          root, viewLine);
    }
    // Reached only by a break. The numeric id is converted to its resource name so the message
    // reads as a readable identifier rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
