/*
 * Holds typed references into a card-manager row layout: two images, a switch, three text views,
 * and the root container, which is exposed twice. inflate builds the tree and passes it to bind.
 * bind accepts any tree of this layout and fetches six required children in turn. It either
 * returns a fully filled holder or throws a NullPointerException naming the first child it did not
 * find.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanLayoutCardManagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root to both, so changes made through
   * either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final SwitchCompat switchCardLock;

  @NonNull
  public final TextView tvBlockFlag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, passing the root twice: once as rootView and once as fragmentContent.
   */
  private PakistanLayoutCardManagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentContent, @NonNull ImageView ivArrow,
      @NonNull ImageView ivLogo, @NonNull SwitchCompat switchCardLock,
      @NonNull TextView tvBlockFlag, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.switchCardLock = switchCardLock;
    this.tvBlockFlag = tvBlockFlag;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanLayoutCardManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanLayoutCardManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so that addView below controls attaching; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_layout_card_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanLayoutCardManagerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself rather than by lookup, so it can never trigger the missing-view
      // branch. The cast runs before any search and throws ClassCastException if the root is of
      // another type.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      // id is rewritten before each search so that, after a break, it names the first child
      // missing in the order iv_arrow, iv_logo, switch_card_lock, tv_block_flag, tv_content,
      // tv_title.
      id = ViewIds3.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds3.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ViewIds3.switch_card_lock;
      SwitchCompat switchCardLock = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchCardLock == null) {
        break missingId;
      }

      id = ViewIds3.tv_block_flag;
      TextView tvBlockFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlockFlag == null) {
        break missingId;
      }

      id = ViewIds3.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PakistanLayoutCardManagerItemBinding((ConstraintLayout) rootView, fragmentContent,
          ivArrow, ivLogo, switchCardLock, tvBlockFlag, tvContent, tvTitle);
    }
    // The resource name turns a bare integer into a readable id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
