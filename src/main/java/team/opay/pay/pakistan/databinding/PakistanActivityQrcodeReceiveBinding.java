/*
 * Binds the QR-code receive layout and exposes fourteen typed child references, among them the QR
 * image, a loading ProgressBar, amount and tip texts, two logos and two divider views. The inflate
 * overloads build the tree from LayoutIds.pakistan_activity_qrcode_receive and pass its root to
 * bind. bind resolves the ids in field order, stops at the first missing one and throws a
 * NullPointerException naming it. Only when all fourteen are found does it cast the root and call
 * the private constructor.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewUtils;
import unnamed.ViewIds3;

public final class PakistanActivityQrcodeReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * code is a second ConstraintLayout found by id inside the root; it is a separate reference from
   * rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout code;

  /**
   * divider and horizontalDivider are typed as plain View, so bind stores whatever view those ids
   * resolve to without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView enterAmount;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivOpayLogo;

  @NonNull
  public final ImageView myQrcode;

  @NonNull
  public final TextView payme;

  @NonNull
  public final ProgressBar qrcodeLoading;

  @NonNull
  public final TextView savePicture;

  @NonNull
  public final TextView tips;

  @NonNull
  public final LinearLayout tipsTitleContainer;

  @NonNull
  public final TextView titleBar;

  /**
   * The fourteen child references follow the root in the same order that bind looks them up; only
   * bind calls this constructor.
   */
  private PakistanActivityQrcodeReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull ConstraintLayout code, @NonNull View divider,
      @NonNull TextView enterAmount, @NonNull View horizontalDivider, @NonNull ImageView ivLogo,
      @NonNull ImageView ivOpayLogo, @NonNull ImageView myQrcode, @NonNull TextView payme,
      @NonNull ProgressBar qrcodeLoading, @NonNull TextView savePicture, @NonNull TextView tips,
      @NonNull LinearLayout tipsTitleContainer, @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.amount = amount;
    this.code = code;
    this.divider = divider;
    this.enterAmount = enterAmount;
    this.horizontalDivider = horizontalDivider;
    this.ivLogo = ivLogo;
    this.ivOpayLogo = ivOpayLogo;
    this.myQrcode = myQrcode;
    this.payme = payme;
    this.qrcodeLoading = qrcodeLoading;
    this.savePicture = savePicture;
    this.tips = tips;
    this.tipsTitleContainer = tipsTitleContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityQrcodeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityQrcodeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind searches and casts; with true
    // the inflater would return the parent instead. addView then attaches the root when asked.
    View root = inflater.inflate(LayoutIds.pakistan_activity_qrcode_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityQrcodeReceiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Worked case: if my_qrcode is absent, the seven lookups before it succeed and id becomes
    // ViewIds3.my_qrcode. The break then skips the remaining six lookups, and the message names
    // my_qrcode.
    missingId: {
      id = ViewIds3.amount;
      TextView amount = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (amount == null) {
        break missingId;
      }

      id = ViewIds3.code;
      ConstraintLayout code = (ConstraintLayout) ViewUtils.findChildViewById(id, rootView);
      if (code == null) {
        break missingId;
      }

      id = ViewIds3.divider;
      // No cast here because the field is a View, so any view type with this id is accepted.
      View divider = ViewUtils.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds3.enter_amount;
      TextView enterAmount = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (enterAmount == null) {
        break missingId;
      }

      id = ViewIds3.horizontal_divider;
      View horizontalDivider = ViewUtils.findChildViewById(id, rootView);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = ViewIds3.iv_logo;
      ImageView ivLogo = (ImageView) ViewUtils.findChildViewById(id, rootView);
      if (ivLogo == null) {
        break missingId;
      }

      id = ViewIds3.iv_opay_logo;
      ImageView ivOpayLogo = (ImageView) ViewUtils.findChildViewById(id, rootView);
      if (ivOpayLogo == null) {
        break missingId;
      }

      id = ViewIds3.my_qrcode;
      ImageView myQrcode = (ImageView) ViewUtils.findChildViewById(id, rootView);
      if (myQrcode == null) {
        break missingId;
      }

      id = ViewIds3.payme;
      TextView payme = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (payme == null) {
        break missingId;
      }

      id = ViewIds3.qrcode_loading;
      ProgressBar qrcodeLoading = (ProgressBar) ViewUtils.findChildViewById(id, rootView);
      if (qrcodeLoading == null) {
        break missingId;
      }

      id = ViewIds3.save_picture;
      TextView savePicture = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (savePicture == null) {
        break missingId;
      }

      id = ViewIds3.tips;
      TextView tips = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (tips == null) {
        break missingId;
      }

      id = ViewIds3.tips_title_container;
      LinearLayout tipsTitleContainer = (LinearLayout) ViewUtils.findChildViewById(id, rootView);
      if (tipsTitleContainer == null) {
        break missingId;
      }

      id = ViewIds3.title_bar;
      TextView titleBar = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null; the root cast can still throw a
      // ClassCastException if the layout's root element is not a ConstraintLayout.
      return new PakistanActivityQrcodeReceiveBinding((ConstraintLayout) rootView, amount, code,
          divider, enterAmount, horizontalDivider, ivLogo, ivOpayLogo, myQrcode, payme,
          qrcodeLoading, savePicture, tips, tipsTitleContainer, titleBar);
    }
    // Converts the last attempted id, the one whose lookup came back null, into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
