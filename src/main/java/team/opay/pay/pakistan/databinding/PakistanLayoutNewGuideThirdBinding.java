/*
 * Gives typed access to the views of the pakistan_layout_new_guide_third layout: a next button,
 * two images, a description title and the ConstraintLayout root. Callers either call inflate,
 * which builds the view tree and hands it straight to bind, or call bind on a tree they already
 * hold. bind finds each required child by id, casts it and passes the set to the private
 * constructor, or throws if any child is absent. As a result, every field of an existing instance
 * is set.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

/**
 * A view binding class for the layout named {@code layout/pakistan_layout_new_guide_third}.
 */
public final class PakistanLayoutNewGuideThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNextThird;

  @NonNull
  public final ImageView ivGuideLogoThree;

  @NonNull
  public final ImageView ivIconConnect;

  @NonNull
  public final ConstraintLayout llThirdView;

  @NonNull
  public final TextView tvThreeDescTitle;

  /**
   * Only bind calls this, and only once every lookup has returned a view, so no field is ever left
   * null.
   */
  private PakistanLayoutNewGuideThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNextThird, @NonNull ImageView ivGuideLogoThree,
      @NonNull ImageView ivIconConnect, @NonNull ConstraintLayout llThirdView,
      @NonNull TextView tvThreeDescTitle) {
    this.rootView = rootView;
    this.btnNextThird = btnNextThird;
    this.ivGuideLogoThree = ivGuideLogoThree;
    this.ivIconConnect = ivIconConnect;
    this.llThirdView = llThirdView;
    this.tvThreeDescTitle = tvThreeDescTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanLayoutNewGuideThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanLayoutNewGuideThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, while
    // attaching is left to the addView below. If attachToParent is true, parent must not be null,
    // or addView fails.
    View root = inflater.inflate(LayoutIds.pakistan_layout_new_guide_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanLayoutNewGuideThirdBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was
    // missing. For example, if iv_icon_connect alone is absent, the two earlier lookups succeed
    // and the error names iv_icon_connect.
    missingId: {
      id = ViewIds3.btn_next_third;
      TextView btnNextThird = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btnNextThird == null) {
        break missingId;
      }

      id = ViewIds3.iv_guide_logo_three;
      ImageView ivGuideLogoThree = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivGuideLogoThree == null) {
        break missingId;
      }

      id = ViewIds3.iv_icon_connect;
      ImageView ivIconConnect = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivIconConnect == null) {
        break missingId;
      }

      // llThirdView is the root itself, so it needs no lookup and sets no id. A root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view error.
      ConstraintLayout llThirdView = (ConstraintLayout) rootView;

      id = ViewIds3.tv_three_desc_title;
      TextView tvThreeDescTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvThreeDescTitle == null) {
        break missingId;
      }

      return new PakistanLayoutNewGuideThirdBinding((ConstraintLayout) rootView, btnNextThird,
          ivGuideLogoThree, ivIconConnect, llThirdView, tvThreeDescTitle);
    }
    // Reached only through a break. The int id is turned into its resource name so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
