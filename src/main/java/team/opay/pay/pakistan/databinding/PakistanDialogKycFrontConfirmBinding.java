/*
 * Binds a dialog layout's views to typed fields: inflate loads the layout resource, bind looks up
 * each required child by id, and the private constructor stores the results so callers reach the
 * two buttons, the close image, two text views and the list without repeated lookups. The
 * one-argument inflate delegates to the three-argument form, which always ends in bind, so every
 * instance comes from bind. A missing child makes bind throw instead of returning a partly filled
 * binding.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogKycFrontConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final MaterialButton btEdit;

  @NonNull
  public final ImageView ivCLose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView vList;

  private PakistanDialogKycFrontConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btConfirm, @NonNull MaterialButton btEdit, @NonNull ImageView ivCLose,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull RecyclerView vList) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.btEdit = btEdit;
    this.ivCLose = ivCLose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vList = vList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogKycFrontConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied, and attachToParent must stay false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogKycFrontConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, because the inflater would
    // otherwise return the parent rather than the layout root; adding the view by hand keeps root
    // as the layout's own top view.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_kyc_front_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogKycFrontConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit past the constructor; id always holds
    // the id of the lookup that failed, so the exception names the first missing view in this
    // order, e.g. btConfirm found and btEdit not found reports btEdit's resource name.
    missingId: {
      id = ViewIds3.btConfirm;
      MaterialButton btConfirm = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (btConfirm == null) {
        break missingId;
      }

      id = ViewIds3.btEdit;
      MaterialButton btEdit = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (btEdit == null) {
        break missingId;
      }

      id = ViewIds3.ivCLose;
      ImageView ivCLose = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivCLose == null) {
        break missingId;
      }

      id = ViewIds3.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds3.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.vList;
      RecyclerView vList = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (vList == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a view with another root type fails here with a
      // ClassCastException even when all children were found.
      return new PakistanDialogKycFrontConfirmBinding((ConstraintLayout) rootView, btConfirm, btEdit,
          ivCLose, tvDesc, tvTitle, vList);
    }
    // Reached only by a break; getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
