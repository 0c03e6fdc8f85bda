/*
 * Binds a ConstraintLayout-rooted tree with a button, an image view, two text views and a plain
 * View, held in final fields. inflate produces the root and hands it to bind, which resolves each
 * child by an ID from ViewIds3 and fails on the first absent one.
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

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanDialogRequestMoneyBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the same object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btOK;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  private PakistanDialogRequestMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btOK, @NonNull ImageView ivState, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btOK = btOK;
    this.ivState = ivState;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogRequestMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogRequestMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent while still returning the layout's own root for bind.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_request_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogRequestMoneyBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The IDs btOK, ivState, tvDesc and tvTitle are camelCase, unlike view_bg and the snake_case
      // IDs of the other bindings; tvTitle therefore resolves a different ID from tv_title, and
      // renaming any of them in the layout makes this lookup fail at bind time.
      id = ViewIds3.btOK;
      MaterialButton btOK = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btOK == null) {
        break missingId;
      }

      id = ViewIds3.ivState;
      ImageView ivState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = ViewIds3.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds3.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.view_bg;
      // Stored as a plain View, so any widget class with view_bg passes.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new PakistanDialogRequestMoneyBinding((ConstraintLayout) rootView, btOK, ivState,
          tvDesc, tvTitle, viewBg);
    }
    // id is whatever was assigned just before the break, so the message names the exact missing
    // child, e.g. view_bg if only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
