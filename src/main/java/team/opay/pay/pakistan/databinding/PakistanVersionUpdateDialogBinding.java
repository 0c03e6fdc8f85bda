/*
 * Gives typed access to a dialog's views: two MaterialButtons (cancel and confirm) and text views
 * for the content and title, all inside a ConstraintLayout root. inflate loads the layout and
 * hands it to bind. bind checks the four children in order and builds the binding only if each is
 * present. The first absent child ends the process with a NullPointerException naming it.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanVersionUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton; bind's cast fails with ClassCastException if the view found under
   * tv_cancel is of another class.
   */
  @NonNull
  public final MaterialButton tvCancel;

  @NonNull
  public final MaterialButton tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PakistanVersionUpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton tvCancel, @NonNull MaterialButton tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanVersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanVersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps root equal to the dialog's top view as bind needs
    // and leaves attaching to the check below.
    View root = inflater.inflate(LayoutIds.pakistan_version_update_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanVersionUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds3.tv_cancel;
      MaterialButton tvCancel = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds3.tv_confirm;
      MaterialButton tvConfirm = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      id = ViewIds3.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new PakistanVersionUpdateDialogBinding((ConstraintLayout) rootView, tvCancel, tvConfirm,
          tvContent, tvTitle);
    }
    // Converts the failing id into its resource name for the message; the string is built only on
    // this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
