/*
 * Binds the bottom variant of a configuration item, whose one required child, v_content, is itself
 * bound as a nested PakistanConfigBusinessItemBinding. inflate builds the tree and calls bind.
 * bind finds v_content, builds the nested binding from that subtree, and wraps the result together
 * with the root.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanTransferConfigItemBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PakistanConfigBusinessItemBinding vContent;

  private PakistanTransferConfigItemBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull PakistanConfigBusinessItemBinding vContent) {
    this.rootView = rootView;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanTransferConfigItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanTransferConfigItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred, so layout parameters come from parent while addView below attaches
    // only on request. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_transfer_config_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanTransferConfigItemBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds3.v_content;
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }
      // Only the presence of v_content is checked in this method. The nested binding is built from
      // that subtree by its own bind method, and the result is stored as vContent.
      PakistanConfigBusinessItemBinding binding_vContent = PakistanConfigBusinessItemBinding.bind(vContent);

      return new PakistanTransferConfigItemBottomBinding((ConstraintLayout) rootView, binding_vContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
