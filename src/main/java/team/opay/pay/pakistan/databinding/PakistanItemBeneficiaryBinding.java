/*
 * Wraps the pakistan_item_beneficiary layout so callers reach its image, icon and text views
 * through typed final fields. Either inflate overload builds the view tree and passes its root to
 * bind. bind can also be called on a view that is already inflated. It finds each required child
 * by ID, casts it and hands everything to the private constructor. A binding is built only when
 * every lookup succeeds, so no field is null afterwards.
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

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanItemBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivHead;

  @NonNull
  public final ConstraintLayout btTab;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView radioSelect;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSubName;

  private PakistanItemBeneficiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivHead, @NonNull ConstraintLayout btTab,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView radioSelect,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSubName) {
    this.rootView = rootView;
    this.aivHead = aivHead;
    this.btTab = btTab;
    this.ivEdit = ivEdit;
    this.radioSelect = radioSelect;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters, and attaching
    // is done by hand below. parent must be non-null whenever attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.pakistan_item_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemBeneficiaryBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When a lookup fails and control breaks out of the labeled
    // block, id still holds the resource ID of the missing view, which the exception below names.
    int id;
    missingId: {
      id = ViewIds3.aiv_head;
      AppCompatImageView aivHead = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (aivHead == null) {
        break missingId;
      }

      // There is no lookup here: the root itself serves as btTab, so this step cannot fail, but
      // the root must be a ConstraintLayout.
      ConstraintLayout btTab = (ConstraintLayout) rootView;

      id = ViewIds3.iv_edit;
      AppCompatImageView ivEdit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = ViewIds3.radio_select;
      AppCompatImageView radioSelect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (radioSelect == null) {
        break missingId;
      }

      id = ViewIds3.tv_amount;
      AppCompatTextView tvAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ViewIds3.tv_date;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds3.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds3.tv_sub_name;
      AppCompatTextView tvSubName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      return new PakistanItemBeneficiaryBinding((ConstraintLayout) rootView, aivHead, btTab, ivEdit,
          radioSelect, tvAmount, tvDate, tvName, tvSubName);
    }
    // This line is reached only through a break. For example, if iv_edit is absent, id equals
    // ViewIds3.iv_edit and the message carries that ID's resource name. Lookups stop at the first
    // absent view, so only one name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
