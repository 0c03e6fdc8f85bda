/*
 * Binds a hot bank tile made of a logo image and a bank name text. inflate hands the new root to
 * bind, which looks up the logo first and the name second, throwing a NullPointerException with
 * the resource name of whichever is missing first.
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

public final class PakistanSelectBankHotItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so a plain ImageView for this id in the layout would fail the
   * cast in bind.
   */
  @NonNull
  public final AppCompatImageView ivBankLogo;

  @NonNull
  public final TextView tvBankName;

  private PakistanSelectBankHotItemBinding(@NonNull ConstraintLayout rootView,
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
  public static PakistanSelectBankHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanSelectBankHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the tile; when attachToParent is true the tile is added
    // to parent below, and parent must then be non-null.
    View root = inflater.inflate(LayoutIds.pakistan_select_bank_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanSelectBankHotItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out here, leaving id at the failed lookup for the message below.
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

      return new PakistanSelectBankHotItemBinding((ConstraintLayout) rootView, ivBankLogo,
          tvBankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
