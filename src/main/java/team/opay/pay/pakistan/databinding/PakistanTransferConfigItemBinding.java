/*
 * Binds a transfer configuration row made of a title, an icon, an arrow image and a RecyclerView
 * of tags. The inflate overloads build the tree from the row layout and hand it to bind. bind
 * resolves the children in order and constructs the binding only when all four are found.
 * clContent is the root itself rather than a separate child, so clContent and getRoot return the
 * same view.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanTransferConfigItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PakistanTransferConfigItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivArrow,
      @NonNull AppCompatImageView ivIcon, @NonNull RecyclerView rvTag,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.rvTag = rvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanTransferConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanTransferConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters. The view is attached only through addView
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_transfer_config_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanTransferConfigItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContent is taken from the root by cast instead of a lookup, so this step cannot trigger
      // the missing-view path. A root that is not a ConstraintLayout throws ClassCastException
      // here, before any child is searched.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // id is set before each search so that, on a break, the exception names the child that
      // failed. For example, a found ivArrow and a missing ivIcon reports ivIcon.
      id = ViewIds3.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds3.ivIcon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds3.rvTag;
      RecyclerView rvTag = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = ViewIds3.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PakistanTransferConfigItemBinding((ConstraintLayout) rootView, clContent, ivArrow,
          ivIcon, rvTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
