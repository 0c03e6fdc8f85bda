/*
 * Binds a layout containing a close image, two text labels, a title, a separator view and a
 * SwipeableViewPager to typed fields. inflate creates the view tree from the layout resource and
 * passes it to bind, which resolves six required children of the ConstraintLayout root in
 * declaration order and hands them to the private constructor. If any child is missing, bind
 * throws a NullPointerException naming the first absent ID instead of returning.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import team.opay.pay.pakistan.module.home.SwipeableViewPager;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanFragmentApplyCardAddressChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View because bind does not cast the view_line lookup, so any view class is
   * accepted under that ID.
   */
  @NonNull
  public final View viewLine;

  /**
   * Custom pager type from the home module; the view_pager element must be this class or a
   * subclass for the cast in bind to work.
   */
  @NonNull
  public final SwipeableViewPager viewPager;

  private PakistanFragmentApplyCardAddressChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvCity, @NonNull TextView tvProvince,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull SwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentApplyCardAddressChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentApplyCardAddressChooseBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, not parent, so bind receives the right view;
    // the root is attached to parent only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_apply_card_address_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentApplyCardAddressChooseBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = ViewIds3.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds3.tv_city;
      TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = ViewIds3.tv_province;
      TextView tvProvince = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // The same tv_title constant is used by other bindings in this package; each binding
      // resolves it only within its own root.
      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = ViewIds3.view_pager;
      SwipeableViewPager viewPager = (SwipeableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PakistanFragmentApplyCardAddressChooseBinding((ConstraintLayout) rootView, ivClose,
          tvCity, tvProvince, tvTitle, viewLine, viewPager);
    }
    // Example: with iv_close, tv_city and tv_province found but tv_title absent, id holds
    // tv_title's ID and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
