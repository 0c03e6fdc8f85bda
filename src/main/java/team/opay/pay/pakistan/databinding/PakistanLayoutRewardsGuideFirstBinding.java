/*
 * Gives typed access to the views of the pakistan_layout_rewards_guide_first layout: a next
 * button, a down-arrow image, a RecyclerView, a welcome title and the ConstraintLayout root.
 * inflate builds the tree and delegates to bind. bind looks up each child by id in a fixed order
 * and builds the instance only when all of them are found. A missing child ends bind with a
 * NullPointerException that names its id, so an instance never holds a null view.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

/**
 * A view binding class for the layout named {@code layout/pakistan_layout_rewards_guide_first}.
 */
public final class PakistanLayoutRewardsGuideFirstBinding implements ViewBinding {
  /**
   * rootView is the same object that llFirstView exposes publicly; here it backs getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final AppCompatImageView ivGuideArrowDown;

  @NonNull
  public final ConstraintLayout llFirstView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AppCompatTextView tvTitleWelcome;

  /**
   * Called only from bind after all lookups succeed; the first argument and llFirstView are the
   * same view.
   */
  private PakistanLayoutRewardsGuideFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull AppCompatImageView ivGuideArrowDown,
      @NonNull ConstraintLayout llFirstView, @NonNull RecyclerView recycleView,
      @NonNull AppCompatTextView tvTitleWelcome) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivGuideArrowDown = ivGuideArrowDown;
    this.llFirstView = llFirstView;
    this.recycleView = recycleView;
    this.tvTitleWelcome = tvTitleWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanLayoutRewardsGuideFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is detached and its layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanLayoutRewardsGuideFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate itself; the root is added by addView instead,
    // which needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(LayoutIds.pakistan_layout_rewards_guide_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanLayoutRewardsGuideFirstBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first null, so only one missing view is
    // reported even if several are absent. id always holds the id of the lookup that failed.
    missingId: {
      id = ViewIds3.btn_next;
      TextView btnNext = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds3.iv_guide_arrow_down;
      AppCompatImageView ivGuideArrowDown =
          (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivGuideArrowDown == null) {
        break missingId;
      }

      // No id is assigned for llFirstView because it is the root cast to ConstraintLayout, not a
      // looked-up child.
      ConstraintLayout llFirstView = (ConstraintLayout) rootView;

      id = ViewIds3.recycle_view;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (recycleView == null) {
        break missingId;
      }

      id = ViewIds3.tv_title_welcome;
      AppCompatTextView tvTitleWelcome =
          (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitleWelcome == null) {
        break missingId;
      }

      return new PakistanLayoutRewardsGuideFirstBinding((ConstraintLayout) rootView, btnNext,
          ivGuideArrowDown, llFirstView, recycleView, tvTitleWelcome);
    }
    // Only a break reaches this point. The message uses the resource name of the last id stored,
    // so it names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
