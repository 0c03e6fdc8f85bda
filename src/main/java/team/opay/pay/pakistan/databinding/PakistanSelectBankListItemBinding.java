/*
 * Binds a bank list row with a logo and a bank name, using the same ids as the hot tile binding.
 * bind only checks that those ids exist as children and that the root is a ConstraintLayout, so it
 * would equally accept any view meeting both. Lookups run logo first, then name; the first missing
 * one ends bind with a NullPointerException naming its id.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanSelectBankListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBankLogo;

  @NonNull
  public final TextView tvBankName;

  private PakistanSelectBankListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBankLogo, @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.ivBankLogo = ivBankLogo;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanSelectBankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanSelectBankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the return value the row itself; attaching, if requested, is done
    // next and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_select_bank_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanSelectBankListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds3.iv_bank_logo;
      AppCompatImageView ivBankLogo = (AppCompatImageView) ViewBindings.findChildView(id, rootView);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = ViewIds3.tv_bank_name;
      TextView tvBankName = (TextView) ViewBindings.findChildView(id, rootView);
      if (tvBankName == null) {
        break missingId;
      }

      return new PakistanSelectBankListItemBinding((ConstraintLayout) rootView, ivBankLogo,
          tvBankName);
    }
    // getResourceName yields the package:type/entry form, which lets the message identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
