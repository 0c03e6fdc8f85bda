/*
 * Binds the views of the layout LayoutIds.pakistan_activity_beneficiary: a RecyclerView, a
 * MaterialButton, a text view, a FrameLayout and a LinearLayoutCompat. inflate builds the layout
 * and hands the root to bind. bind looks up five children in a fixed order and throws on the first
 * one that is absent. The root itself is exposed both through getRoot and as fragmentContent.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanActivityBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView deleteAction;

  @NonNull
  public final MaterialButton flAdd;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final RecyclerView rvBeneficiary;

  private PakistanActivityBeneficiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView deleteAction, @NonNull MaterialButton flAdd,
      @NonNull FrameLayout flDelete, @NonNull ConstraintLayout fragmentContent,
      @NonNull LinearLayoutCompat llBtn, @NonNull RecyclerView rvBeneficiary) {
    this.rootView = rootView;
    this.deleteAction = deleteAction;
    this.flAdd = flAdd;
    this.flDelete = flDelete;
    this.fragmentContent = fragmentContent;
    this.llBtn = llBtn;
    this.rvBeneficiary = rvBeneficiary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind searches the layout root, not the parent; attaching happens
    // next and requires a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_activity_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityBeneficiaryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    missingId: {
      id = ViewIds3.delete_action;
      // Checked first, so if delete_action and rv_beneficiary are both absent the message names
      // delete_action; the cast throws ClassCastException on a view of another type.
      AppCompatTextView deleteAction = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteAction == null) {
        break missingId;
      }

      id = ViewIds3.fl_add;
      MaterialButton flAdd = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = ViewIds3.fl_delete;
      FrameLayout flDelete = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      // The root serves as fragmentContent. This cast runs after three lookups, so a
      // non-ConstraintLayout root lacking delete_action, fl_add or fl_delete reports the missing
      // id instead of a ClassCastException.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds3.ll_btn;
      LinearLayoutCompat llBtn = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = ViewIds3.rv_beneficiary;
      RecyclerView rvBeneficiary = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBeneficiary == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views, so every field passed here is
      // non-null.
      return new PakistanActivityBeneficiaryBinding((ConstraintLayout) rootView, deleteAction, flAdd,
          flDelete, fragmentContent, llBtn, rvBeneficiary);
    }
    // getResourceName gives the package:type/entry form of the failed id and itself throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
