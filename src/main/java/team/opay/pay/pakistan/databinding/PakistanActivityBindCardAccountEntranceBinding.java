/*
 * Gives typed access to the views of the pakistan_activity_bind_card_account_entrance layout, so
 * callers avoid repeated id lookups. Either inflate overload builds the view tree from the layout
 * resource and passes its root to bind. bind looks up eleven required children by id in a fixed
 * order. At the first one that is absent it throws a NullPointerException naming that id, and only
 * when all are found does it call the private constructor. The root itself serves as
 * fragmentContent, so getRoot() and fragmentContent return the same ConstraintLayout, and every
 * field is final.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityBindCardAccountEntranceBinding implements ViewBinding {
  /**
   * Same object as fragmentContent, since bind passes the root cast to ConstraintLayout for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAnyDebit;

  @NonNull
  public final ConstraintLayout clBankAccount;

  @NonNull
  public final ImageView egyptCardItemTypeFree;

  @NonNull
  public final ImageView egyptCardItemTypeName;

  @NonNull
  public final ImageView egyptClInstaPayItem;

  @NonNull
  public final ImageView egyptClInstaPayItemBackName;

  /**
   * Not a child lookup: bind assigns the root view here, so this field can never be reported as
   * missing.
   */
  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final AppCompatImageView ivBankCard;

  @NonNull
  public final AppCompatImageView ivClInstaPay;

  @NonNull
  public final ImageView ivInstaPayNext;

  @NonNull
  public final AppCompatTextView tvBankCardTitle;

  @NonNull
  public final AppCompatTextView tvClInstaPayTitle;

  /**
   * Private, so bind is the only way to create an instance; it receives views already checked for
   * null and stores them unchanged.
   */
  private PakistanActivityBindCardAccountEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnyDebit, @NonNull ConstraintLayout clBankAccount,
      @NonNull ImageView egyptCardItemTypeFree, @NonNull ImageView egyptCardItemTypeName,
      @NonNull ImageView egyptClInstaPayItem, @NonNull ImageView egyptClInstaPayItemBackName,
      @NonNull ConstraintLayout fragmentContent, @NonNull AppCompatImageView ivBankCard,
      @NonNull AppCompatImageView ivClInstaPay, @NonNull ImageView ivInstaPayNext,
      @NonNull AppCompatTextView tvBankCardTitle, @NonNull AppCompatTextView tvClInstaPayTitle) {
    this.rootView = rootView;
    this.clAnyDebit = clAnyDebit;
    this.clBankAccount = clBankAccount;
    this.egyptCardItemTypeFree = egyptCardItemTypeFree;
    this.egyptCardItemTypeName = egyptCardItemTypeName;
    this.egyptClInstaPayItem = egyptClInstaPayItem;
    this.egyptClInstaPayItemBackName = egyptClInstaPayItemBackName;
    this.fragmentContent = fragmentContent;
    this.ivBankCard = ivBankCard;
    this.ivClInstaPay = ivClInstaPay;
    this.ivInstaPayNext = ivInstaPayNext;
    this.tvBankCardTitle = tvBankCardTitle;
    this.tvClInstaPayTitle = tvClInstaPayTitle;
  }

  /**
   * Returns the view given to bind, which for inflate is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no parent-derived layout params and
   * the caller must place getRoot() into a window or container itself.
   */
  @NonNull
  public static PakistanActivityBindCardAccountEntranceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityBindCardAccountEntranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater derive layout params
    // from parent without adding the view. The add happens separately below, so bind always gets
    // the layout root rather than parent.
    View root = inflater.inflate(LayoutIds.pakistan_activity_bind_card_account_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityBindCardAccountEntranceBinding bind(@NonNull View rootView) {
    // The id of the first child view that is missing is reported in the exception below.
    int id;
    // A labeled block: each failed lookup breaks out with id still holding the id just tried. Code
    // after the block runs only on failure; the return inside is the success path.
    missingId: {
      // Lookups run in this fixed order. For example, if cl_any_debit is found but cl_bank_account
      // is not, the second check breaks out and the exception names cl_bank_account, leaving the
      // nine later ids untested.
      id = ViewIds3.cl_any_debit;
      // The cast assumes the view with this id is a ConstraintLayout; a different widget type
      // fails with ClassCastException instead of the missing-view message.
      ConstraintLayout clAnyDebit = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clAnyDebit == null) {
        break missingId;
      }

      id = ViewIds3.cl_bank_account;
      ConstraintLayout clBankAccount = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clBankAccount == null) {
        break missingId;
      }

      id = ViewIds3.egypt_card_item_type_free;
      ImageView egyptCardItemTypeFree = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (egyptCardItemTypeFree == null) {
        break missingId;
      }

      id = ViewIds3.egypt_card_item_type_name;
      ImageView egyptCardItemTypeName = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (egyptCardItemTypeName == null) {
        break missingId;
      }

      id = ViewIds3.egypt_cl_insta_pay_item;
      ImageView egyptClInstaPayItem = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (egyptClInstaPayItem == null) {
        break missingId;
      }

      id = ViewIds3.egypt_cl_insta_pay_item_back_name;
      ImageView egyptClInstaPayItemBackName = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (egyptClInstaPayItemBackName == null) {
        break missingId;
      }

      // Leaves id untouched, so a failure in a later lookup still reports that lookup's own id.
      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds3.iv_bank_card;
      AppCompatImageView ivBankCard = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBankCard == null) {
        break missingId;
      }

      id = ViewIds3.iv_cl_insta_pay;
      AppCompatImageView ivClInstaPay = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivClInstaPay == null) {
        break missingId;
      }

      id = ViewIds3.iv_insta_pay_next;
      ImageView ivInstaPayNext = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivInstaPayNext == null) {
        break missingId;
      }

      id = ViewIds3.tv_bank_card_title;
      AppCompatTextView tvBankCardTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBankCardTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_cl_insta_pay_title;
      AppCompatTextView tvClInstaPayTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvClInstaPayTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new PakistanActivityBindCardAccountEntranceBinding((ConstraintLayout) rootView,
          clAnyDebit, clBankAccount, egyptCardItemTypeFree, egyptCardItemTypeName,
          egyptClInstaPayItem, egyptClInstaPayItemBackName, fragmentContent, ivBankCard,
          ivClInstaPay, ivInstaPayNext, tvBankCardTitle, tvClInstaPayTitle);
    }
    // Resources.getResourceName yields the full package:type/entry name of the failed id, which
    // makes the message identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning null means a layout that does not match this class fails
    // at bind time, not later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
