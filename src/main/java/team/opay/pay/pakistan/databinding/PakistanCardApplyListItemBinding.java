/*
 * Binds a logo image and two text views, tvContent and tvTitle, inside a ConstraintLayout-rooted
 * layout, either by inflating that layout or by wrapping an existing view. Both inflate overloads
 * end in bind, which looks up the three children in a fixed order. bind either returns a fully
 * filled instance or throws with the resource name of the first child that is absent. The private
 * constructor runs only after all three lookups succeed, so the final fields are never null.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanCardApplyListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PakistanCardApplyListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageLogo, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanCardApplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanCardApplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(LayoutIds.pakistan_card_apply_list_item, parent, false);
    // parent must be non-null when attachToParent is true; the one-argument overload passes null
    // with false, which skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanCardApplyListItemBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in `id`.
    int id;
    missingId: {
      // Lookup order is image_logo, tv_content, then tv_title: with tv_content and tv_title both
      // absent, the error names tv_content.
      id = ViewIds3.image_logo;
      ImageView imageLogo = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imageLogo == null) {
        break missingId;
      }

      id = ViewIds3.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated or passed root is not a
      // ConstraintLayout.
      return new PakistanCardApplyListItemBinding((ConstraintLayout) rootView, imageLogo, tvContent,
          tvTitle);
    }
    // Only reached through a break; id still holds the id of the first view that was not found,
    // and getResourceName gives its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
