/*
 * Binds the favourites list layout. inflate builds the view tree and passes it to bind. bind looks
 * up an empty-state view, two RecyclerViews, an included search layout and a text view by id. The
 * search layout's view is handed to PakistanItemSearchViewBinding.bind, so this binding holds a
 * nested binding object for it rather than a raw view. A missing id ends in a NullPointerException
 * naming it; otherwise a complete binding is returned.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import team.opay.pay.pakistan.widget.PakistanEmptyView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityMineFavoritesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PakistanEmptyView emptyV;

  @NonNull
  public final RecyclerView rvMineFavoritesFilter;

  @NonNull
  public final RecyclerView rvMineFavoritesList;

  /**
   * A nested binding rather than a view. Children of the included layout are reached through this
   * object instead of through fields of this class.
   */
  @NonNull
  public final PakistanItemSearchViewBinding searchLayout;

  @NonNull
  public final AppCompatTextView tvAddFavourites;

  private PakistanActivityMineFavoritesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PakistanEmptyView emptyV, @NonNull RecyclerView rvMineFavoritesFilter,
      @NonNull RecyclerView rvMineFavoritesList, @NonNull PakistanItemSearchViewBinding searchLayout,
      @NonNull AppCompatTextView tvAddFavourites) {
    this.rootView = rootView;
    this.emptyV = emptyV;
    this.rvMineFavoritesFilter = rvMineFavoritesFilter;
    this.rvMineFavoritesList = rvMineFavoritesList;
    this.searchLayout = searchLayout;
    this.tvAddFavourites = tvAddFavourites;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityMineFavoritesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only, because inflation uses attachToRoot false. Attaching is
   * done manually afterwards and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static PakistanActivityMineFavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_activity_mine_favorites_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityMineFavoritesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order and stop at the first miss; id always holds the resource most
      // recently searched for, which the message after the block reports.
      id = ViewIds3.empty_v;
      PakistanEmptyView emptyV = (PakistanEmptyView) ViewBindings.findChildViewById(id, rootView);
      if (emptyV == null) {
        break missingId;
      }

      id = ViewIds3.rv_mine_favorites_filter;
      RecyclerView rvMineFavoritesFilter = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvMineFavoritesFilter == null) {
        break missingId;
      }

      id = ViewIds3.rv_mine_favorites_list;
      RecyclerView rvMineFavoritesList = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvMineFavoritesList == null) {
        break missingId;
      }

      // The included layout is first found as a plain View by its id, so a missing include takes
      // the same missing-id path as the other lookups.
      id = ViewIds3.searchLayout;
      View searchLayout = ViewBindings.findChildViewById(id, rootView);
      if (searchLayout == null) {
        break missingId;
      }
      // The nested binding is built here, before tv_add_favourites is checked, so it is created
      // even when that later lookup fails and the result is discarded. Any exception thrown inside
      // the nested bind propagates from this call, not through the missing-id path below.
      PakistanItemSearchViewBinding binding_searchLayout = PakistanItemSearchViewBinding.bind(searchLayout);

      id = ViewIds3.tv_add_favourites;
      AppCompatTextView tvAddFavourites = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvAddFavourites == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new PakistanActivityMineFavoritesListBinding((ConstraintLayout) rootView, emptyV,
          rvMineFavoritesFilter, rvMineFavoritesList, binding_searchLayout, tvAddFavourites);
    }
    // Reached only through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
