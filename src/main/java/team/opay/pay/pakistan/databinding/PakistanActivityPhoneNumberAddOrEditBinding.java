/*
 * Wraps the inflated phone-number add-or-edit layout and hands out typed references to its ten
 * named child views. Both inflate overloads build the view tree from
 * LayoutIds.pakistan_activity_phone_number_add_or_edit and pass its root to bind, which is public
 * and can also be called on a view inflated elsewhere. bind looks each view up in a fixed order
 * and stops at the first one not found, throwing a NullPointerException that names that id.
 * Otherwise it calls the private constructor, so a returned binding always holds every reference.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import team.opay.core.widget.CorpActionBar;
import team.opay.pay.pakistan.widget.SupportEditText;

import unnamed.LayoutIds;
import unnamed.ViewUtils;
import unnamed.ViewIds3;

public final class PakistanActivityPhoneNumberAddOrEditBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; bind casts the passed view
   * to ConstraintLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CorpActionBar actionBar;

  @NonNull
  public final SupportEditText billInput;

  @NonNull
  public final AppCompatTextView billNumber;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final AppCompatTextView errorTip;

  @NonNull
  public final ImageView ivClean1;

  @NonNull
  public final ImageView ivClean2;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final AppCompatTextView remark;

  @NonNull
  public final SupportEditText remarkInput;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only references it has
   * already checked for null.
   */
  private PakistanActivityPhoneNumberAddOrEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CorpActionBar actionBar, @NonNull SupportEditText billInput,
      @NonNull AppCompatTextView billNumber, @NonNull MaterialButton confirmButton,
      @NonNull AppCompatTextView errorTip, @NonNull ImageView ivClean1, @NonNull ImageView ivClean2,
      @NonNull ImageView ivContact, @NonNull AppCompatTextView remark,
      @NonNull SupportEditText remarkInput) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.billInput = billInput;
    this.billNumber = billNumber;
    this.confirmButton = confirmButton;
    this.errorTip = errorTip;
    this.ivClean1 = ivClean1;
    this.ivClean2 = ivClean2;
    this.ivContact = ivContact;
    this.remark = remark;
    this.remarkInput = remarkInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root is left unattached and its layout_* attributes are
   * not resolved against any container.
   */
  @NonNull
  public static PakistanActivityPhoneNumberAddOrEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityPhoneNumberAddOrEditBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view. The parent
    // is still passed so that its LayoutParams type is used for the root.
    View root = inflater.inflate(LayoutIds.pakistan_activity_phone_number_add_or_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityPhoneNumberAddOrEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still set to the
    // failing lookup. For example, if action_bar is found but bill_input is not, the message names
    // bill_input and the eight later ids are never tried.
    missingId: {
      id = ViewIds3.action_bar;
      CorpActionBar actionBar = (CorpActionBar) ViewUtils.findChildViewById(id, rootView);
      if (actionBar == null) {
        break missingId;
      }

      id = ViewIds3.bill_input;
      SupportEditText billInput = (SupportEditText) ViewUtils.findChildViewById(id, rootView);
      if (billInput == null) {
        break missingId;
      }

      id = ViewIds3.bill_number;
      AppCompatTextView billNumber = (AppCompatTextView) ViewUtils.findChildViewById(id, rootView);
      if (billNumber == null) {
        break missingId;
      }

      id = ViewIds3.confirm_button;
      MaterialButton confirmButton = (MaterialButton) ViewUtils.findChildViewById(id, rootView);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds3.error_tip;
      AppCompatTextView errorTip = (AppCompatTextView) ViewUtils.findChildViewById(id, rootView);
      if (errorTip == null) {
        break missingId;
      }

      id = ViewIds3.iv_clean1;
      ImageView ivClean1 = (ImageView) ViewUtils.findChildViewById(id, rootView);
      if (ivClean1 == null) {
        break missingId;
      }

      id = ViewIds3.iv_clean2;
      ImageView ivClean2 = (ImageView) ViewUtils.findChildViewById(id, rootView);
      if (ivClean2 == null) {
        break missingId;
      }

      id = ViewIds3.iv_contact;
      ImageView ivContact = (ImageView) ViewUtils.findChildViewById(id, rootView);
      if (ivContact == null) {
        break missingId;
      }

      id = ViewIds3.remark;
      AppCompatTextView remark = (AppCompatTextView) ViewUtils.findChildViewById(id, rootView);
      if (remark == null) {
        break missingId;
      }

      id = ViewIds3.remark_input;
      SupportEditText remarkInput = (SupportEditText) ViewUtils.findChildViewById(id, rootView);
      if (remarkInput == null) {
        break missingId;
      }

      return new PakistanActivityPhoneNumberAddOrEditBinding((ConstraintLayout) rootView, actionBar,
          billInput, billNumber, confirmButton, errorTip, ivClean1, ivClean2, ivContact, remark,
          remarkInput);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry,
    // such as one ending in id/remark when the remark lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
