/*
 * Binds the common prompt dialog layout to typed fields. inflate creates the views and passes the
 * root to bind. bind resolves three text views and a line view by ID before calling the private
 * constructor. A missing child aborts binding with a NullPointerException carrying that child's
 * resource name.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogCommonPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private PakistanDialogCommonPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvOk, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogCommonPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the result is a detached root that the caller must add
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogCommonPromptBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here. Adding to it happens afterwards, and only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_common_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogCommonPromptBinding bind(@NonNull View rootView) {
    int id;
    // After a null lookup, the break leaves id set to the failing ID. The code after the block
    // turns that ID into the error message.
    missingId: {
      id = ViewIds3.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds3.tv_ok;
      TextView tvOk = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvOk == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.v_line;
      View vLine = ViewBindings.findChildViewById(id, rootView);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must itself be a ConstraintLayout
      // or the cast throws.
      return new PakistanDialogCommonPromptBinding((ConstraintLayout) rootView, tvContent, tvOk,
          tvTitle, vLine);
    }
    // The resource name is looked up from the root's own Resources, so the ID has to exist there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
