/*
 * Gives typed access to a personal code card: amount, name and promote texts, a code container and
 * the code image, under a ConstraintLayout root. bind finds the five children in a fixed order,
 * throws a NullPointerException naming the first missing one, and casts the root last. The inflate
 * overloads inflate the layout without attaching it and add it to the parent only when asked. Both
 * then pass the new root to bind.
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

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class QrcodeViewMycodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ConstraintLayout code;

  @NonNull
  public final ImageView myQrcode;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView promote;

  private QrcodeViewMycodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull ConstraintLayout code, @NonNull ImageView myQrcode, @NonNull TextView name,
      @NonNull TextView promote) {
    this.rootView = rootView;
    this.amount = amount;
    this.code = code;
    this.myQrcode = myQrcode;
    this.name = name;
    this.promote = promote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order is amount, code, my_qrcode, name, promote. If both code and name are missing,
   * the message names code, because it comes first.
   */
  @NonNull
  public static QrcodeViewMycodeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with the id that was not found.
    int id;
    missingId: {
      id = ViewIds3.amount;
      TextView amount = (TextView) ViewBindings.findChildById(id, rootView);
      if (amount == null) {
        break missingId;
      }

      id = ViewIds3.code;
      ConstraintLayout code = (ConstraintLayout) ViewBindings.findChildById(id, rootView);
      if (code == null) {
        break missingId;
      }

      // The image is only located here; drawing a code into it is left to the caller.
      id = ViewIds3.my_qrcode;
      ImageView myQrcode = (ImageView) ViewBindings.findChildById(id, rootView);
      if (myQrcode == null) {
        break missingId;
      }

      id = ViewIds3.name;
      TextView name = (TextView) ViewBindings.findChildById(id, rootView);
      if (name == null) {
        break missingId;
      }

      id = ViewIds3.promote;
      TextView promote = (TextView) ViewBindings.findChildById(id, rootView);
      if (promote == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a wrong root type surfaces only once every
      // child is present.
      return new QrcodeViewMycodeBinding((ConstraintLayout) rootView, amount, code, myQrcode, name,
          promote);
    }
    // Only the resource name of the missing id appears in the message, not the view type that was
    // expected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QrcodeViewMycodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null when attachToParent is false. When it is true, the parent receives the
   * root through addView after inflation.
   */
  @NonNull
  public static QrcodeViewMycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.qrcode_view_mycode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
