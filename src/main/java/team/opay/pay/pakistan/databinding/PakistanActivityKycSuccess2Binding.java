/*
 * Binds the children of one inflated layout to typed, non-null fields: a top image, a return-home
 * button, a title, four text views named as left and right pairs, and a background view. Both
 * inflate overloads create the view tree and delegate to bind, the one place the fields are
 * resolved. Bind searches by id in a fixed order and throws at the first id that is absent, so no
 * partly filled instance can be built.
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

public final class PakistanActivityKycSuccess2Binding implements ViewBinding {

  /**
   * Kept private and reachable only through getRoot; it holds the exact view bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final MaterialButton returnHome;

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

  /**
   * Typed as plain View, so bind accepts any view class at this id without a cast.
   */
  @NonNull
  public final View vBg;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private PakistanActivityKycSuccess2Binding(@NonNull ConstraintLayout rootView,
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
  public static PakistanActivityKycSuccess2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityKycSuccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root instead of parent, which is only
    // used for layout parameters; attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.pakistan_activity_kyc_success_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityKycSuccess2Binding bind(@NonNull View rootView) {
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

      // Throws ClassCastException unless rootView is a ConstraintLayout, so the view passed in
      // must be this layout's root.
      return new PakistanActivityKycSuccess2Binding((ConstraintLayout) rootView, ivTop,
          returnHome, title, tvLeft1, tvLeft2, tvRight1, tvRight2, vBg);
    }
    // Reached only via a break, while id holds the id whose lookup failed; for example, if every
    // view up to tv_left2 is found but tv_right1 is missing, the message names tv_right1 and v_bg
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
