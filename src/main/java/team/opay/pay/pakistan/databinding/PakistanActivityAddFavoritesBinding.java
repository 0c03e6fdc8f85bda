/*
 * Binds the views of an add-favorites form under a ConstraintLayout root and exposes its info
 * rows, two guidelines, a submit button and a prompt as typed final fields. Inflation through
 * either overload ends in bind. bind fetches each required child in order and builds the object
 * through the private constructor. A missing child aborts construction with a NullPointerException
 * naming its resource, so a returned binding has every looked-up field non-null.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.module.transfer.view.BankInfoView;
import team.opay.pay.pakistan.widget.base.BaseInfoFormatView;
import team.opay.pay.pakistan.widget.base.BaseInfoView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityAddFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BankInfoView bankInfoView;

  @NonNull
  public final BaseInfoView bivBankAccount;

  /**
   * Typed as BaseInfoFormatView, unlike the BaseInfoView rows, so bind's cast for this id expects
   * that class.
   */
  @NonNull
  public final BaseInfoFormatView bivOpayAccount;

  @NonNull
  public final BaseInfoFormatView bivPhoneNumber;

  @NonNull
  public final BaseInfoView bivSelectBank;

  /**
   * Same view as rootView, produced by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout fragmentContent;

  /**
   * Guidelines are required like visible children, so removing one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView tvPrompt;

  private PakistanActivityAddFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull BankInfoView bankInfoView, @NonNull BaseInfoView bivBankAccount,
      @NonNull BaseInfoFormatView bivOpayAccount, @NonNull BaseInfoFormatView bivPhoneNumber,
      @NonNull BaseInfoView bivSelectBank, @NonNull ConstraintLayout fragmentContent,
      @NonNull Guideline guideLineLeft, @NonNull Guideline guideLineRight,
      @NonNull MaterialButton submitButton, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.bankInfoView = bankInfoView;
    this.bivBankAccount = bivBankAccount;
    this.bivOpayAccount = bivOpayAccount;
    this.bivPhoneNumber = bivPhoneNumber;
    this.bivSelectBank = bivSelectBank;
    this.fragmentContent = fragmentContent;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.submitButton = submitButton;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityAddFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityAddFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_activity_add_favorites, parent, false);
    // The root is added to parent only after a detached inflate, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityAddFavoritesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id set.
    int id;
    // A break leaves this block with id set to the child just tried. If bank_info_view and
    // biv_bank_account resolve but biv_opay_account is missing, the thrown message names
    // biv_opay_account.
    missingId: {
      id = ViewIds3.bank_info_view;
      BankInfoView bankInfoView = (BankInfoView) ViewBindings.findChildViewById(rootView, id);
      if (bankInfoView == null) {
        break missingId;
      }

      id = ViewIds3.biv_bank_account;
      BaseInfoView bivBankAccount = (BaseInfoView) ViewBindings.findChildViewById(rootView, id);
      if (bivBankAccount == null) {
        break missingId;
      }

      id = ViewIds3.biv_opay_account;
      BaseInfoFormatView bivOpayAccount = (BaseInfoFormatView) ViewBindings.findChildViewById(rootView, id);
      if (bivOpayAccount == null) {
        break missingId;
      }

      id = ViewIds3.biv_phone_number;
      BaseInfoFormatView bivPhoneNumber = (BaseInfoFormatView) ViewBindings.findChildViewById(rootView, id);
      if (bivPhoneNumber == null) {
        break missingId;
      }

      id = ViewIds3.biv_select_bank;
      BaseInfoView bivSelectBank = (BaseInfoView) ViewBindings.findChildViewById(rootView, id);
      if (bivSelectBank == null) {
        break missingId;
      }

      // Cast rather than searched for, since findChildViewById only covers views below the root.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds3.guide_line_left;
      Guideline guideLineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLineLeft == null) {
        break missingId;
      }

      id = ViewIds3.guide_line_right;
      Guideline guideLineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLineRight == null) {
        break missingId;
      }

      id = ViewIds3.submit_button;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds3.tv_prompt;
      TextView tvPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // rootView and fragmentContent both come from casting the same argument.
      return new PakistanActivityAddFavoritesBinding((ConstraintLayout) rootView, bankInfoView,
          bivBankAccount, bivOpayAccount, bivPhoneNumber, bivSelectBank, fragmentContent,
          guideLineLeft, guideLineRight, submitButton, tvPrompt);
    }
    // The resource name stands in for the integer id in the message. An unknown id throws
    // Resources.NotFoundException from this call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
