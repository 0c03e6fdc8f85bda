/*
 * Wraps the transfer-purpose dialog layout so callers get typed references to its cancel icon,
 * list, title and divider without looking them up again. Both inflate overloads inflate the layout
 * detached, optionally add it to the parent, then hand its root to bind. bind finds each child by
 * id and fails fast on the first one that is absent. An instance only holds these view references
 * and keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogTransferPurposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private PakistanDialogTransferPurposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull RecyclerView recycleView, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.recycleView = recycleView;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogTransferPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the root without parent layout params and
    // leaves it unattached, so the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogTransferPurposeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately makes inflate return
    // the layout's own root rather than the parent, so bind always receives that root.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_transfer_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogTransferPurposeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below; the return
    // inside is reached only when all four views were found, checked in the order written.
    missingId: {
      id = ViewIds3.iv_cancel;
      ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = ViewIds3.recycle_view;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new PakistanDialogTransferPurposeBinding((ConstraintLayout) rootView, ivCancel,
          recycleView, tvTitle, vLine);
    }
    // id still holds the value assigned just before the failed lookup, so the message names the
    // first absent view. For example, if the icon and list exist but the title does not, it names
    // tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
