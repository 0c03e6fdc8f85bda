/*
 * Binds the middle variant of a configuration item, which wraps one nested
 * PakistanConfigBusinessItemBinding found under v_content. Both inflate overloads end in bind.
 * bind locates v_content, passes that subtree to the nested bind, and pairs the nested result with
 * the root.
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

public final class PakistanTransferConfigItemMiddleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PakistanConfigBusinessItemBinding vContent;

  private PakistanTransferConfigItemMiddleBinding(@NonNull ConstraintLayout rootView,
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
  public static PakistanTransferConfigItemMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanTransferConfigItemMiddleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is given for layout parameters only. The addView below attaches the root when asked,
    // and it needs parent to be non-null in that case.
    View root = inflater.inflate(LayoutIds.pakistan_transfer_config_item_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanTransferConfigItemMiddleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds3.v_content;
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }
      // This method checks only that v_content exists. The views inside it are resolved by the
      // nested bind call on that subtree, not by lookups here.
      PakistanConfigBusinessItemBinding binding_vContent = PakistanConfigBusinessItemBinding.bind(vContent);

      return new PakistanTransferConfigItemMiddleBinding((ConstraintLayout) rootView, binding_vContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
