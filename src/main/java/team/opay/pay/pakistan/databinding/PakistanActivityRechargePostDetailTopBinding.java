/*
 * Gives typed access to the ten required child views of the recharge post detail top layout:
 * titles, a number input with its clear and contact icons, a checkbox image and a save area.
 * inflate reads LayoutIds.pakistan_activity_recharge_post_detail_top and forwards the tree to
 * bind. bind looks up every child below the root in declared order and builds the object only when
 * all are found. A miss ends the search at that child and throws with its resource name, so the
 * remaining lookups are skipped.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import team.opay.pay.pakistan.widget.SupportEditText;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityRechargePostDetailTopBinding implements ViewBinding {

  /**
   * The root of the bound tree, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView beniTitle;

  @NonNull
  public final AppCompatTextView billNumber;

  /**
   * Declared as ImageView, so the view under the checkbox id must be an image widget; a CheckBox
   * with this id would fail the cast in bind.
   */
  @NonNull
  public final ImageView checkbox;

  /**
   * A nested ConstraintLayout found by id, so unlike rootView it must carry the cl_save id.
   */
  @NonNull
  public final ConstraintLayout clSave;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvSaveBeneficiary;

  @NonNull
  public final AppCompatTextView tvViewPic;

  /**
   * The layout must declare SupportEditText or a subclass under this id for the cast in bind to
   * pass.
   */
  @NonNull
  public final SupportEditText vInputNum;

  private PakistanActivityRechargePostDetailTopBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatTextView beniTitle, @NonNull final AppCompatTextView billNumber,
      @NonNull final ImageView checkbox, @NonNull final ConstraintLayout clSave,
      @NonNull final ImageView ivClean, @NonNull final ImageView ivContact,
      @NonNull final AppCompatTextView tvContent, @NonNull final AppCompatTextView tvSaveBeneficiary,
      @NonNull final AppCompatTextView tvViewPic, @NonNull final SupportEditText vInputNum) {
    this.rootView = rootView;
    this.beniTitle = beniTitle;
    this.billNumber = billNumber;
    this.checkbox = checkbox;
    this.clSave = clSave;
    this.ivClean = ivClean;
    this.ivContact = ivContact;
    this.tvContent = tvContent;
    this.tvSaveBeneficiary = tvSaveBeneficiary;
    this.tvViewPic = tvViewPic;
    this.vInputNum = vInputNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityRechargePostDetailTopBinding bind(@NonNull final View rootView) {
    // Tracks the id being searched so the exception after the block can report which view was
    // absent.
    int id;
    // Ten lookups follow, each a findChildViewById with a null check; findChildViewById searches
    // only the descendants of rootView, so the root's own id never satisfies a lookup.
    missingId: {
      id = ViewIds3.beni_title;
      AppCompatTextView beniTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (beniTitle == null) {
        break missingId;
      }

      id = ViewIds3.bill_number;
      AppCompatTextView billNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (billNumber == null) {
        break missingId;
      }

      id = ViewIds3.checkbox;
      ImageView checkbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = ViewIds3.cl_save;
      ConstraintLayout clSave = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSave == null) {
        break missingId;
      }

      id = ViewIds3.iv_clean;
      ImageView ivClean = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = ViewIds3.iv_contact;
      ImageView ivContact = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = ViewIds3.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds3.tv_save_beneficiary;
      AppCompatTextView tvSaveBeneficiary =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBeneficiary == null) {
        break missingId;
      }

      id = ViewIds3.tv_view_pic;
      AppCompatTextView tvViewPic = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewPic == null) {
        break missingId;
      }

      id = ViewIds3.v_input_num;
      SupportEditText vInputNum = (SupportEditText) ViewBindings.findChildViewById(rootView, id);
      if (vInputNum == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; rootView is cast here, so a root that is not
      // a ConstraintLayout fails with ClassCastException only after every child was found.
      return new PakistanActivityRechargePostDetailTopBinding((ConstraintLayout) rootView, beniTitle, 
          billNumber, checkbox, clSave, ivClean, ivContact, tvContent, tvSaveBeneficiary, tvViewPic,
          vInputNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanActivityRechargePostDetailTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityRechargePostDetailTopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent only supplies layout parameters; the
    // addView below attaches when asked.
    View root = inflater.inflate(LayoutIds.pakistan_activity_recharge_post_detail_top, parent,
        false);
    if (attachToParent) {
      // Adds root as the parent's last child; this runs before bind, so the view stays attached
      // even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }
}
