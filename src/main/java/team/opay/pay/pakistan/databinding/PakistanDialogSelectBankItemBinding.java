/*
 * Binds one row of the bank-selection list: the root layout, two icons, the bank name text and a
 * divider view. inflate builds the row and hands it to bind, which checks the four children in
 * order and throws, naming the first one that is absent. clLayout is not looked up by id. It is
 * the root itself, so clLayout and getRoot() return the same object.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogSelectBankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconArrow;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final View vLineFee;

  private PakistanDialogSelectBankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconArrow, @NonNull TextView tvBankName, @NonNull View vLineFee) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivIcon = ivIcon;
    this.ivIconArrow = ivIconArrow;
    this.tvBankName = tvBankName;
    this.vLineFee = vLineFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogSelectBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogSelectBankItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the row layout parameters that fit the
    // parent without adding it. With true, parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_select_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogSelectBankItemBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so the error below can name the missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before any id is checked.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = ViewIds3.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds3.iv_icon_arrow;
      ImageView ivIconArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconArrow == null) {
        break missingId;
      }

      id = ViewIds3.tv_bank_name;
      TextView tvBankName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = ViewIds3.v_line_fee;
      View vLineFee = ViewBindings.findChildViewById(rootView, id);
      if (vLineFee == null) {
        break missingId;
      }

      return new PakistanDialogSelectBankItemBinding((ConstraintLayout) rootView, clLayout, ivIcon,
          ivIconArrow, tvBankName, vLineFee);
    }
    // This line is reached only through a break, so id holds the lookup that failed. For example,
    // if ivIcon and tvBankName are both absent, the message names iv_icon, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
