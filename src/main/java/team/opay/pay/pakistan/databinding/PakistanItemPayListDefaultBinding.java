/*
 * Binds a layout whose ConstraintLayout root holds one required RecyclerView. bind stores the root
 * both as the root and as constraintBalance, so getRoot and that field are the same object. It
 * then looks up methodList and throws with its resource name if it is absent.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanItemPayListDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBalance;

  @NonNull
  public final RecyclerView methodList;

  private PakistanItemPayListDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBalance, @NonNull RecyclerView methodList) {
    this.rootView = rootView;
    this.constraintBalance = constraintBalance;
    this.methodList = methodList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemPayListDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemPayListDefaultBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params from that parent while
    // still returning the layout root itself, which bind expects.
    View root = inflater.inflate(LayoutIds.pakistan_item_pay_list_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemPayListDefaultBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, so a root of another type throws ClassCastException
    // before methodList is searched.
    ConstraintLayout constraintBalance = (ConstraintLayout) rootView;

    int id = ViewIds3.methodList;
    RecyclerView methodList = ViewBindings.findChildViewById(id, rootView);
    // With only one lookup, no labeled block is needed: the failing id is already in id.
    if (methodList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PakistanItemPayListDefaultBinding((ConstraintLayout) rootView, constraintBalance,
        methodList);
  }
}
