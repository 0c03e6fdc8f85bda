/*
 * Holds typed references to a bank logo image and to bank name and title texts that sit under one
 * root view. bind looks up each view by ID in a fixed order and throws on the first one that is
 * absent. inflate adds the layout's views directly into a required parent and then binds that
 * parent, so the parent becomes the root.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanBankInfoViewBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the caller's parent group, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvTitle;

  private PakistanBankInfoViewBinding(@NonNull View rootView, @NonNull ImageView ivBankLogo,
      @NonNull TextView tvBankName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBankLogo = ivBankLogo;
    this.tvBankName = tvBankName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanBankInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup one shared error path. id keeps the last ID tried, so
    // the message names the first missing view; for example, a root with no bank name view reports
    // the resource name of tv_bank_name.
    missingId: {
      id = ViewIds3.iv_bank_logo;
      ImageView ivBankLogo = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = ViewIds3.tv_bank_name;
      TextView tvBankName = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBankName == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new PakistanBankInfoViewBinding(rootView, ivBankLogo, tvBankName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanBankInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked here because @NonNull is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the layout's views to parent, so
    // bind searches parent itself rather than a new root.
    inflater.inflate(LayoutIds.pakistan_bank_info_view, parent);
    return bind(parent);
  }
}
