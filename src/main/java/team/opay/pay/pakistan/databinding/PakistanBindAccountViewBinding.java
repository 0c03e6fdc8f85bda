/*
 * Binds six child views of an account-entry layout whose content is inflated straight into a
 * caller-supplied parent instead of producing a root of its own. inflate adds the content to the
 * parent and then binds against the parent, so getRoot returns that parent and the fields point at
 * views now inside it. bind checks the children in a fixed order and throws on the first one it
 * cannot find, so an instance exists only when all six are present. There is no overload without a
 * parent and no attach flag.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import team.opay.pay.pakistan.widget.SupportEditText;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanBindAccountViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView cardHint;

  @NonNull
  public final SupportEditText egyptBindCardAccountId;

  @NonNull
  public final TextView etSelectCard;

  @NonNull
  public final ImageView ivAccountAbout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBankLogo;

  private PakistanBindAccountViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView cardHint, @NonNull SupportEditText egyptBindCardAccountId,
      @NonNull TextView etSelectCard, @NonNull ImageView ivAccountAbout,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBankLogo) {
    this.rootView = rootView;
    this.cardHint = cardHint;
    this.egyptBindCardAccountId = egyptBindCardAccountId;
    this.etSelectCard = etSelectCard;
    this.ivAccountAbout = ivAccountAbout;
    this.ivArrow = ivArrow;
    this.ivBankLogo = ivBankLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanBindAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" if null is passed, since the NonNull annotation is not
    // enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent whenever parent is
    // non-null, which is why there is no separate addView step here.
    inflater.inflate(LayoutIds.pakistan_bind_account_view, parent);
    // bind receives the parent, not an inflated view, so the lookups run over the parent and the
    // binding's root is the parent itself.
    return bind(parent);
  }

  @NonNull
  public static PakistanBindAccountViewBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in `id`.
    int id;
    missingId: {
      id = ViewIds3.card_hint;
      // Check order decides which id is reported: if both card_hint and iv_bank_logo are absent,
      // the error names card_hint, because it is checked first.
      AppCompatTextView cardHint = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (cardHint == null) {
        break missingId;
      }

      id = ViewIds3.egypt_bind_card_account_id;
      // The view under this id must be the project's SupportEditText; a plain EditText there
      // throws ClassCastException rather than the missing-view error.
      SupportEditText egyptBindCardAccountId =
          (SupportEditText) ViewBindings.findChildViewById(id, rootView);
      if (egyptBindCardAccountId == null) {
        break missingId;
      }

      id = ViewIds3.et_select_card;
      TextView etSelectCard = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (etSelectCard == null) {
        break missingId;
      }

      id = ViewIds3.ivAccountAbout;
      ImageView ivAccountAbout = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivAccountAbout == null) {
        break missingId;
      }

      id = ViewIds3.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds3.iv_bank_logo;
      ImageView ivBankLogo = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBankLogo == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type can serve as the root, unlike the
      // ConstraintLayout-rooted bindings.
      return new PakistanBindAccountViewBinding(rootView, cardHint, egyptBindCardAccountId,
          etSelectCard, ivAccountAbout, ivArrow, ivBankLogo);
    }
    // Only reached through a break, with id still holding the id of the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
