/*
 * Binds the phone-number input dialog: a next button, a PkEdittextView for the number, a close
 * icon, a quick-phone title, a RecyclerView for contacts, a title and a view-all text. inflate
 * turns the layout resource into views and optionally attaches them, then bind fetches each of the
 * seven children by id and casts it to its field type. Any missing child aborts with a
 * NullPointerException that names its id, so bind only returns a holder when every field is
 * filled. The fields are public and final, so callers use them directly and cannot replace them.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.edittext.PkEdittextView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogInputPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btNext;

  /**
   * Custom widget from the app's own package; the cast in bind requires the layout to declare
   * exactly this class or a subclass.
   */
  @NonNull
  public final PkEdittextView etNumber;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatTextView quickPhoneTitle;

  /**
   * Only the RecyclerView reference is held here, with no adapter or layout manager set, so the
   * caller must attach both before any items appear.
   */
  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewAll;

  private PakistanDialogInputPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btNext, @NonNull PkEdittextView etNumber,
      @NonNull AppCompatImageView icClose, @NonNull AppCompatTextView quickPhoneTitle,
      @NonNull RecyclerView rvContact, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvViewAll) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etNumber = etNumber;
    this.icClose = icClose;
    this.quickPhoneTitle = quickPhoneTitle;
    this.rvContact = rvContact;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the dialog root instead of the parent, which is
    // the view bind needs.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_input_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogInputPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the failing id. Lookups run in field order, so bt_next is checked first and
    // tv_view_all last.
    missingId: {
      id = ViewIds3.bt_next;
      MaterialButton btNext = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (btNext == null) {
        break missingId;
      }

      id = ViewIds3.et_number;
      PkEdittextView etNumber = (PkEdittextView) ViewBindings.findChildViewById(id, rootView);
      if (etNumber == null) {
        break missingId;
      }

      id = ViewIds3.ic_close;
      AppCompatImageView icClose = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (icClose == null) {
        break missingId;
      }

      id = ViewIds3.quick_phone_title;
      AppCompatTextView quickPhoneTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (quickPhoneTitle == null) {
        break missingId;
      }

      id = ViewIds3.rv_contact;
      RecyclerView rvContact = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvContact == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_view_all;
      AppCompatTextView tvViewAll = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvViewAll == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind requires the layout's top element to be one.
      return new PakistanDialogInputPhoneNumberBinding((ConstraintLayout) rootView, btNext, etNumber,
          icClose, quickPhoneTitle, rvContact, tvTitle, tvViewAll);
    }
    // Reached only after a break, when id holds the last id tried; getResourceName turns it into a
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
