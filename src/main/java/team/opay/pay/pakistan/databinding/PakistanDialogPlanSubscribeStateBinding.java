/*
 * Binds the plan subscribe state dialog layout, giving typed fields for a MaterialButton, a state
 * image, a title, a description and two plain views under a ConstraintLayout root. Both inflate
 * overloads end in bind, which resolves the six ids in order. bind either returns a fully
 * populated binding or throws, naming the first id it could not find.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogPlanSubscribeStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a MaterialButton in the layout, since bind casts the view under btOK to that class.
   */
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

  /**
   * viewBg and viewTop are plain View fields, looked up with no cast.
   */
  @NonNull
  public final View viewTop;

  private PakistanDialogPlanSubscribeStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btOK, @NonNull ImageView ivState, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull View viewBg, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btOK = btOK;
    this.ivState = ivState;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogPlanSubscribeStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and built without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogPlanSubscribeStateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false here lets the parent shape layout params while inflate still
    // returns the dialog root.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_plan_subscribe_state, parent, false);
    // Requires a non-null parent when true; with false, addView is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogPlanSubscribeStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = ViewIds3.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // All six lookups have succeeded here; the ConstraintLayout cast is the remaining step that
      // can throw.
      return new PakistanDialogPlanSubscribeStateBinding((ConstraintLayout) rootView, btOK, ivState,
          tvDesc, tvTitle, viewBg, viewTop);
    }
    // If every id before view_top is found but view_top is not, id equals ViewIds3.view_top and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
