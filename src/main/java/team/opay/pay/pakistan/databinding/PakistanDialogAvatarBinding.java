/*
 * Wraps the pakistan_dialog_avatar layout, whose only required child is a PhotoView under ID
 * aiv_head. inflate builds the view tree, optionally adds it to parent, and defers to bind. bind
 * either returns a binding holding that view and the root, or throws NullPointerException naming
 * the ID when the child is absent.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanDialogAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView aivHead;

  private PakistanDialogAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView aivHead) {
    this.rootView = rootView;
    this.aivHead = aivHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogAvatarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only lends layout params; passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is aiv_head while the field is aivHead, so renaming either side means keeping this
      // line in step.
      id = ViewIds3.aiv_head;
      PhotoView aivHead = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (aivHead == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the child is found, so a root of another
      // class throws ClassCastException instead of the missing-ID error.
      return new PakistanDialogAvatarBinding((ConstraintLayout) rootView, aivHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
