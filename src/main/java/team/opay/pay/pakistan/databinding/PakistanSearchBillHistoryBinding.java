/*
 * Binds a constraint layout holding a delete icon, an operator group, a recycler view and three
 * text views. The inflate methods create the layout and pass it to bind, or callers bind a view
 * they already have. bind resolves six children by id in declaration order and throws with the
 * first missing id's resource name. The root is cast only after every lookup succeeds.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanSearchBillHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * A constraint-layout helper that controls other views through their ids; here it is found only
   * as a direct child, like the other fields.
   */
  @NonNull
  public final Group operatorGroup;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvTitle;

  private PakistanSearchBillHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull Group operatorGroup, @NonNull RecyclerView recycleView,
      @NonNull TextView tvDeleteAll, @NonNull TextView tvDown, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.operatorGroup = operatorGroup;
    this.recycleView = recycleView;
    this.tvDeleteAll = tvDeleteAll;
    this.tvDown = tvDown;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanSearchBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanSearchBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view only when asked, so the layout params come from parent
    // in both cases. A true flag with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.pakistan_search_bill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanSearchBillHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block with id set to the failing child. For example, if
    // iv_delete, operatorGroup and recycleView are found but tv_delete_all is not, tv_delete_all's
    // id is reported and tv_down and tv_title are never looked up.
    missingId: {
      id = ViewIds3.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = ViewIds3.operatorGroup;
      Group operatorGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (operatorGroup == null) {
        break missingId;
      }

      id = ViewIds3.recycleView;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = ViewIds3.tv_delete_all;
      TextView tvDeleteAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = ViewIds3.tv_down;
      TextView tvDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only here, so a non-ConstraintLayout root passes all six lookups and
      // then throws ClassCastException.
      return new PakistanSearchBillHistoryBinding((ConstraintLayout) rootView, ivDelete,
          operatorGroup, recycleView, tvDeleteAll, tvDown, tvTitle);
    }
    // Resolves the failing id to its resource name so the exception message can name the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
