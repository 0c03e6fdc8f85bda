/*
 * Holds typed, non-null references to the children of one inflated layout: a top image, a
 * return-home button, a title, four text views arranged as left and right pairs, and a background
 * view. Callers either inflate the layout through one of the inflate overloads or hand an existing
 * root to bind. Both paths end in bind, which resolves every child by id before any instance
 * exists, so a built binding never holds a null field.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityKycSuccess0Binding implements ViewBinding {

  /**
   * Returned by getRoot, as the ViewBinding interface requires; it is the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final MaterialButton returnHome;

  /**
   * Declared as AppCompatTextView, so bind's cast fails with ClassCastException if the view at
   * this id is not one.
   */
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvLeft1;

  @NonNull
  public final TextView tvLeft2;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final View vBg;

  private PakistanActivityKycSuccess0Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTop, @NonNull MaterialButton returnHome,
      @NonNull AppCompatTextView title, @NonNull TextView tvLeft1, @NonNull TextView tvLeft2,
      @NonNull TextView tvRight1, @NonNull TextView tvRight2, @NonNull View vBg) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.returnHome = returnHome;
    this.title = title;
    this.tvLeft1 = tvLeft1;
    this.tvLeft2 = tvLeft2;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityKycSuccess0Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityKycSuccess0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the inflated root itself, not parent; the root
    // is added by hand afterwards only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_activity_kyc_success_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityKycSuccess0Binding bind(@NonNull View rootView) {
    // Look up each required child; break out with the first id that is missing.
    int id;
    missingId: {
      id = ViewIds3.iv_top;
      ImageView ivTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = ViewIds3.return_home;
      MaterialButton returnHome = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (returnHome == null) {
        break missingId;
      }

      id = ViewIds3.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds3.tv_left1;
      TextView tvLeft1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft1 == null) {
        break missingId;
      }

      id = ViewIds3.tv_left2;
      TextView tvLeft2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft2 == null) {
        break missingId;
      }

      id = ViewIds3.tv_right1;
      TextView tvRight1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = ViewIds3.tv_right2;
      TextView tvRight2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = ViewIds3.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, so bind must get the root of this
      // layout rather than one of its children.
      return new PakistanActivityKycSuccess0Binding((ConstraintLayout) rootView, ivTop,
          returnHome, title, tvLeft1, tvLeft2, tvRight1, tvRight2, vBg);
    }
    // Only reached by a break, so id is the one whose lookup just failed: if iv_top is found but
    // return_home is not, the message names return_home and no later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
