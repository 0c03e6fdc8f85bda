/*
 * Wraps the pakistan_recent_aa_contact_item layout, a ConstraintLayout with five required
 * children. inflate creates the tree and delegates to bind. bind finds iv_arrow, tvPhoto,
 * tvUserName, tvUserNo and viewBg in that order and throws naming the first one that is missing.
 * Three of the children are kept as plain View, so their concrete widget type is not checked here.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanRecentAaContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View ivArrow;

  @NonNull
  public final View tvPhoto;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNo;

  @NonNull
  public final View viewBg;

  private PakistanRecentAaContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivArrow, @NonNull View tvPhoto, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNo, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvPhoto = tvPhoto;
    this.tvUserName = tvUserName;
    this.tvUserNo = tvUserNo;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanRecentAaContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanRecentAaContactItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so bind receives the layout root itself;
    // attaching happens only through addView below.
    View root = inflater.inflate(LayoutIds.pakistan_recent_aa_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanRecentAaContactItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = ViewIds3.iv_arrow;
      // No cast is applied to this lookup or to tvPhoto and viewBg, so any widget type with these
      // IDs binds without ClassCastException. Only the two TextView lookups enforce a type.
      View ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds3.tvPhoto;
      View tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = ViewIds3.tvUserName;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = ViewIds3.tvUserNo;
      TextView tvUserNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserNo == null) {
        break missingId;
      }

      id = ViewIds3.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the root must be a ConstraintLayout
      // for the cast.
      return new PakistanRecentAaContactItemBinding((ConstraintLayout) rootView, ivArrow, tvPhoto,
          tvUserName, tvUserNo, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
