/*
 * Binds a ConstraintLayout row with an EditText dataInput, an AppCompatTextView errorTipCinc, an
 * ImageView ivClean and a TextView tvTitle. bind resolves the four children by id in that order
 * and returns a binding only when all of them exist. inflate creates the row, adds it to the
 * parent when asked, and then binds it. The last three children use the same ids as in
 * PakistanKycItemCnicBinding; only the input field's id and the inflated layout differ.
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

public final class PakistanKycItemInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText dataInput;

  @NonNull
  public final AppCompatTextView errorTipCinc;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final TextView tvTitle;

  private PakistanKycItemInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText dataInput, @NonNull AppCompatTextView errorTipCinc,
      @NonNull ImageView ivClean, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dataInput = dataInput;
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
  public static PakistanKycItemInputBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the failed view's id, so the exception reports
    // the first missing child. For example, if dataInput is absent, the remaining three lookups
    // never run.
    missingId: {
      id = ViewIds3.data_input;
      EditText dataInput = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (dataInput == null) {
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

      return new PakistanKycItemInputBinding((ConstraintLayout) rootView, dataInput, errorTipCinc,
          ivClean, tvTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanKycItemInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanKycItemInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_kyc_item_input, parent, false);
    // A true flag with a null parent makes this addView call throw, so callers that pass true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
