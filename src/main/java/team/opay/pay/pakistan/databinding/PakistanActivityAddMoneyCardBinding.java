/*
 * Binds the layout resource pakistan_activity_add_money_card to typed fields, using the same
 * twenty child views in the same order as PakistanActivityAddMoneyBinding. inflate creates the
 * view tree from that resource and forwards its root to bind, or a caller may pass an existing
 * tree to bind directly. bind resolves every view by id and casts it, then builds the holder
 * through the private constructor, so each public field is non-null once an instance exists. The
 * first id that cannot be found stops the process with a NullPointerException carrying that id's
 * resource name.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.SupportEditText;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

/**
 * Every view field is final and assigned once through bind, and rootView and fragmentContent end
 * up as the same ConstraintLayout reference.
 */
public final class PakistanActivityAddMoneyCardBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, the one method the ViewBinding interface
   * declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SupportEditText amountInput;

  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final ConstraintLayout clAnyDebit;

  @NonNull
  public final ConstraintLayout clMount;

  @NonNull
  public final AppCompatImageView clearPhoneInput;

  /**
   * A Group is a ConstraintLayout helper that draws nothing itself, so its visibility applies to
   * the views it references.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final AppCompatTextView errorTip;

  /**
   * Holds the root view itself, cast rather than found by id, so it is identical to rootView and
   * never subject to the missing-view check.
   */
  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final ImageView ivFeeAbout;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView ivSafe;

  @NonNull
  public final NestedScrollView nslContent;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final AppCompatTextView tvBankCardTitle;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvFeeTitle;

  @NonNull
  public final AppCompatTextView tvRs;

  @NonNull
  public final TextView tvSafe;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvTotalAmountTitle;

  /**
   * Declared as plain View, so the lookup result is stored uncast and any view class under that id
   * is accepted.
   */
  @NonNull
  public final View vStrokeErrorTip;

  private PakistanActivityAddMoneyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull SupportEditText amountInput, @NonNull MaterialButton btConfirm,
      @NonNull ConstraintLayout clAnyDebit, @NonNull ConstraintLayout clMount,
      @NonNull AppCompatImageView clearPhoneInput, @NonNull Group contentGroup,
      @NonNull AppCompatTextView errorTip, @NonNull ConstraintLayout fragmentContent,
      @NonNull ImageView ivFeeAbout, @NonNull ImageView ivFree, @NonNull ImageView ivSafe,
      @NonNull NestedScrollView nslContent, @NonNull RecyclerView rvMenu,
      @NonNull AppCompatTextView tvBankCardTitle, @NonNull AppCompatTextView tvFee,
      @NonNull AppCompatTextView tvFeeTitle, @NonNull AppCompatTextView tvRs, @NonNull TextView tvSafe,
      @NonNull AppCompatTextView tvTotalAmount, @NonNull AppCompatTextView tvTotalAmountTitle,
      @NonNull View vStrokeErrorTip) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.btConfirm = btConfirm;
    this.clAnyDebit = clAnyDebit;
    this.clMount = clMount;
    this.clearPhoneInput = clearPhoneInput;
    this.contentGroup = contentGroup;
    this.errorTip = errorTip;
    this.fragmentContent = fragmentContent;
    this.ivFeeAbout = ivFeeAbout;
    this.ivFree = ivFree;
    this.ivSafe = ivSafe;
    this.nslContent = nslContent;
    this.rvMenu = rvMenu;
    this.tvBankCardTitle = tvBankCardTitle;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvRs = tvRs;
    this.tvSafe = tvSafe;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.vStrokeErrorTip = vStrokeErrorTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityAddMoneyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no layout params can be derived for the root and nothing gets
    // attached; placing the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityAddMoneyCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself; a non-null parent still
    // supplies layout params for that root.
    View root = inflater.inflate(LayoutIds.pakistan_activity_add_money_card, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws; attaching by
    // hand keeps the inflated root as the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityAddMoneyCardBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the end of this labeled block with id still holding the id just
    // tried, which the code after the block reports. Because the checks run in field order, the
    // first absent view is the one named even if others are also missing.
    missingId: {
      id = ViewIds3.amount_input;
      // If the id matches a view of a different class, this cast throws ClassCastException rather
      // than leading to the missing-view exception.
      SupportEditText amountInput = (SupportEditText) ViewBindings.findChildViewById(id, rootView);
      if (amountInput == null) {
        break missingId;
      }

      id = ViewIds3.bt_confirm;
      MaterialButton btConfirm = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (btConfirm == null) {
        break missingId;
      }

      id = ViewIds3.cl_any_debit;
      ConstraintLayout clAnyDebit = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clAnyDebit == null) {
        break missingId;
      }

      id = ViewIds3.cl_mount;
      ConstraintLayout clMount = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clMount == null) {
        break missingId;
      }

      id = ViewIds3.clear_phone_input;
      AppCompatImageView clearPhoneInput = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (clearPhoneInput == null) {
        break missingId;
      }

      id = ViewIds3.content_group;
      Group contentGroup = (Group) ViewBindings.findChildViewById(id, rootView);
      if (contentGroup == null) {
        break missingId;
      }

      id = ViewIds3.error_tip;
      AppCompatTextView errorTip = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (errorTip == null) {
        break missingId;
      }

      // No lookup is made; the root is cast as it is, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point and the later lookups never run.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds3.iv_fee_about;
      ImageView ivFeeAbout = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivFeeAbout == null) {
        break missingId;
      }

      id = ViewIds3.iv_free;
      ImageView ivFree = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivFree == null) {
        break missingId;
      }

      id = ViewIds3.iv_safe;
      ImageView ivSafe = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivSafe == null) {
        break missingId;
      }

      id = ViewIds3.nsl_content;
      NestedScrollView nslContent = (NestedScrollView) ViewBindings.findChildViewById(id, rootView);
      if (nslContent == null) {
        break missingId;
      }

      id = ViewIds3.rv_menu;
      RecyclerView rvMenu = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvMenu == null) {
        break missingId;
      }

      id = ViewIds3.tv_bank_card_title;
      AppCompatTextView tvBankCardTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBankCardTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_fee;
      AppCompatTextView tvFee = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvFee == null) {
        break missingId;
      }

      id = ViewIds3.tv_fee_title;
      AppCompatTextView tvFeeTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_rs;
      AppCompatTextView tvRs = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvRs == null) {
        break missingId;
      }

      id = ViewIds3.tv_safe;
      TextView tvSafe = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvSafe == null) {
        break missingId;
      }

      id = ViewIds3.tv_total_amount;
      AppCompatTextView tvTotalAmount = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = ViewIds3.tv_total_amount_title;
      AppCompatTextView tvTotalAmountTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTotalAmountTitle == null) {
        break missingId;
      }

      id = ViewIds3.v_stroke_error_tip;
      View vStrokeErrorTip = ViewBindings.findChildViewById(id, rootView);
      if (vStrokeErrorTip == null) {
        break missingId;
      }

      // Only reachable once all twenty lookups are non-null, which is the guarantee behind the
      // @NonNull annotations on every field.
      return new PakistanActivityAddMoneyCardBinding((ConstraintLayout) rootView, amountInput,
          btConfirm, clAnyDebit, clMount, clearPhoneInput, contentGroup, errorTip,
          fragmentContent, ivFeeAbout, ivFree, ivSafe, nslContent, rvMenu, tvBankCardTitle, tvFee,
          tvFeeTitle, tvRs, tvSafe, tvTotalAmount, tvTotalAmountTitle, vStrokeErrorTip);
    }
    // getResourceName converts the numeric id into a package:type/entry string for a readable
    // message, and throws Resources.NotFoundException for an id that is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed prefix plus the resource name makes the crash text identify which layout id
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
