/*
 * Binds a layout that is inflated directly into a caller-supplied container rather than into a new
 * root. There are two steps: inflate adds the layout's views into parent and then calls bind on
 * that parent, or bind can be called on a container that already holds them. bind finds four
 * children by id and throws with the first missing id's resource name.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanRecentlyPhonePopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView phoneRecycleView;

  @NonNull
  public final AppCompatTextView tvDeleteAll;

  private PakistanRecentlyPhonePopBinding(@NonNull View rootView, @NonNull View bg,
      @NonNull View emptyView, @NonNull RecyclerView phoneRecycleView,
      @NonNull AppCompatTextView tvDeleteAll) {
    this.rootView = rootView;
    this.bg = bg;
    this.emptyView = emptyView;
    this.phoneRecycleView = phoneRecycleView;
    this.tvDeleteAll = tvDeleteAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns whatever view bind received, which after inflate is the caller's parent, not a view
    // created here.
    return rootView;
  }

  @NonNull
  public static PakistanRecentlyPhonePopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks for null explicitly despite the annotation, so a null parent fails here with the
    // message "parent" instead of later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent and its return value is
    // ignored. bind then searches parent itself, so parent must not already hold other views with
    // these ids.
    inflater.inflate(LayoutIds.pakistan_recently_phone_pop, parent);
    return bind(parent);
  }

  @NonNull
  public static PakistanRecentlyPhonePopBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is bg, emptyView, the recycler view, then tvDeleteAll. The first null
    // leaves id on that child's id and skips the rest.
    missingId: {
      id = ViewIds3.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = ViewIds3.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds3.phone_recycle_view;
      RecyclerView phoneRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (phoneRecycleView == null) {
        break missingId;
      }

      id = ViewIds3.tvDeleteAll;
      AppCompatTextView tvDeleteAll = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, so any container type works as the root.
      return new PakistanRecentlyPhonePopBinding(rootView, bg, emptyView, phoneRecycleView,
          tvDeleteAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
