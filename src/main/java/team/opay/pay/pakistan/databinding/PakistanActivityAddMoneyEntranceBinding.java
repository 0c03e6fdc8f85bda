/*
 * Binds the add-money entrance layout, whose root ConstraintLayout holds a RecyclerView and a
 * ViewStub. inflate inflates the layout and passes the root to bind. bind checks two ids in order
 * and either builds the holder or throws a NullPointerException that names the first absent id.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityAddMoneyEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds the stub itself; inflating the stub later replaces it in the hierarchy, so this field
   * then no longer refers to a view in the tree.
   */
  @NonNull
  public final ViewStub vStub;

  private PakistanActivityAddMoneyEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentContent, @NonNull RecyclerView rvList,
      @NonNull ViewStub vStub) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.rvList = rvList;
    this.vStub = vStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityAddMoneyEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityAddMoneyEntranceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, when asked for, happens next and
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_activity_add_money_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityAddMoneyEntranceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast of the root itself, done before any lookup, so a root of another class fails here
      // with ClassCastException.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds3.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvList == null) {
        break missingId;
      }

      id = ViewIds3.v_stub;
      ViewStub vStub = (ViewStub) ViewBindings.findChildViewById(id, rootView);
      if (vStub == null) {
        break missingId;
      }

      return new PakistanActivityAddMoneyEntranceBinding((ConstraintLayout) rootView,
          fragmentContent, rvList, vStub);
    }
    // id still holds the lookup that failed, the rvList or v_stub id, when control leaves the
    // labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
