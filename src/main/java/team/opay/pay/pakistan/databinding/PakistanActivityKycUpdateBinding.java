/*
 * Gives typed, non-null access to the children of one inflated layout: a next button, a constraint
 * Group, an image, three text views and a background view. Inflating through either overload and
 * binding an existing root both end in bind. Bind looks up every child by id before building an
 * instance and throws on the first one it cannot find; getRoot then returns the root that bind was
 * given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityKycUpdateBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btNext;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final View vBg;

  private PakistanActivityKycUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btNext, @NonNull Group group, @NonNull ImageView ivPic,
      @NonNull TextView tvDesc, @NonNull TextView tvDesc2, @NonNull TextView tvMoney,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.group = group;
    this.ivPic = ivPic;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvMoney = tvMoney;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityKycUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so nothing is added to a view tree and the caller must place
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityKycUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the returned view is the inflated root rather than parent, which is
    // what bind needs; parent only supplies layout parameters here.
    View root = inflater.inflate(LayoutIds.pakistan_activity_kyc_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityKycUpdateBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the first id that is missing.
    int id;
    missingId: {
      id = ViewIds3.bt_next;
      MaterialButton btNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = ViewIds3.group;
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = ViewIds3.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = ViewIds3.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds3.tv_desc_2;
      TextView tvDesc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = ViewIds3.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = ViewIds3.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The ConstraintLayout cast needs rootView to be this layout's root; any other view class
      // throws ClassCastException.
      return new PakistanActivityKycUpdateBinding((ConstraintLayout) rootView, btNext, group, ivPic,
          tvDesc, tvDesc2, tvMoney, vBg);
    }
    // Reached only by a break, so id names the failed lookup: if tv_desc is present but tv_desc_2
    // is not, the message names tv_desc_2, and tv_money and v_bg are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
