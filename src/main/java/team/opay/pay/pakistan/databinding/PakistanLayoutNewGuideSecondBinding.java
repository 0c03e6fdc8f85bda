/*
 * Binds a second guide-page layout, with three text controls, three images, a description text
 * view and the root, to typed fields. inflate inflates the layout resource and forwards the tree
 * to bind, which also works on a tree from elsewhere. bind looks up seven children in order and
 * reuses the root as llSecondView. It returns the holder only when all lookups succeed; otherwise
 * it throws a NullPointerException naming the first missing resource.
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
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanLayoutNewGuideSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNextFinishId;

  @NonNull
  public final TextView btnNextTwo;

  @NonNull
  public final TextView btnSkipTwo;

  @NonNull
  public final ImageView ivGuideArrowId;

  @NonNull
  public final ImageView ivGuideLogo;

  @NonNull
  public final ImageView ivIconConnect;

  /**
   * The same object as rootView; it is assigned from the root in bind, not found by id.
   */
  @NonNull
  public final ConstraintLayout llSecondView;

  @NonNull
  public final TextView tvDescTitle;

  /**
   * Private, so instances come only from bind; its positional arguments must match this order,
   * since several share the TextView or ImageView type.
   */
  private PakistanLayoutNewGuideSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNextFinishId, @NonNull TextView btnNextTwo, @NonNull TextView btnSkipTwo,
      @NonNull ImageView ivGuideArrowId, @NonNull ImageView ivGuideLogo,
      @NonNull ImageView ivIconConnect, @NonNull ConstraintLayout llSecondView,
      @NonNull TextView tvDescTitle) {
    this.rootView = rootView;
    this.btnNextFinishId = btnNextFinishId;
    this.btnNextTwo = btnNextTwo;
    this.btnSkipTwo = btnSkipTwo;
    this.ivGuideArrowId = ivGuideArrowId;
    this.ivGuideLogo = ivGuideLogo;
    this.ivIconConnect = ivIconConnect;
    this.llSecondView = llSecondView;
    this.tvDescTitle = tvDescTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanLayoutNewGuideSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it detached; the caller adds getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanLayoutNewGuideSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that addView below alone decides attachment; that call needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_layout_new_guide_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanLayoutNewGuideSecondBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the first missing view in the order
    // btn_next_finish_id through tv_desc_title.
    missingId: {
      id = ViewIds3.btn_next_finish_id;
      TextView btnNextFinishId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNextFinishId == null) {
        break missingId;
      }

      id = ViewIds3.btn_next_two;
      TextView btnNextTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNextTwo == null) {
        break missingId;
      }

      id = ViewIds3.btn_skip_two;
      TextView btnSkipTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSkipTwo == null) {
        break missingId;
      }

      id = ViewIds3.iv_guide_arrow_id;
      ImageView ivGuideArrowId = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGuideArrowId == null) {
        break missingId;
      }

      id = ViewIds3.iv_guide_logo;
      ImageView ivGuideLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGuideLogo == null) {
        break missingId;
      }

      // The first guide-page binding uses the same id constant, but the search is scoped to this
      // root, so the two layouts do not interfere.
      id = ViewIds3.iv_icon_connect;
      ImageView ivIconConnect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconConnect == null) {
        break missingId;
      }

      // Needs no lookup and cannot break; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout llSecondView = (ConstraintLayout) rootView;

      id = ViewIds3.tv_desc_title;
      TextView tvDescTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llSecondView, so both fields refer to one
      // view.
      return new PakistanLayoutNewGuideSecondBinding((ConstraintLayout) rootView, btnNextFinishId,
          btnNextTwo, btnSkipTwo, ivGuideArrowId, ivGuideLogo, ivIconConnect, llSecondView,
          tvDescTitle);
    }
    // Converts the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
