/*
 * Binds the recharge post search layout, holding the back button, search input, clear icon and
 * result list as final fields. inflate builds the tree from
 * LayoutIds.pakistan_activity_recharge_post_search and passes it to bind, which looks up the four
 * children in order and throws at the first one missing. getRoot returns the ConstraintLayout root
 * for the caller to show.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import team.opay.pay.pakistan.widget.SupportEditText;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityRechargePostSearchBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatImageView, narrower than the ImageView used for ivClean, so the view under this
   * id must be an AppCompatImageView or the cast in bind fails.
   */
  @NonNull
  public final AppCompatImageView backNavigationButton;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final SupportEditText vInputSearch;

  @NonNull
  public final RecyclerView vRv;

  private PakistanActivityRechargePostSearchBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView backNavigationButton, @NonNull final ImageView ivClean,
      @NonNull final SupportEditText vInputSearch, @NonNull final RecyclerView vRv) {
    this.rootView = rootView;
    this.backNavigationButton = backNavigationButton;
    this.ivClean = ivClean;
    this.vInputSearch = vInputSearch;
    this.vRv = vRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityRechargePostSearchBinding bind(@NonNull final View rootView) {
    int id;
    // Any null lookup breaks to the throw after the block with id still holding the failed value;
    // for example, with only v_rv absent the message names v_rv.
    missingId: {
      id = ViewIds3.back_navigation_button;
      AppCompatImageView backNavigationButton =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backNavigationButton == null) {
        break missingId;
      }

      id = ViewIds3.iv_clean;
      ImageView ivClean = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = ViewIds3.v_input_search;
      SupportEditText vInputSearch = (SupportEditText) ViewBindings.findChildViewById(rootView, id);
      if (vInputSearch == null) {
        break missingId;
      }

      id = ViewIds3.v_rv;
      RecyclerView vRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vRv == null) {
        break missingId;
      }

      // The root is cast only here, after all four children are found.
      return new PakistanActivityRechargePostSearchBinding((ConstraintLayout) rootView, backNavigationButton, 
          ivClean, vInputSearch, vRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanActivityRechargePostSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityRechargePostSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attachToParent alone decides attachment, through addView below.
    View root = inflater.inflate(LayoutIds.pakistan_activity_recharge_post_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
