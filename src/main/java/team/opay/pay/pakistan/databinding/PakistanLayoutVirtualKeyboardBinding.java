/*
 * Gives typed access to the views of the pakistan_layout_virtual_keyboard layout: a GridView, a
 * back image inside a back container, two line views and the RelativeLayout root. inflate builds
 * the tree and calls bind; bind can also take an existing tree. bind looks up five children by id
 * in a fixed order and builds the instance only if all of them are present. Otherwise it throws an
 * exception naming the first missing id. Unlike the guide bindings, no public field here refers to
 * the root.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

/**
 * A view binding class for the layout named
 * {@code layout/pakistan_layout_virtual_keyboard}.
 */
public final class PakistanLayoutVirtualKeyboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gvKeybord;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final View line;

  @NonNull
  public final View viewLine;

  /**
   * Called only from bind once all five views are found, so every field is set.
   */
  private PakistanLayoutVirtualKeyboardBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gvKeybord, @NonNull ImageView imgBack,
      @NonNull RelativeLayout layoutBack, @NonNull View line, @NonNull View viewLine) {
    this.rootView = rootView;
    this.gvKeybord = gvKeybord;
    this.imgBack = imgBack;
    this.layoutBack = layoutBack;
    this.line = line;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanLayoutVirtualKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanLayoutVirtualKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout attributes, while attaching is done by the addView below. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_layout_virtual_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanLayoutVirtualKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the view that was missing. For example, if
    // only view_line is absent, the four earlier lookups succeed and the error names view_line.
    missingId: {
      id = ViewIds3.gv_keybord;
      GridView gvKeybord = (GridView) ViewBindings.findChildViewById(id, rootView);
      if (gvKeybord == null) {
        break missingId;
      }

      id = ViewIds3.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = ViewIds3.layoutBack;
      RelativeLayout layoutBack = (RelativeLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutBack == null) {
        break missingId;
      }

      id = ViewIds3.line;
      // line and viewLine are plain Views, so they are stored without a cast.
      View line = ViewBindings.findChildViewById(id, rootView);
      if (line == null) {
        break missingId;
      }

      id = ViewIds3.view_line;
      View viewLine = ViewBindings.findChildViewById(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. A root of another type fails with
      // ClassCastException after all five lookups have passed.
      return new PakistanLayoutVirtualKeyboardBinding((RelativeLayout) rootView, gvKeybord, imgBack,
          layoutBack, line, viewLine);
    }
    // Only a break reaches this line, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
