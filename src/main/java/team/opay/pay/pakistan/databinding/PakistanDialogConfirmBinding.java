/*
 * Binds the confirmation dialog layout, which has cancel and confirm text views, a title, a
 * description, a head image and several layout-only views. inflate produces the view tree and
 * gives its root to bind. bind fetches nine children by ID in order and builds the binding only
 * when every lookup returned a view. Otherwise it throws with the name of the first ID it could
 * not find.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView ivHead;

  /**
   * This Space comes from androidx.legacy.widget, not android.widget. The cast in bind requires
   * the layout to use that class at this ID.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  private PakistanDialogConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull AppCompatTextView desc, @NonNull Guideline guideLine,
      @NonNull AppCompatImageView ivHead, @NonNull Space space, @NonNull AppCompatTextView title,
      @NonNull View view, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.desc = desc;
    this.guideLine = guideLine;
    this.ivHead = ivHead;
    this.space = space;
    this.title = title;
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent. The caller must add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The returned root is always the layout's own root
    // view, never the parent.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_confirm, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding the failing ID. The constructor is only
    // reached past the last check.
    missingId: {
      // Lookup order decides which view is reported. For example, if cancel and confirm exist but
      // desc is missing, the error names desc and guide_line through view_line are never looked
      // up.
      id = ViewIds3.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (cancel == null) {
        break missingId;
      }

      id = ViewIds3.confirm;
      TextView confirm = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (confirm == null) {
        break missingId;
      }

      id = ViewIds3.desc;
      AppCompatTextView desc = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (desc == null) {
        break missingId;
      }

      id = ViewIds3.guide_line;
      Guideline guideLine = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guideLine == null) {
        break missingId;
      }

      id = ViewIds3.iv_head;
      AppCompatImageView ivHead = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivHead == null) {
        break missingId;
      }

      id = ViewIds3.space;
      Space space = (Space) ViewBindings.findChildViewById(id, rootView);
      if (space == null) {
        break missingId;
      }

      id = ViewIds3.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // Layout-only views such as view and view_line are still required. Dropping one from the
      // layout makes bind throw.
      id = ViewIds3.view;
      View view = ViewBindings.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      id = ViewIds3.view_line;
      View viewLine = ViewBindings.findChildViewById(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type fails with
      // ClassCastException after all nine children were found.
      return new PakistanDialogConfirmBinding((ConstraintLayout) rootView, cancel, confirm, desc,
          guideLine, ivHead, space, title, view, viewLine);
    }
    // Resolves the failed ID to its package:type/name string, which the exception message ends
    // with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
