/*
 * Binds a dialog layout holding a modify button and three AppCompatTextView children (desc, title,
 * tvOriginalPd) to final fields on a ConstraintLayout root. inflate loads the layout and delegates
 * to bind, which resolves the four ids in order. bind returns the binding only when all four are
 * present; otherwise it throws a NullPointerException naming the first absent id.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnModify;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvOriginalPd;

  private PakistanDialogModifyPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnModify, @NonNull AppCompatTextView desc,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvOriginalPd) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.desc = desc;
    this.title = title;
    this.tvOriginalPd = tvOriginalPd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attach false, so no parent is touched
    // and no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root, which bind needs;
    // attaching, when requested, is done by addView and requires a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogModifyPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a null result breaks out, skipping the constructor, so the
    // error path sees the id that failed; e.g. with title missing, title is reported even if
    // tv_original_pd is also missing.
    missingId: {
      id = ViewIds3.btn_modify;
      MaterialButton btnModify = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (btnModify == null) {
        break missingId;
      }

      id = ViewIds3.desc;
      AppCompatTextView desc = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (desc == null) {
        break missingId;
      }

      id = ViewIds3.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = ViewIds3.tv_original_pd;
      // Split over two lines only for width; the cast to AppCompatTextView still applies before
      // the null check.
      AppCompatTextView tvOriginalPd =
          (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvOriginalPd == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top view to be a ConstraintLayout.
      return new PakistanDialogModifyPasswordBinding((ConstraintLayout) rootView, btnModify, desc,
          title, tvOriginalPd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
