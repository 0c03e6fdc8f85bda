/*
 * Binds the face-error dialog layout. inflate builds the tree from
 * LayoutIds.pakistan_dialog_face_error and passes it to bind, which finds three AppCompatTextView
 * children and two plain views under the root. The vFace view is not stored directly: it is handed
 * to PakistanFaceErrorDemoBinding.bind, and the vFace field holds that nested binding.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanDialogFaceErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView ok;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Holds a binding, not a View; it is built from the view found under ViewIds3.vFace.
   */
  @NonNull
  public final PakistanFaceErrorDemoBinding vFace;

  @NonNull
  public final View view;

  /**
   * Private, so an instance exists only after bind has found every child and built the nested
   * binding.
   */
  private PakistanDialogFaceErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView desc, @NonNull AppCompatTextView ok,
      @NonNull AppCompatTextView title, @NonNull PakistanFaceErrorDemoBinding vFace,
      @NonNull View view) {
    this.rootView = rootView;
    this.desc = desc;
    this.ok = ok;
    this.title = title;
    this.vFace = vFace;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogFaceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogFaceErrorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag, so the single attach is the addView below.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_face_error, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogFaceErrorBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A missing desc, ok, title, vFace or view breaks out here with id naming it. If ok is
    // missing, desc has already been found, and title and the rest are never looked up.
    missingId: {
      id = ViewIds3.desc;
      AppCompatTextView desc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = ViewIds3.ok;
      AppCompatTextView ok = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = ViewIds3.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds3.vFace;
      View vFace = ViewBindings.findChildViewById(rootView, id);
      if (vFace == null) {
        break missingId;
      }
      // Runs before the view lookup, so an exception from this call propagates straight out of
      // bind instead of through the missing-id report below.
      PakistanFaceErrorDemoBinding binding_vFace = PakistanFaceErrorDemoBinding.bind(vFace);

      id = ViewIds3.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new PakistanDialogFaceErrorBinding((ConstraintLayout) rootView, desc, ok, title,
          binding_vFace, view);
    }
    // Only reached via a break. The message names the resource id that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
