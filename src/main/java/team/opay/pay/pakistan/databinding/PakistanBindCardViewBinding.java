/*
 * Binds a card-entry layout: a card-number field, CVV, month and year inputs, a card icon and two
 * error labels, all inflated directly into a parent the caller supplies. inflate attaches the
 * layout's content to that parent and binds against it, so the parent becomes the root. bind
 * checks the seven children one after another and throws on the first missing id. Otherwise it
 * hands every view to the private constructor, whose final fields keep that set fixed for the
 * binding's lifetime.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import team.opay.pay.pakistan.widget.BandCardEditText;
import team.opay.pay.pakistan.widget.SupportEditText;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanBindCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView cardErrorView;

  @NonNull
  public final AppCompatImageView cardIcon;

  @NonNull
  public final AppCompatTextView dateErrorView;

  @NonNull
  public final BandCardEditText egyptBindCardAccountId;

  @NonNull
  public final SupportEditText etCvv;

  @NonNull
  public final EditText etMonth;

  @NonNull
  public final EditText etYear;

  private PakistanBindCardViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView cardErrorView, @NonNull AppCompatImageView cardIcon,
      @NonNull AppCompatTextView dateErrorView, @NonNull BandCardEditText egyptBindCardAccountId,
      @NonNull SupportEditText etCvv, @NonNull EditText etMonth, @NonNull EditText etYear) {
    this.rootView = rootView;
    this.cardErrorView = cardErrorView;
    this.cardIcon = cardIcon;
    this.dateErrorView = dateErrorView;
    this.egyptBindCardAccountId = egyptBindCardAccountId;
    this.etCvv = etCvv;
    this.etMonth = etMonth;
    this.etYear = etYear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanBindCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit runtime check, because the NonNull annotation alone does not stop a null parent
    // from reaching the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload attaches the inflated content to it, so the views can
    // be found by searching the parent.
    inflater.inflate(LayoutIds.pakistan_bind_card_view, parent);
    // Binding against the parent means getRoot returns the caller's own ViewGroup, not a separate
    // root view.
    return bind(parent);
  }

  @NonNull
  public static PakistanBindCardViewBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in `id`.
    int id;
    missingId: {
      // The seven lookups run in a fixed order: if card_error_view and et_year are both missing,
      // only card_error_view is reported.
      id = ViewIds3.card_error_view;
      AppCompatTextView cardErrorView =
          (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (cardErrorView == null) {
        break missingId;
      }

      id = ViewIds3.card_icon;
      AppCompatImageView cardIcon = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (cardIcon == null) {
        break missingId;
      }

      id = ViewIds3.date_error_view;
      AppCompatTextView dateErrorView =
          (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (dateErrorView == null) {
        break missingId;
      }

      id = ViewIds3.egypt_bind_card_account_id;
      // PakistanBindAccountViewBinding casts this same id to SupportEditText, while here it must
      // be a BandCardEditText; a mismatched widget class throws ClassCastException.
      BandCardEditText egyptBindCardAccountId =
          (BandCardEditText) ViewBindings.findChildViewById(id, rootView);
      if (egyptBindCardAccountId == null) {
        break missingId;
      }

      id = ViewIds3.et_cvv;
      SupportEditText etCvv = (SupportEditText) ViewBindings.findChildViewById(id, rootView);
      if (etCvv == null) {
        break missingId;
      }

      id = ViewIds3.et_month;
      // The month and year inputs are typed only as EditText, so any EditText subclass under these
      // ids is accepted.
      EditText etMonth = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etMonth == null) {
        break missingId;
      }

      id = ViewIds3.et_year;
      EditText etYear = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etYear == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null, so every constructor argument is a
      // real view.
      return new PakistanBindCardViewBinding(rootView, cardErrorView, cardIcon, dateErrorView,
          egyptBindCardAccountId, etCvv, etMonth, etYear);
    }
    // id still holds the id of the first failed lookup; getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
