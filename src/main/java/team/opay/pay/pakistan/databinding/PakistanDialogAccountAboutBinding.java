/*
 * Binds the pakistan_dialog_account_about layout to a typed holder with a close image, description
 * and title texts, and two plain views. inflate builds the tree from the layout resource,
 * optionally adds it to a parent, and hands the root to bind. bind finds each child by id in a
 * fixed order. It either returns one instance holding them with the root, or throws a
 * NullPointerException naming the first id it could not find.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogAccountAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewBg and viewTop are typed as plain View, so bind checks only that a view with each id
   * exists, not its class.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewTop;

  private PakistanDialogAccountAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull AppCompatTextView tvDesc,
      @NonNull TextView tvTitle, @NonNull View viewBg, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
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
  public static PakistanDialogAccountAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout parameters; attaching, if asked, happens by addView
   * afterwards and then needs a non-null parent. Either way bind gets the inflated root.
   */
  @NonNull
  public static PakistanDialogAccountAboutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_dialog_account_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogAccountAboutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The ids ivDialogClose and tvDesc are camel-cased while the rest use underscores; each must
    // match the layout's id exactly as written. A failed lookup breaks out with id still set to
    // it.
    missingId: {
      id = ViewIds3.ivDialogClose;
      ImageView ivDialogClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = ViewIds3.tvDesc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.view_bg;
      // No cast here, so a view of any class with this id is accepted.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = ViewIds3.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new PakistanDialogAccountAboutBinding((ConstraintLayout) rootView, ivDialogClose,
          tvDesc, tvTitle, viewBg, viewTop);
    }
    // The message carries the resource name of the last id tried, which is the one that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
