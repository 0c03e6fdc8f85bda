/*
 * Binds the views of one inflated layout, keeping typed references to its root and eight views so
 * callers avoid repeated id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves each child by id, stops at the first one that is absent and throws an
 * exception naming it. The root view is cast and stored as constraintBalance too, so that field
 * and getRoot return the same object.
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

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanItemPayListBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView balanceCheck;

  @NonNull
  public final AppCompatTextView balanceLabel;

  @NonNull
  public final ConstraintLayout clAddLayout;

  @NonNull
  public final ConstraintLayout constraintBalance;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final AppCompatTextView totalBalance;

  @NonNull
  public final AppCompatTextView tvAddCash;

  @NonNull
  public final AppCompatTextView tvHint;

  private PakistanItemPayListBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView balanceCheck, @NonNull AppCompatTextView balanceLabel,
      @NonNull ConstraintLayout clAddLayout, @NonNull ConstraintLayout constraintBalance,
      @NonNull AppCompatImageView ivLogo, @NonNull ImageView ivTag,
      @NonNull AppCompatTextView totalBalance, @NonNull AppCompatTextView tvAddCash,
      @NonNull AppCompatTextView tvHint) {
    this.rootView = rootView;
    this.balanceCheck = balanceCheck;
    this.balanceLabel = balanceLabel;
    this.clAddLayout = clAddLayout;
    this.constraintBalance = constraintBalance;
    this.ivLogo = ivLogo;
    this.ivTag = ivTag;
    this.totalBalance = totalBalance;
    this.tvAddCash = tvAddCash;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemPayListBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemPayListBalanceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // kept false here and done by hand below, so the inflater returns the layout's own root rather
    // than the parent, and that root is what bind casts and searches.
    View root = inflater.inflate(LayoutIds.pakistan_item_pay_list_balance, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemPayListBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block jumps to the throw below, with id still holding the lookup
    // that failed. For example, if balance_check is found but balance_label is not, the message
    // names balance_label and the remaining lookups are never run.
    missingId: {
      id = ViewIds3.balance_check;
      AppCompatImageView balanceCheck = ViewBindings.findChildViewById(id, rootView);
      if (balanceCheck == null) {
        break missingId;
      }

      id = ViewIds3.balance_label;
      AppCompatTextView balanceLabel = ViewBindings.findChildViewById(id, rootView);
      if (balanceLabel == null) {
        break missingId;
      }

      id = ViewIds3.clAddLayout;
      ConstraintLayout clAddLayout = ViewBindings.findChildViewById(id, rootView);
      if (clAddLayout == null) {
        break missingId;
      }

      // The root itself is this view, so no lookup happens and id is not updated. A root that is
      // not a ConstraintLayout fails here with ClassCastException instead of the missing-view
      // error.
      ConstraintLayout constraintBalance = (ConstraintLayout) rootView;

      id = ViewIds3.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(id, rootView);
      if (ivLogo == null) {
        break missingId;
      }

      id = ViewIds3.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(id, rootView);
      if (ivTag == null) {
        break missingId;
      }

      id = ViewIds3.total_balance;
      AppCompatTextView totalBalance = ViewBindings.findChildViewById(id, rootView);
      if (totalBalance == null) {
        break missingId;
      }

      id = ViewIds3.tvAddCash;
      AppCompatTextView tvAddCash = ViewBindings.findChildViewById(id, rootView);
      if (tvAddCash == null) {
        break missingId;
      }

      id = ViewIds3.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(id, rootView);
      if (tvHint == null) {
        break missingId;
      }

      return new PakistanItemPayListBalanceBinding((ConstraintLayout) rootView, balanceCheck,
          balanceLabel, clAddLayout, constraintBalance, ivLogo, ivTag, totalBalance, tvAddCash,
          tvHint);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
