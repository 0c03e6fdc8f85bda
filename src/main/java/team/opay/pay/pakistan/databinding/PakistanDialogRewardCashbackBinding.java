/*
 * Binds a ConstraintLayout-rooted tree with a button, an image view, two Space views and two text
 * views (one AppCompatTextView, one TextView), storing each as a final field. The inflate
 * overloads create the tree and defer to bind, which checks the six children in order and either
 * constructs the holder or throws with the first missing ID.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanDialogRewardCashbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Space here is androidx.legacy.widget.Space, so the layout must declare that class for the cast
   * in bind to succeed.
   */
  @NonNull
  public final Space space;

  /**
   * Declared as AppCompatTextView while tvTitle is a plain TextView; the casts in bind enforce
   * these exact types.
   */
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvTitle;

  private PakistanDialogRewardCashbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btConfirm, @NonNull ImageView ivTopBg, @NonNull Space space,
      @NonNull AppCompatTextView title, @NonNull Space topSpace, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.ivTopBg = ivTopBg;
    this.space = space;
    this.title = title;
    this.topSpace = topSpace;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogRewardCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogRewardCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_dialog_reward_cashback, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogRewardCashbackBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    // With btConfirm, ivTopBg and space present but title absent, the fourth check breaks with id
    // equal to ViewIds3.title, and that name appears in the exception.
    missingId: {
      id = ViewIds3.btConfirm;
      MaterialButton btConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = ViewIds3.ivTopBg;
      ImageView ivTopBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = ViewIds3.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ViewIds3.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds3.topSpace;
      Space topSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = ViewIds3.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PakistanDialogRewardCashbackBinding((ConstraintLayout) rootView, btConfirm, ivTopBg,
          space, title, topSpace, tvTitle);
    }
    // The NullPointerException type signals a missing required view, not a null argument; the text
    // carries the resolved resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
