/*
 * Wraps pakistan_recent_ac_item, a ConstraintLayout holding an AppCompatImageView and three
 * TextViews. inflate creates the layout and forwards its root to bind. bind looks up ivBankLogo,
 * tvBankName, tvBankNo and tvUserName in that order. It returns a binding only when all four
 * exist, and otherwise throws with the resource name of the first absent one.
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
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanRecentAcItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBankLogo;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNo;

  @NonNull
  public final TextView tvUserName;

  private PakistanRecentAcItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBankLogo, @NonNull TextView tvBankName,
      @NonNull TextView tvBankNo, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivBankLogo = ivBankLogo;
    this.tvBankName = tvBankName;
    this.tvBankNo = tvBankNo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanRecentAcItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanRecentAcItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_recent_ac_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanRecentAcItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = ViewIds3.ivBankLogo;
      // The found view must be an AppCompatImageView or a subclass; anything else throws
      // ClassCastException here.
      AppCompatImageView ivBankLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = ViewIds3.tvBankName;
      TextView tvBankName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      // tvBankNo here is a plain TextView, unlike the MatchWidthTextview in the aa item layout.
      id = ViewIds3.tvBankNo;
      TextView tvBankNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBankNo == null) {
        break missingId;
      }

      id = ViewIds3.tvUserName;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; all four children are non-null at this point.
      return new PakistanRecentAcItemBinding((ConstraintLayout) rootView, ivBankLogo, tvBankName,
          tvBankNo, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
