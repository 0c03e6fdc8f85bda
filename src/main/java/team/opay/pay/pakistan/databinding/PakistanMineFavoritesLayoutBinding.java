/*
 * Binds the favorites section, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. inflate adds the layout's content to parent and then
 * binds against parent itself, so getRoot returns that parent. bind looks up the recycler view,
 * the empty-state text, the left title and the right operator text in that order. It throws a
 * NullPointerException naming the first one missing.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanMineFavoritesLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view was passed to bind, which for inflate is the
   * parent group.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightOperator;

  private PakistanMineFavoritesLayoutBinding(@NonNull View rootView,
      @NonNull RecyclerView recycleView, @NonNull TextView tvEmptyDesc,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvRightOperator) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightOperator = tvRightOperator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanMineFavoritesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException carrying the text "parent",
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated content to the non-null
    // parent. The children therefore become descendants of parent, and bind(parent) can find them
    // by id.
    inflater.inflate(LayoutIds.pakistan_mine_favorites_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PakistanMineFavoritesLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds3.recycle_view;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (recycleView == null) {
        break missingId;
      }

      id = ViewIds3.tv_empty_desc;
      TextView tvEmptyDesc = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = ViewIds3.tv_left_title;
      TextView tvLeftTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_right_operator;
      TextView tvRightOperator = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvRightOperator == null) {
        break missingId;
      }

      return new PakistanMineFavoritesLayoutBinding(rootView, recycleView, tvEmptyDesc,
          tvLeftTitle, tvRightOperator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
