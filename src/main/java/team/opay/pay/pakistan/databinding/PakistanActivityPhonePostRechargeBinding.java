/*
 * Binds the post-recharge layout, giving typed access to its empty-state view, fragment container,
 * loading indicator, title bar and history text. inflate builds the tree from
 * LayoutIds.pakistan_activity_phone_post_recharge and passes the root to bind. bind resolves the
 * five ids in field order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import team.opay.pay.pakistan.widget.PakistanEmptyView;
import team.opay.pay.pakistan.widget.PulseLoaderView;
import team.opay.pay.pakistan.widget.appbar.PakistanActionBar;

import unnamed.LayoutIds;
import unnamed.ViewUtils;
import unnamed.ViewIds3;

public final class PakistanActivityPhonePostRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PakistanEmptyView emptyV;

  /**
   * frPostFragment is a FrameLayout, so a layout that declares fr_post_fragment as some other view
   * type fails in bind with a ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final FrameLayout frPostFragment;

  @NonNull
  public final PulseLoaderView loadingView;

  @NonNull
  public final PakistanActionBar titleBar;

  @NonNull
  public final AppCompatTextView tvHistory;

  private PakistanActivityPhonePostRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PakistanEmptyView emptyV, @NonNull FrameLayout frPostFragment,
      @NonNull PulseLoaderView loadingView, @NonNull PakistanActionBar titleBar,
      @NonNull AppCompatTextView tvHistory) {
    this.rootView = rootView;
    this.emptyV = emptyV;
    this.frPostFragment = frPostFragment;
    this.loadingView = loadingView;
    this.titleBar = titleBar;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityPhonePostRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityPhonePostRechargeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, because inflating with true would return
    // the parent while bind must receive the layout root. addView below does the attaching
    // instead.
    View root = inflater.inflate(LayoutIds.pakistan_activity_phone_post_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityPhonePostRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Trace: if empty_v and fr_post_fragment resolve but loadingView does not, the block exits
    // with id equal to ViewIds3.loadingView. title_bar and tvHistory are skipped, and the thrown
    // message names loadingView.
    missingId: {
      id = ViewIds3.empty_v;
      PakistanEmptyView emptyV = (PakistanEmptyView) ViewUtils.findChildViewById(id, rootView);
      if (emptyV == null) {
        break missingId;
      }

      id = ViewIds3.fr_post_fragment;
      FrameLayout frPostFragment = (FrameLayout) ViewUtils.findChildViewById(id, rootView);
      if (frPostFragment == null) {
        break missingId;
      }

      id = ViewIds3.loadingView;
      PulseLoaderView loadingView = (PulseLoaderView) ViewUtils.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds3.title_bar;
      PakistanActionBar titleBar = (PakistanActionBar) ViewUtils.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds3.tvHistory;
      AppCompatTextView tvHistory = (AppCompatTextView) ViewUtils.findChildViewById(id, rootView);
      if (tvHistory == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a missing child is reported before
      // a root of the wrong type.
      return new PakistanActivityPhonePostRechargeBinding((ConstraintLayout) rootView, emptyV,
          frPostFragment, loadingView, titleBar, tvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
