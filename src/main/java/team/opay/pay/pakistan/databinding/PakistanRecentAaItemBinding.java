/*
 * Wraps the pakistan_recent_aa_item layout. inflate builds it and passes the root to bind, which
 * looks up iv_pic, tvBankNo, tvPhoto and tvUserName under the root in that order. A binding is
 * built only if all four are present; the first missing one is named in the thrown
 * NullPointerException. tvBankNo is bound as MatchWidthTextview from the widget package rather
 * than as a plain TextView.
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

import team.opay.pay.pakistan.widget.MatchWidthTextview;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanRecentAaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final MatchWidthTextview tvBankNo;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvUserName;

  private PakistanRecentAaItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull MatchWidthTextview tvBankNo, @NonNull TextView tvPhoto,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvBankNo = tvBankNo;
    this.tvPhoto = tvPhoto;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanRecentAaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanRecentAaItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. With a non-null parent,
    // the inflater still supplies layout params from it.
    View root = inflater.inflate(LayoutIds.pakistan_recent_aa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanRecentAaItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = ViewIds3.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = ViewIds3.tvBankNo;
      // The cast requires the view with this ID to be a MatchWidthTextview; a plain TextView there
      // throws ClassCastException.
      MatchWidthTextview tvBankNo = (MatchWidthTextview) ViewBindings.findChildViewById(rootView, id);
      if (tvBankNo == null) {
        break missingId;
      }

      id = ViewIds3.tvPhoto;
      TextView tvPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = ViewIds3.tvUserName;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout.
      return new PakistanRecentAaItemBinding((ConstraintLayout) rootView, ivPic, tvBankNo, tvPhoto,
          tvUserName);
    }
    // Only reached through a break, with id set to the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
