/*
 * Binds the pakistan_activity_favorites_entrance layout, exposing its RecyclerView, a TextView and
 * a ViewStub as typed fields. inflate builds the view tree and passes the root to bind. bind
 * resolves the three children by ID and throws if any is absent. The root ConstraintLayout itself
 * also serves as fragmentContent.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class PakistanActivityFavoritesEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddFavouritesType;

  /**
   * Once a ViewStub is inflated, it removes itself from its parent. After that, this reference no
   * longer points to a view that is in the layout.
   */
  @NonNull
  public final ViewStub vStub;

  private PakistanActivityFavoritesEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentContent, @NonNull RecyclerView rvList,
      @NonNull TextView tvAddFavouritesType, @NonNull ViewStub vStub) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.rvList = rvList;
    this.tvAddFavouritesType = tvAddFavouritesType;
    this.vStub = vStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityFavoritesEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityFavoritesEntranceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated view, not the parent, is returned and handed to
    // bind. Attaching happens next and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_activity_favorites_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityFavoritesEntranceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the block leaves it naming the first view
    // that was not found.
    missingId: {
      // Taken from the root before any id is assigned. A wrong root type therefore throws
      // ClassCastException here and never reaches the missing-view path.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = ViewIds.tv_add_favourites_type;
      TextView tvAddFavouritesType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddFavouritesType == null) {
        break missingId;
      }

      id = ViewIds.v_stub;
      ViewStub vStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vStub == null) {
        break missingId;
      }

      // Reached only after rvList, tvAddFavouritesType and vStub were all found.
      return new PakistanActivityFavoritesEntranceBinding((ConstraintLayout) rootView,
          fragmentContent, rvList, tvAddFavouritesType, vStub);
    }
    // The message carries the full resource name of the missing ID, for example one ending in
    // id/v_stub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
