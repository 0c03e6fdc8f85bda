/*
 * Gives callers typed references to the views of the pakistan_activity_edit_beneficiary layout. An
 * instance comes from inflate, which inflates the layout and hands its root to bind, or from
 * calling bind on a view that is already inflated. bind looks up each required child by ID in a
 * fixed order and passes them all to the private constructor. An instance therefore exists only
 * when every view was found. getRoot returns the top-level ConstraintLayout, and fragmentContent
 * holds that same object.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.SupportEditText;

import unnamed.LayoutIds;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class PakistanActivityEditBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final SupportEditText categoryInput;

  @NonNull
  public final SupportEditText companyInput;

  @NonNull
  public final SupportEditText consumberInput;

  /**
   * Not looked up by ID: bind stores the root view itself here, so this field and getRoot always
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final AppCompatImageView icDel;

  @NonNull
  public final SupportEditText remarkInput;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvConsumber;

  @NonNull
  public final AppCompatTextView tvRemark;

  /**
   * Private, so instances come only from bind, which has already rejected any null view before
   * calling this.
   */
  private PakistanActivityEditBeneficiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEdit, @NonNull SupportEditText categoryInput,
      @NonNull SupportEditText companyInput, @NonNull SupportEditText consumberInput,
      @NonNull ConstraintLayout fragmentContent, @NonNull AppCompatImageView icDel,
      @NonNull SupportEditText remarkInput, @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvCompany, @NonNull AppCompatTextView tvConsumber,
      @NonNull AppCompatTextView tvRemark) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.categoryInput = categoryInput;
    this.companyInput = companyInput;
    this.consumberInput = consumberInput;
    this.fragmentContent = fragmentContent;
    this.icDel = icDel;
    this.remarkInput = remarkInput;
    this.tvCategory = tvCategory;
    this.tvCompany = tvCompany;
    this.tvConsumber = tvConsumber;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityEditBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityEditBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot is
    // always false, which makes inflate return the layout's own top view rather than the parent,
    // and bind needs that top view.
    View root = inflater.inflate(LayoutIds.pakistan_activity_edit_beneficiary, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityEditBeneficiaryBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path below. id
    // always holds the last ID tried, so the exception names exactly the view that was missing.
    // Lookups stop at the first miss, so only one missing view is reported even if several are
    // absent.
    missingId: {
      id = ViewIds.btnEdit;
      // If a view with this ID exists but is not a MaterialButton, the cast throws
      // ClassCastException. Only absence is turned into the descriptive error.
      MaterialButton btnEdit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = ViewIds.category_input;
      SupportEditText categoryInput = (SupportEditText) ViewBindings.findChildViewById(rootView, id);
      if (categoryInput == null) {
        break missingId;
      }

      id = ViewIds.company_input;
      SupportEditText companyInput = (SupportEditText) ViewBindings.findChildViewById(rootView, id);
      if (companyInput == null) {
        break missingId;
      }

      id = ViewIds.consumber_input;
      SupportEditText consumberInput = (SupportEditText) ViewBindings.findChildViewById(rootView, id);
      if (consumberInput == null) {
        break missingId;
      }

      // The root is used directly, with no lookup. If the root is not a ConstraintLayout, this
      // cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds.ic_del;
      AppCompatImageView icDel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icDel == null) {
        break missingId;
      }

      id = ViewIds.remark_input;
      SupportEditText remarkInput = (SupportEditText) ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = ViewIds.tv_category;
      AppCompatTextView tvCategory = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = ViewIds.tv_company;
      AppCompatTextView tvCompany = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = ViewIds.tv_consumber;
      AppCompatTextView tvConsumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsumber == null) {
        break missingId;
      }

      id = ViewIds.tv_remark;
      AppCompatTextView tvRemark = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new PakistanActivityEditBeneficiaryBinding((ConstraintLayout) rootView, btnEdit,
          categoryInput, companyInput, consumberInput, fragmentContent, icDel, remarkInput,
          tvCategory, tvCompany, tvConsumber, tvRemark);
    }
    // getResourceName returns the full name in the form package:id/entry. For example, if the
    // ic_del lookup failed, the message ends in id/ic_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
