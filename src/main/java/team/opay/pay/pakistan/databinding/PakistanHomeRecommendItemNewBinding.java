/*
 * Binds one item of the home recommend list: a ConstraintLayout root with a logo image, a tag
 * image, a cashback TextView and a recommend TextView. The root doubles as fragmentContent, so
 * only the four inner views are looked up by id. bind takes them in a fixed order and jumps to the
 * error path at the first missing one, and reports that view's resource name in a
 * NullPointerException. inflate only creates the view tree and defers all wiring to bind.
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

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanHomeRecommendItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points to the same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final AppCompatImageView ivHomeRecommendLogo;

  @NonNull
  public final AppCompatImageView ivRecommendTag;

  @NonNull
  public final TextView tvCashBack;

  @NonNull
  public final TextView tvRecommendText;

  private PakistanHomeRecommendItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentContent,
      @NonNull AppCompatImageView ivHomeRecommendLogo,
      @NonNull AppCompatImageView ivRecommendTag, @NonNull TextView tvCashBack,
      @NonNull TextView tvRecommendText) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.ivHomeRecommendLogo = ivHomeRecommendLogo;
    this.ivRecommendTag = ivRecommendTag;
    this.tvCashBack = tvCashBack;
    this.tvRecommendText = tvRecommendText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanHomeRecommendItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanHomeRecommendItemNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the item root rather than the parent.
    View root = inflater.inflate(LayoutIds.pakistan_home_recommend_item_new, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanHomeRecommendItemNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The root itself becomes fragmentContent without any id lookup, so no id is recorded for it
      // and it can never be the one reported missing.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds3.iv_home_recommend_logo;
      // The cast throws ClassCastException if the view found under this id is some other type.
      AppCompatImageView ivHomeRecommendLogo =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeRecommendLogo == null) {
        break missingId;
      }

      id = ViewIds3.iv_recommend_tag;
      AppCompatImageView ivRecommendTag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendTag == null) {
        break missingId;
      }

      // Shares its id name with the cashback view of the service item binding, but the lookup is
      // scoped to this root.
      id = ViewIds3.tvCashBack;
      TextView tvCashBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashBack == null) {
        break missingId;
      }

      id = ViewIds3.tv_recommend_text;
      TextView tvRecommendText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new PakistanHomeRecommendItemNewBinding((ConstraintLayout) rootView, fragmentContent,
          ivHomeRecommendLogo, ivRecommendTag, tvCashBack, tvRecommendText);
    }
    // id holds the last value assigned before the break; if the tag image is missing,
    // iv_recommend_tag is reported even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
