/*
 * Binds the layout inflated from LayoutIds.pakistan_activity_register_id_back to typed references
 * to its child views, so callers reach each button, image and text without looking them up
 * themselves. There are two ways in: inflate builds the view tree and hands its root to bind, or a
 * caller with an already inflated root calls bind directly. bind finds all twenty-two required
 * children by their ViewIds3 ids before it calls the private constructor. An instance therefore
 * exists only when every child was found, and after that it holds nothing but these final
 * references.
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

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only view references fixed at construction, so one instance stays tied to the single view
 * tree it was bound from.
 */
public final class PakistanActivityRegisterIdBackBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its static type is ConstraintLayout because bind
   * casts the root to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final MaterialButton btOnlyTakePhoto;

  @NonNull
  public final MaterialButton btTakePhoto;

  @NonNull
  public final AppCompatImageView dateInputMore;

  @NonNull
  public final AppCompatImageView dateResidingInputMore;

  @NonNull
  public final AppCompatTextView errorTip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPicSafe;

  @NonNull
  public final TextView titleDesc;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvBirthInput;

  @NonNull
  public final TextView tvBirthInputDesc;

  @NonNull
  public final TextView tvResiding;

  @NonNull
  public final TextView tvResidingDesc;

  @NonNull
  public final TextView tvResidingInput;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final PulseLoaderView vLoading;

  @NonNull
  public final View vTopBg;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null; the constructor just stores them.
   */
  private PakistanActivityRegisterIdBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btNext, @NonNull MaterialButton btOnlyTakePhoto,
      @NonNull MaterialButton btTakePhoto, @NonNull AppCompatImageView dateInputMore,
      @NonNull AppCompatImageView dateResidingInputMore, @NonNull AppCompatTextView errorTip,
      @NonNull ImageView ivBack, @NonNull ImageView ivPic, @NonNull ImageView ivPicSafe,
      @NonNull TextView titleDesc, @NonNull TextView tvBirth, @NonNull TextView tvBirthInput,
      @NonNull TextView tvBirthInputDesc, @NonNull TextView tvResiding,
      @NonNull TextView tvResidingDesc, @NonNull TextView tvResidingInput,
      @NonNull TextView tvTitle, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull PulseLoaderView vLoading, @NonNull View vTopBg) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btOnlyTakePhoto = btOnlyTakePhoto;
    this.btTakePhoto = btTakePhoto;
    this.dateInputMore = dateInputMore;
    this.dateResidingInputMore = dateResidingInputMore;
    this.errorTip = errorTip;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.ivPicSafe = ivPicSafe;
    this.titleDesc = titleDesc;
    this.tvBirth = tvBirth;
    this.tvBirthInput = tvBirthInput;
    this.tvBirthInputDesc = tvBirthInputDesc;
    this.tvResiding = tvResiding;
    this.tvResidingDesc = tvResidingDesc;
    this.tvResidingInput = tvResidingInput;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.vLoading = vLoading;
    this.vTopBg = vTopBg;
  }

  /**
   * Returns the same object that bind received, already narrowed to ConstraintLayout, on every
   * call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent, so it gets no layout params from a container and the
   * caller must attach it.
   */
  @NonNull
  public static PakistanActivityRegisterIdBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can build layout params for the root. Attaching is
   * done by hand afterwards, so when attachToParent is true parent must not be null.
   */
  @NonNull
  public static PakistanActivityRegisterIdBackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent,
    // which is the view bind has to search.
    View root = inflater.inflate(LayoutIds.pakistan_activity_register_id_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout lacking a required id fails
    // here, and with attachToParent true the root is already in parent by then.
    return bind(root);
  }

  /**
   * Works on any root whose tree holds all required ids, including one inflated elsewhere. Lookups
   * run in field order and stop at the first miss, so if tv_birth and v_top_bg were both absent,
   * only tv_birth would be named.
   */
  @NonNull
  public static PakistanActivityRegisterIdBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception below.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup returns null, id still holds the missing
      // one as control leaves the block.
      id = ViewIds3.bt_next;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches. The result is cast to the declared type, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      MaterialButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = ViewIds3.bt_only_take_photo;
      MaterialButton btOnlyTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btOnlyTakePhoto == null) {
        break missingId;
      }

      id = ViewIds3.bt_take_photo;
      MaterialButton btTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btTakePhoto == null) {
        break missingId;
      }

      id = ViewIds3.date_input_more;
      AppCompatImageView dateInputMore = ViewBindings.findChildViewById(rootView, id);
      if (dateInputMore == null) {
        break missingId;
      }

      id = ViewIds3.date_residing_input_more;
      AppCompatImageView dateResidingInputMore = ViewBindings.findChildViewById(rootView, id);
      if (dateResidingInputMore == null) {
        break missingId;
      }

      id = ViewIds3.error_tip;
      AppCompatTextView errorTip = ViewBindings.findChildViewById(rootView, id);
      if (errorTip == null) {
        break missingId;
      }

      id = ViewIds3.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds3.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = ViewIds3.iv_pic_safe;
      ImageView ivPicSafe = ViewBindings.findChildViewById(rootView, id);
      if (ivPicSafe == null) {
        break missingId;
      }

      id = ViewIds3.title_desc;
      TextView titleDesc = ViewBindings.findChildViewById(rootView, id);
      if (titleDesc == null) {
        break missingId;
      }

      id = ViewIds3.tv_birth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = ViewIds3.tv_birth_input;
      TextView tvBirthInput = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthInput == null) {
        break missingId;
      }

      id = ViewIds3.tv_birth_input_desc;
      TextView tvBirthInputDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthInputDesc == null) {
        break missingId;
      }

      id = ViewIds3.tv_residing;
      TextView tvResiding = ViewBindings.findChildViewById(rootView, id);
      if (tvResiding == null) {
        break missingId;
      }

      id = ViewIds3.tv_residing_desc;
      TextView tvResidingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvResidingDesc == null) {
        break missingId;
      }

      id = ViewIds3.tv_residing_input;
      TextView tvResidingInput = ViewBindings.findChildViewById(rootView, id);
      if (tvResidingInput == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = ViewIds3.v_2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = ViewIds3.v_3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = ViewIds3.v_loading;
      PulseLoaderView vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      id = ViewIds3.v_top_bg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. If the root is not a ConstraintLayout, this cast
      // throws ClassCastException even though every child was found.
      return new PakistanActivityRegisterIdBackBinding((ConstraintLayout) rootView, btNext,
          btOnlyTakePhoto, btTakePhoto, dateInputMore, dateResidingInputMore, errorTip, ivBack,
          ivPic, ivPicSafe, titleDesc, tvBirth, tvBirthInput, tvBirthInputDesc, tvResiding,
          tvResidingDesc, tvResidingInput, tvTitle, v1, v2, v3, vLoading, vTopBg);
    }
    // Reachable only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
