/*
 * Binds the top variant of a configuration item, holding the root and a nested
 * PakistanConfigBusinessItemBinding for the v_content child. inflate builds the tree and relies on
 * bind. bind finds v_content, delegates that subtree to the nested bind, and constructs the
 * wrapper from both.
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

public final class PakistanTransferConfigItemTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PakistanConfigBusinessItemBinding vContent;

  private PakistanTransferConfigItemTopBinding(@NonNull ConstraintLayout rootView,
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
  public static PakistanTransferConfigItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanTransferConfigItemTopBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent contributes layout parameters but no attachment. The check
    // below adds the root to parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_transfer_config_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanTransferConfigItemTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds3.v_content;
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }
      // The nested binding is created from the v_content subtree alone. Its inner views are looked
      // up by that bind call rather than in this method.
      PakistanConfigBusinessItemBinding binding_vContent = PakistanConfigBusinessItemBinding.bind(vContent);

      return new PakistanTransferConfigItemTopBinding((ConstraintLayout) rootView, binding_vContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
