/*
 * Binds a layout that is inflated straight into a caller's container instead of returning a root
 * of its own. inflate demands a parent, adds the layout's content into it, then runs bind on that
 * parent, so the binding's root is the parent. bind looks up five children in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanSelectRechargeServiceBinding implements ViewBinding {
  /**
   * Held as a plain View with no cast, because it is whatever container the caller passed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatImageView triangleUp;

  private PakistanSelectRechargeServiceBinding(@NonNull View rootView, @NonNull View bg,
      @NonNull View emptyView, @NonNull RecyclerView recycleView, @NonNull Space space,
      @NonNull AppCompatImageView triangleUp) {
    this.rootView = rootView;
    this.bg = bg;
    this.emptyView = emptyView;
    this.recycleView = recycleView;
    this.space = space;
    this.triangleUp = triangleUp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanSelectRechargeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull mark is not enforced at runtime, so this check fails fast before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the content goes into parent here
    // and no separate addView is needed.
    inflater.inflate(LayoutIds.pakistan_select_recharge_service, parent);
    return bind(parent);
  }

  @NonNull
  public static PakistanSelectRechargeServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds3.bg;
      View bg = ViewBindings.findChildView(id, rootView);
      if (bg == null) {
        break missingId;
      }

      id = ViewIds3.emptyView;
      View emptyView = ViewBindings.findChildView(id, rootView);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds3.recycle_view;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildView(id, rootView);
      if (recycleView == null) {
        break missingId;
      }

      id = ViewIds3.space;
      // This is the androidx.legacy Space; a different Space class declared in the layout would
      // fail this cast.
      Space space = (Space) ViewBindings.findChildView(id, rootView);
      if (space == null) {
        break missingId;
      }

      id = ViewIds3.triangle_up;
      AppCompatImageView triangleUp = (AppCompatImageView) ViewBindings.findChildView(id, rootView);
      if (triangleUp == null) {
        break missingId;
      }

      return new PakistanSelectRechargeServiceBinding(rootView, bg, emptyView, recycleView, space,
          triangleUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
