/*
 * Binds a ConstraintLayout row with an EditText cincInput, an AppCompatTextView errorTipCinc, an
 * ImageView ivClean and a TextView tvTitle. bind looks these up by id in that order and builds the
 * binding only if all four are found. inflate creates the row from its layout, optionally adds it
 * to a parent, and then binds it. The fields are final, so a binding always points at the views
 * that were present when it was created.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanKycItemCnicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText cincInput;

  @NonNull
  public final AppCompatTextView errorTipCinc;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final TextView tvTitle;

  private PakistanKycItemCnicBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText cincInput, @NonNull AppCompatTextView errorTipCinc,
      @NonNull ImageView ivClean, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cincInput = cincInput;
    this.errorTipCinc = errorTipCinc;
    this.ivClean = ivClean;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanKycItemCnicBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a result is null the break leaves id at
    // that step's id. For instance, if errorTipCinc is absent, ivClean and tvTitle are never
    // searched, and the message gives the resource name of error_tip_cinc.
    missingId: {
      id = ViewIds3.cinc_input;
      EditText cincInput = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (cincInput == null) {
        break missingId;
      }

      id = ViewIds3.error_tip_cinc;
      AppCompatTextView errorTipCinc = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (errorTipCinc == null) {
        break missingId;
      }

      id = ViewIds3.iv_clean;
      ImageView ivClean = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivClean == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only when every child is present.
      return new PakistanKycItemCnicBinding((ConstraintLayout) rootView, cincInput, errorTipCinc,
          ivClean, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanKycItemCnicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanKycItemCnicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_kyc_item_cnic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
