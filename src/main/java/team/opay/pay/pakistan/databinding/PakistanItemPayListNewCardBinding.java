/*
 * Binds one inflated layout to the same four typed views as PakistanItemPayListNewAccountBinding,
 * with the same lookup order and failure rule, but for its own layout. bind resolves each child by
 * id in turn and stops with an exception at the first one missing. The inflate overloads just
 * create the tree and delegate to bind.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanItemPayListNewCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icCard;

  @NonNull
  public final AppCompatImageView newCardCheck;

  @NonNull
  public final AppCompatTextView newCardLabel;

  @NonNull
  public final AppCompatTextView tvHint;

  private PakistanItemPayListNewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icCard, @NonNull AppCompatImageView newCardCheck,
      @NonNull AppCompatTextView newCardLabel, @NonNull AppCompatTextView tvHint) {
    this.rootView = rootView;
    this.icCard = icCard;
    this.newCardCheck = newCardCheck;
    this.newCardLabel = newCardLabel;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemPayListNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to a null parent with no attaching, so the root is returned detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemPayListNewCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_item_pay_list_new_card, parent, false);
    // This is reached only when attachToParent is true, which therefore needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemPayListNewCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is set before each lookup and left unchanged on a break, so the throw names the first
    // missing view. If ic_card is absent, none of the other three views are looked up.
    missingId: {
      id = ViewIds3.ic_card;
      AppCompatImageView icCard = ViewBindings.findChildViewById(id, rootView);
      if (icCard == null) {
        break missingId;
      }

      id = ViewIds3.new_card_check;
      AppCompatImageView newCardCheck = ViewBindings.findChildViewById(id, rootView);
      if (newCardCheck == null) {
        break missingId;
      }

      id = ViewIds3.new_card_label;
      AppCompatTextView newCardLabel = ViewBindings.findChildViewById(id, rootView);
      if (newCardLabel == null) {
        break missingId;
      }

      id = ViewIds3.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(id, rootView);
      if (tvHint == null) {
        break missingId;
      }

      return new PakistanItemPayListNewCardBinding((ConstraintLayout) rootView, icCard, newCardCheck,
          newCardLabel, tvHint);
    }
    // This is reached only by a break; the resource name lets the exception identify the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
