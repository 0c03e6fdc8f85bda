/*
 * Binds a small layout with a constraint root holding a material button, a text view and an image
 * view. Callers inflate through the static methods, which pass the new view to bind, or they call
 * bind on an existing view. bind finds the three children in order and throws with the first
 * missing id's resource name.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanSavePhonePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final AppCompatTextView egyptTypeTitle;

  @NonNull
  public final ImageView ivArrow;

  private PakistanSavePhonePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull AppCompatTextView egyptTypeTitle,
      @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.egyptTypeTitle = egyptTypeTitle;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanSavePhonePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the view carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanSavePhonePopBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation, so the flag controls only whether addView runs.
    // A true flag with a null parent throws there.
    View root = inflater.inflate(LayoutIds.pakistan_save_phone_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanSavePhonePopBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the other bindings, the root is not cast until all three lookups succeed. A root that
    // is not a ConstraintLayout passes the id checks and then fails with ClassCastException at
    // construction.
    missingId: {
      // The lookup order is btnSave, egypt_type_title, then iv_arrow; a null result stops the
      // search with id on that child.
      id = ViewIds3.btnSave;
      MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = ViewIds3.egypt_type_title;
      AppCompatTextView egyptTypeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (egyptTypeTitle == null) {
        break missingId;
      }

      id = ViewIds3.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      return new PakistanSavePhonePopBinding((ConstraintLayout) rootView, btnSave, egyptTypeTitle,
          ivArrow);
    }
    // The message ends with the full resource name of the missing id, for example the btnSave id's
    // name if the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
