/*
 * Wraps a layout holding one RecyclerView; bind looks it up by id and throws a
 * NullPointerException naming the id if it is absent. Both inflate overloads produce a detached
 * root and attach it only on request.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanSelectBankHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child; its adapter and layout manager are not set in this class and must be supplied
   * by the caller.
   */
  @NonNull
  public final RecyclerView rvHot;

  private PakistanSelectBankHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHot) {
    this.rootView = rootView;
    this.rvHot = rvHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanSelectBankHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanSelectBankHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; attaching happens below if asked,
    // and parent must then be non-null.
    View root = inflater.inflate(LayoutIds.pakistan_select_bank_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanSelectBankHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds3.rvHot;
      RecyclerView rvHot = (RecyclerView) ViewBindings.findChildView(id, rootView);
      if (rvHot == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout must use one at its top.
      return new PakistanSelectBankHotBinding((ConstraintLayout) rootView, rvHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
