/*
 * Binds the transfer-detail layout under a ConstraintLayout root: a MaterialButton, a
 * SupportEditText, image views, plain and AppCompat text views, and plain background and divider
 * views. Both inflate overloads parse the layout and delegate to bind. bind resolves twenty-one
 * children by id in a fixed sequence and builds the binding only when all of them exist. The
 * fragmentContent field is the root itself rather than a child. A missing view makes bind throw a
 * NullPointerException naming its resource, so any instance that exists has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.SupportEditText;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanAaTransferDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final SupportEditText etInputMoney;

  @NonNull
  public final TextView etNumber;

  /**
   * bind stores the root here, so this is the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvFeeTitle;

  @NonNull
  public final TextView tvMoneySym;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final AppCompatTextView tvSaveFav;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvTotalAmountTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vBgTop;

  @NonNull
  public final View vLine;

  /**
   * All twenty-three arguments are positional, and several share TextView or AppCompatTextView
   * types. A reordering here or in bind still compiles but attaches views to the wrong fields.
   */
  private PakistanAaTransferDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btConfirm, @NonNull ImageView checkbox,
      @NonNull SupportEditText etInputMoney, @NonNull TextView etNumber,
      @NonNull ConstraintLayout fragmentContent, @NonNull ImageView ivArrow,
      @NonNull ImageView ivFree, @NonNull ImageView ivPic, @NonNull TextView tvEnter,
      @NonNull TextView tvError, @NonNull AppCompatTextView tvFee,
      @NonNull AppCompatTextView tvFeeTitle, @NonNull TextView tvMoneySym, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoto, @NonNull AppCompatTextView tvSaveFav,
      @NonNull AppCompatTextView tvTotalAmount, @NonNull AppCompatTextView tvTotalAmountTitle,
      @NonNull View vBg, @NonNull View vBgTop, @NonNull View vLine) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.checkbox = checkbox;
    this.etInputMoney = etInputMoney;
    this.etNumber = etNumber;
    this.fragmentContent = fragmentContent;
    this.ivArrow = ivArrow;
    this.ivFree = ivFree;
    this.ivPic = ivPic;
    this.tvEnter = tvEnter;
    this.tvError = tvError;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvMoneySym = tvMoneySym;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoto = tvPhoto;
    this.tvSaveFav = tvSaveFav;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.vBg = vBg;
    this.vBgTop = vBgTop;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanAaTransferDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the XML layout parameters of the root are not applied at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanAaTransferDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_aa_transfer_detail_activity, parent, false);
    // The layout is always inflated unattached and then added here exactly once. A true
    // attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanAaTransferDetailActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id is updated before each lookup, so a break leaves it at the first missing view in this
    // order. Views after it are never examined, so only that one is reported.
    missingId: {
      id = ViewIds3.bt_confirm;
      // The cast assumes the layout declares a MaterialButton here. Any other widget type throws
      // ClassCastException instead of the missing-view exception.
      MaterialButton btConfirm = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (btConfirm == null) {
        break missingId;
      }

      id = ViewIds3.checkbox;
      ImageView checkbox = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (checkbox == null) {
        break missingId;
      }

      id = ViewIds3.etInputMoney;
      // The cast requires the layout to declare this project widget class or a subclass of it.
      SupportEditText etInputMoney = (SupportEditText) ViewBindings.findChildViewById(id, rootView);
      if (etInputMoney == null) {
        break missingId;
      }

      id = ViewIds3.et_number;
      TextView etNumber = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (etNumber == null) {
        break missingId;
      }

      // This uses the root, so it needs no lookup, cannot fail and leaves id unchanged.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds3.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds3.iv_Free;
      ImageView ivFree = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivFree == null) {
        break missingId;
      }

      id = ViewIds3.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivPic == null) {
        break missingId;
      }

      id = ViewIds3.tvEnter;
      TextView tvEnter = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvEnter == null) {
        break missingId;
      }

      id = ViewIds3.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvError == null) {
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

      id = ViewIds3.tv_money_sym;
      TextView tvMoneySym = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMoneySym == null) {
        break missingId;
      }

      id = ViewIds3.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds3.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvPhone == null) {
        break missingId;
      }

      id = ViewIds3.tvPhoto;
      TextView tvPhoto = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvPhoto == null) {
        break missingId;
      }

      id = ViewIds3.tv_save_fav;
      AppCompatTextView tvSaveFav = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvSaveFav == null) {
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

      id = ViewIds3.v_bg;
      // This stays a plain View, so no cast is made and only its presence is checked.
      View vBg = ViewBindings.findChildViewById(id, rootView);
      if (vBg == null) {
        break missingId;
      }

      id = ViewIds3.v_bg_top;
      View vBgTop = ViewBindings.findChildViewById(id, rootView);
      if (vBgTop == null) {
        break missingId;
      }

      id = ViewIds3.vLine;
      View vLine = ViewBindings.findChildViewById(id, rootView);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new PakistanAaTransferDetailActivityBinding((ConstraintLayout) rootView, btConfirm,
          checkbox, etInputMoney, etNumber, fragmentContent, ivArrow, ivFree, ivPic, tvEnter,
          tvError, tvFee, tvFeeTitle, tvMoneySym, tvName, tvPhone, tvPhoto, tvSaveFav, tvTotalAmount,
          tvTotalAmountTitle, vBg, vBgTop, vLine);
    }
    // getResourceName yields the full package:type/entry name. For example, if only tv_fee were
    // missing, the message would end with id/tv_fee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
