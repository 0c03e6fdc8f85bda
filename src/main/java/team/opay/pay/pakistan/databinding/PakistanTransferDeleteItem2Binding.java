/*
 * Wraps a delete item whose layout needs no child lookups: bind only casts the given view and
 * stores it twice. The field root and getRoot therefore return the same ConstraintLayout. inflate
 * reaches the same result by inflating the delete item layout first.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;

public final class PakistanTransferDeleteItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  private PakistanTransferDeleteItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanTransferDeleteItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanTransferDeleteItem2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_transfer_delete_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanTransferDeleteItem2Binding bind(@NonNull View rootView) {
    // A null view is rejected up front with a NullPointerException whose message is the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException. No resource id is involved, so
    // there is no missing-view message.
    ConstraintLayout root = (ConstraintLayout) rootView;

    return new PakistanTransferDeleteItem2Binding((ConstraintLayout) rootView, root);
  }
}
