/*
 * Binds the pakistan_dialog_add_beneficiaries_content layout to a typed holder with a back image,
 * a RecyclerView and a title. inflate builds the tree from the layout resource, optionally adds it
 * to a parent, and hands the root to bind. bind looks up the three children by id in order and
 * returns them wrapped with the root. If one is not found, it throws a NullPointerException naming
 * the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogAddBeneficiariesContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Only the RecyclerView itself is bound; this class sets neither an adapter nor a layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PakistanDialogAddBeneficiariesContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogAddBeneficiariesContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; parent only provides layout parameters. When attachToParent is true
   * the root is added afterwards, which needs a non-null parent.
   */
  @NonNull
  public static PakistanDialogAddBeneficiariesContentBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_dialog_add_beneficiaries_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogAddBeneficiariesContentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Lookups run iv_back, rv, tv_title, and the first null one breaks out with id holding its
    // value. For example, a layout without rv fails after one successful lookup.
    missingId: {
      id = ViewIds3.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds3.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      // tv_title is cast to AppCompatTextView here but to TextView in the other dialog bindings,
      // so this layout must declare an AppCompatTextView or subclass at that id.
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root cast requires a ConstraintLayout.
      return new PakistanDialogAddBeneficiariesContentBinding((ConstraintLayout) rootView, ivBack,
          rv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
