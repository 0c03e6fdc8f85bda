/*
 * Binds the pakistan_debit_card_item_view layout, whose views are inflated directly into a
 * caller-supplied parent rather than under a root this class keeps. inflate requires that parent,
 * inflates the layout into it, and then runs bind on the parent itself, so the parent becomes the
 * binding's root. bind resolves the two images and four text views in a fixed order. It either
 * wraps them or throws a NullPointerException naming the first id it could not find.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import team.opay.pay.pakistan.widget.AlignTextView;
import team.opay.pay.pakistan.widget.FitTextView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDebitCardItemViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever parent was passed to inflate, or whatever view
   * bind was given, not a layout root of a fixed class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivCardBg;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final AlignTextView tvCardNumber;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final FitTextView tvName;

  private PakistanDebitCardItemViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivCardBg, @NonNull AppCompatImageView ivCopy,
      @NonNull TextView tvActive, @NonNull AlignTextView tvCardNumber, @NonNull TextView tvExpire,
      @NonNull FitTextView tvName) {
    this.rootView = rootView;
    this.ivCardBg = ivCardBg;
    this.ivCopy = ivCopy;
    this.tvActive = tvActive;
    this.tvCardNumber = tvCardNumber;
    this.tvExpire = tvExpire;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches to a non-null parent and returns that parent.
   * That is why bind is handed parent and not the inflated view.
   */
  @NonNull
  public static PakistanDebitCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails here with the message parent. With a null parent, inflation would leave the views
    // detached and bind would receive null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.pakistan_debit_card_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PakistanDebitCardItemViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Six lookups run in field order, and the first null one breaks out with id naming that view.
    // For example, a layout lacking tv_expire fails after four successful lookups.
    missingId: {
      id = ViewIds3.iv_card_bg;
      AppCompatImageView ivCardBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = ViewIds3.iv_copy;
      AppCompatImageView ivCopy = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = ViewIds3.tv_active;
      TextView tvActive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = ViewIds3.tv_card_number;
      // AlignTextView here and FitTextView below are custom widget classes, so the layout must
      // declare exactly those classes at these ids or the cast throws.
      AlignTextView tvCardNumber = (AlignTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = ViewIds3.tv_expire;
      TextView tvExpire = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = ViewIds3.tv_name;
      FitTextView tvName = (FitTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // No root cast is needed, since the root field is a plain View.
      return new PakistanDebitCardItemViewBinding(rootView, ivCardBg, ivCopy, tvActive, tvCardNumber, tvExpire, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
