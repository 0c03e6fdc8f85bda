/*
 * Binds the views of one inflated input-row layout to typed fields, so callers can reach them
 * without repeated lookups. A caller either calls inflate, which inflates the layout resource and
 * hands the tree to bind, or calls bind on a tree it inflated itself. bind looks up the seven
 * required children in a fixed order and builds an immutable holder. If any child is missing, it
 * throws a NullPointerException naming that resource, so every instance that exists has all its
 * fields non-null.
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
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanKycItemInputMotherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText dataInput;

  @NonNull
  public final AppCompatTextView errorTipCinc;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivSafe;

  @NonNull
  public final TextView tvSafe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBbg;

  /**
   * Private, so every instance comes from bind, which has already null-checked each view it passes
   * in.
   */
  private PakistanKycItemInputMotherBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText dataInput, @NonNull AppCompatTextView errorTipCinc,
      @NonNull ImageView ivClean, @NonNull ImageView ivSafe, @NonNull TextView tvSafe,
      @NonNull TextView tvTitle, @NonNull View vBbg) {
    this.rootView = rootView;
    this.dataInput = dataInput;
    this.errorTipCinc = errorTipCinc;
    this.ivClean = ivClean;
    this.ivSafe = ivSafe;
    this.tvSafe = tvSafe;
    this.tvTitle = tvTitle;
    this.vBbg = vBbg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanKycItemInputMotherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params from a container, and the returned
    // root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanKycItemInputMotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent, while the attach happens separately below. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(LayoutIds.pakistan_kyc_item_input_mother, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanKycItemInputMotherBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource id in id before searching, so a break leaves id holding the
    // first missing view in this order. For example, if data_input is found but error_tip_cinc is
    // absent, the message names error_tip_cinc.
    missingId: {
      id = ViewIds3.data_input;
      EditText dataInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (dataInput == null) {
        break missingId;
      }

      id = ViewIds3.error_tip_cinc;
      AppCompatTextView errorTipCinc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTipCinc == null) {
        break missingId;
      }

      id = ViewIds3.iv_clean;
      ImageView ivClean = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = ViewIds3.iv_safe;
      ImageView ivSafe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSafe == null) {
        break missingId;
      }

      id = ViewIds3.tv_safe;
      TextView tvSafe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSafe == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.v_bbg;
      View vBbg = ViewBindings.findChildViewById(rootView, id);
      if (vBbg == null) {
        break missingId;
      }

      return new PakistanKycItemInputMotherBinding((ConstraintLayout) rootView, dataInput,
          errorTipCinc, ivClean, ivSafe, tvSafe, tvTitle, vBbg);
    }
    // Turns the numeric id back into its resource name, so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
