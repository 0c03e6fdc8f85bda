/*
 * Binds the views of an add-beneficiary form whose root is a ConstraintLayout and exposes its
 * button, text, image, edit-field and Group children as typed final fields. Both inflate overloads
 * route to bind. bind resolves the children one by one in a fixed order and hands them to the
 * private constructor. The first child that cannot be found stops the sequence and produces a
 * NullPointerException naming that child's resource. Fields are only read after construction;
 * nothing in the object changes.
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
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.SupportEditText;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityAddBeneficiaryBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; fragmentContent refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addAction;

  @NonNull
  public final AppCompatTextView categoryContent;

  @NonNull
  public final AppCompatTextView categoryTitle;

  @NonNull
  public final AppCompatImageView clearPhoneInput;

  @NonNull
  public final AppCompatTextView companysContent;

  @NonNull
  public final AppCompatImageView companysImg;

  @NonNull
  public final AppCompatTextView companysTitle;

  @NonNull
  public final SupportEditText consumberNumberContent;

  @NonNull
  public final AppCompatTextView consumberNumberTitle;

  @NonNull
  public final ConstraintLayout fragmentContent;

  /**
   * These Group entries are looked up like any other child, so each must exist under its id for
   * bind to succeed.
   */
  @NonNull
  public final Group gpCompany;

  @NonNull
  public final Group gpConsumer;

  private PakistanActivityAddBeneficiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addAction, @NonNull AppCompatTextView categoryContent,
      @NonNull AppCompatTextView categoryTitle, @NonNull AppCompatImageView clearPhoneInput,
      @NonNull AppCompatTextView companysContent, @NonNull AppCompatImageView companysImg,
      @NonNull AppCompatTextView companysTitle,
      @NonNull SupportEditText consumberNumberContent,
      @NonNull AppCompatTextView consumberNumberTitle,
      @NonNull ConstraintLayout fragmentContent, @NonNull Group gpCompany,
      @NonNull Group gpConsumer) {
    this.rootView = rootView;
    this.addAction = addAction;
    this.categoryContent = categoryContent;
    this.categoryTitle = categoryTitle;
    this.clearPhoneInput = clearPhoneInput;
    this.companysContent = companysContent;
    this.companysImg = companysImg;
    this.companysTitle = companysTitle;
    this.consumberNumberContent = consumberNumberContent;
    this.consumberNumberTitle = consumberNumberTitle;
    this.fragmentContent = fragmentContent;
    this.gpCompany = gpCompany;
    this.gpConsumer = gpConsumer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes layout params, and attaching happens
    // explicitly on the next lines. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(LayoutIds.pakistan_activity_add_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityAddBeneficiaryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id set.
    int id;
    // Each null lookup breaks out of this block to the throw, carrying the id assigned just before
    // it. If addAction through companysImg are found but companysTitle is absent, the error names
    // companysTitle and no later lookup is tried.
    missingId: {
      id = ViewIds3.add_action;
      MaterialButton addAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addAction == null) {
        break missingId;
      }

      id = ViewIds3.category_content;
      AppCompatTextView categoryContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryContent == null) {
        break missingId;
      }

      id = ViewIds3.category_title;
      AppCompatTextView categoryTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = ViewIds3.clear_phone_input;
      AppCompatImageView clearPhoneInput = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearPhoneInput == null) {
        break missingId;
      }

      id = ViewIds3.companys_content;
      AppCompatTextView companysContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (companysContent == null) {
        break missingId;
      }

      id = ViewIds3.companys_img;
      AppCompatImageView companysImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (companysImg == null) {
        break missingId;
      }

      id = ViewIds3.companys_title;
      AppCompatTextView companysTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (companysTitle == null) {
        break missingId;
      }

      id = ViewIds3.consumber_number_content;
      // Cast like the others, so a view of a different type under this id raises
      // ClassCastException instead of the missing-view error.
      SupportEditText consumberNumberContent = (SupportEditText) ViewBindings.findChildViewById(rootView, id);
      if (consumberNumberContent == null) {
        break missingId;
      }

      id = ViewIds3.consumber_number_title;
      AppCompatTextView consumberNumberTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (consumberNumberTitle == null) {
        break missingId;
      }

      // Taken from the root directly because the child lookup only walks views below the root. If
      // the root is not a ConstraintLayout, this cast throws.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds3.gp_company;
      Group gpCompany = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gpCompany == null) {
        break missingId;
      }

      id = ViewIds3.gp_consumer;
      Group gpConsumer = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gpConsumer == null) {
        break missingId;
      }

      // The same cast as fragmentContent, so both the rootView field and fragmentContent point at
      // the passed view.
      return new PakistanActivityAddBeneficiaryBinding((ConstraintLayout) rootView, addAction,
          categoryContent, categoryTitle, clearPhoneInput, companysContent, companysImg,
          companysTitle, consumberNumberContent, consumberNumberTitle, fragmentContent, gpCompany,
          gpConsumer);
    }
    // Replaces the bare integer with the resource name in the message. An id with no resource
    // entry makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
