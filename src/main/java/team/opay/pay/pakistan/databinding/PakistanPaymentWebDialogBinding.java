/*
 * Binds the pakistan_payment_web_dialog layout and exposes a FrameLayout container and a close
 * image. inflate builds the view tree without attaching it, attaches it only when attachToParent
 * is true, and passes the root to bind. bind checks fragment_container and then iv_close, and
 * constructs the instance only when both exist.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanPaymentWebDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  private PakistanPaymentWebDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanPaymentWebDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanPaymentWebDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false. When attachToParent is true, addView attaches the root,
    // and parent must not be null.
    View root = inflater.inflate(LayoutIds.pakistan_payment_web_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanPaymentWebDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id an error reports. If both views are absent, the message
      // names fragment_container, because the block is left at the first miss.
      id = ViewIds3.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIds3.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PakistanPaymentWebDialogBinding((ConstraintLayout) rootView, fragmentContainer,
          ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
