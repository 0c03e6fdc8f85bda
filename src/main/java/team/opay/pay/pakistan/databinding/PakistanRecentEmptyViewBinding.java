/*
 * Fills a caller-supplied parent with the pakistan_recent_empty_view layout and binds btnRefresh,
 * iv_empty_icon and tv_empty from it. Unlike the other bindings here, the parent becomes the root.
 * inflate attaches the layout's content into parent and bind searches parent, so getRoot returns
 * that parent. There is no parentless inflate.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanRecentEmptyViewBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent was given, not a fixed layout type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final TextView tvEmpty;

  private PakistanRecentEmptyViewBinding(@NonNull View rootView,
      @NonNull MaterialButton btnRefresh, @NonNull ImageView ivEmptyIcon,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivEmptyIcon = ivEmptyIcon;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanRecentEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. Its return value is
    // ignored because bind works from parent.
    inflater.inflate(LayoutIds.pakistan_recent_empty_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PakistanRecentEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = ViewIds3.btnRefresh;
      MaterialButton btnRefresh = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = ViewIds3.iv_empty_icon;
      ImageView ivEmptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = ViewIds3.tv_empty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type can serve as root here.
      return new PakistanRecentEmptyViewBinding(rootView, btnRefresh, ivEmptyIcon, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
