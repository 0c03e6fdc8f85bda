/*
 * Binds the phone-recharge layout to five typed child references: an empty-state view, a
 * FrameLayout container, a pulse loader, an action bar and a history label. Both inflate overloads
 * create the tree from LayoutIds.pakistan_activity_phone_recharge and pass its root to bind. bind
 * fetches the ids in a fixed order and throws a NullPointerException naming the first one that is
 * absent, so the private constructor only ever receives non-null views.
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

public final class PakistanActivityPhoneRechargeBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts the incoming view, the layout's outermost element must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PakistanEmptyView emptyV;

  @NonNull
  public final FrameLayout frPostFragment;

  @NonNull
  public final PulseLoaderView loadingView;

  @NonNull
  public final PakistanActionBar titleBar;

  @NonNull
  public final AppCompatTextView tvHistory;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the public fields
   * is null on a returned binding.
   */
  private PakistanActivityPhoneRechargeBinding(@NonNull ConstraintLayout rootView,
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
  public static PakistanActivityPhoneRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityPhoneRechargeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout params from that parent
    // while the root itself is still returned, which bind needs for its lookups and cast.
    View root = inflater.inflate(LayoutIds.pakistan_activity_phone_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityPhoneRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If tvHistory, the last id, is absent, the four earlier lookups have already run and
    // succeeded, and id holds ViewIds3.tvHistory when the block is left.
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

      return new PakistanActivityPhoneRechargeBinding((ConstraintLayout) rootView, emptyV,
          frPostFragment, loadingView, titleBar, tvHistory);
    }
    // Reached only through a break; the saved id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
