/*
 * Binds the PIN entry layout, giving typed references to an error label, a forget-password label,
 * a MaterialButton, two further text views and a CodeInputField. inflate creates the tree from
 * LayoutIds.pakistan_activity_pin and hands the root to bind. bind checks the six ids in the order
 * errorTip, forgetPassword, loginAction, tvHint, tvWelcome, vPin. It returns a binding only when
 * all six are found and otherwise throws a NullPointerException that names the first missing id.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.edittext.CodeInputField;

import unnamed.LayoutIds;
import unnamed.ViewUtils;
import unnamed.ViewIds3;

public final class PakistanActivityPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView errorTip;

  @NonNull
  public final AppCompatTextView forgetPassword;

  @NonNull
  public final MaterialButton loginAction;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * vPin is typed as CodeInputField and bind casts the found view to it, so the layout must
   * declare v_pin with that class or a subclass.
   */
  @NonNull
  public final CodeInputField vPin;

  private PakistanActivityPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView errorTip, @NonNull AppCompatTextView forgetPassword,
      @NonNull MaterialButton loginAction, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvWelcome, @NonNull CodeInputField vPin) {
    this.rootView = rootView;
    this.errorTip = errorTip;
    this.forgetPassword = forgetPassword;
    this.loginAction = loginAction;
    this.tvHint = tvHint;
    this.tvWelcome = tvWelcome;
    this.vPin = vPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false; the root of the result
    // is not in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, since an attaching inflate
    // returns the parent, not the layout root that bind expects.
    View root = inflater.inflate(LayoutIds.pakistan_activity_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: when v_pin alone is missing, five lookups succeed and the sixth returns null. id is
    // ViewIds3.v_pin at the break, and the constructor is never reached.
    missingId: {
      id = ViewIds3.error_tip;
      AppCompatTextView errorTip = (AppCompatTextView) ViewUtils.findChildViewById(id, rootView);
      if (errorTip == null) {
        break missingId;
      }

      id = ViewIds3.forget_password;
      AppCompatTextView forgetPassword = (AppCompatTextView) ViewUtils.findChildViewById(id, rootView);
      if (forgetPassword == null) {
        break missingId;
      }

      id = ViewIds3.login_action;
      MaterialButton loginAction = (MaterialButton) ViewUtils.findChildViewById(id, rootView);
      if (loginAction == null) {
        break missingId;
      }

      id = ViewIds3.tv_hint;
      AppCompatTextView tvHint = (AppCompatTextView) ViewUtils.findChildViewById(id, rootView);
      if (tvHint == null) {
        break missingId;
      }

      id = ViewIds3.tv_welcome;
      AppCompatTextView tvWelcome = (AppCompatTextView) ViewUtils.findChildViewById(id, rootView);
      if (tvWelcome == null) {
        break missingId;
      }

      id = ViewIds3.v_pin;
      CodeInputField vPin = (CodeInputField) ViewUtils.findChildViewById(id, rootView);
      if (vPin == null) {
        break missingId;
      }

      return new PakistanActivityPinBinding((ConstraintLayout) rootView, errorTip, forgetPassword,
          loginAction, tvHint, tvWelcome, vPin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
