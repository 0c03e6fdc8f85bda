/*
 * Binds the vertical biometric dialog layout, giving typed access to its button, head image and
 * two text views. Callers either use inflate, which creates the layout, optionally adds it to a
 * parent and then delegates to bind, or call bind directly on a root that is already inflated.
 * bind looks up the four children in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that carries that view's resource name. Otherwise it returns a holder whose
 * fields stay set for its lifetime.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogFragmentBiometricVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btOk;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvDesc;

  private PakistanDialogFragmentBiometricVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btOk, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvDesc) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.ivHead = ivHead;
    this.title = title;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogFragmentBiometricVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for a detached root; it is equal to calling the three-argument inflate with
    // null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogFragmentBiometricVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root gets layout params from it. Attaching is left to addView
    // below, so the inflater returns the dialog root and not the parent.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_fragment_biometric_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogFragmentBiometricVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order bt_ok, iv_head, title, tv_desc. If both iv_head and tv_desc were
    // absent, only iv_head would be reported, because the block exits at the first null.
    missingId: {
      id = ViewIds3.bt_ok;
      MaterialButton btOk = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (btOk == null) {
        break missingId;
      }

      id = ViewIds3.iv_head;
      AppCompatImageView ivHead = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivHead == null) {
        break missingId;
      }

      id = ViewIds3.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = ViewIds3.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found, so a root of
      // another type fails with a ClassCastException rather than a missing-id error.
      return new PakistanDialogFragmentBiometricVerticalBinding((ConstraintLayout) rootView, btOk,
          ivHead, title, tvDesc);
    }
    // getResourceName turns the numeric id saved in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
