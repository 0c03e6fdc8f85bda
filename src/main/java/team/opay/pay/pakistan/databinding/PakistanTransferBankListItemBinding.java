/*
 * Binds a bank list row, exposing its arrow image, bank logo and bank name text as final fields.
 * Both inflate overloads build the tree from the row layout and finish through bind. bind searches
 * the root for each child in a fixed order and either returns a complete binding or throws. No
 * field can be null after construction, since an absent child aborts before the constructor runs.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanTransferBankListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBankLogo;

  @NonNull
  public final TextView tvBankName;

  private PakistanTransferBankListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivBankLogo,
      @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivBankLogo = ivBankLogo;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanTransferBankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanTransferBankListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps a single attachment path.
    // parent supplies layout parameters when given and must be non-null if attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_transfer_bank_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanTransferBankListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit, and id is overwritten before each search. After a
    // break it holds the id that failed, for example iv_bank_logo when the arrow is found and the
    // logo is not.
    missingId: {
      id = ViewIds3.iv_arrow;
      AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds3.iv_bank_logo;
      AppCompatImageView ivBankLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = ViewIds3.tv_bank_name;
      TextView tvBankName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      return new PakistanTransferBankListItemBinding((ConstraintLayout) rootView, ivArrow,
          ivBankLogo, tvBankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
