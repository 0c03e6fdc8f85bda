/*
 * Binds the empty-state layout, whose image, refresh button, description and empty-text views are
 * inflated straight into a caller-supplied parent. inflate requires that parent, adds the layout's
 * children to it, and binds against the parent, so getRoot() returns the parent. bind checks the
 * four children in a fixed order and throws on the first one absent.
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
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanEmptyViewBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view from the layout, so it is typed as plain
   * View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final MaterialButton refreshButton;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmpty;

  private PakistanEmptyViewBinding(@NonNull View rootView, @NonNull ImageView ivEmpty,
      @NonNull MaterialButton refreshButton, @NonNull TextView tvDesc, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.refreshButton = refreshButton;
    this.tvDesc = tvDesc;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a named exception because the annotation alone does not stop a null parent at run
    // time, and the layout has no root to return on its own.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes this two-argument inflate attach the layout's children directly to
    // parent.
    inflater.inflate(LayoutIds.pakistan_empty_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PakistanEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookup order is iv_empty, refresh_button, tv_desc, tv_empty. For example, if only the
    // button and tv_empty are absent, the error names refresh_button.
    missingId: {
      id = ViewIds3.iv_empty;
      ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = ViewIds3.refresh_button;
      MaterialButton refreshButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = ViewIds3.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds3.tv_empty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // No cast on rootView, so the root may be any View type.
      return new PakistanEmptyViewBinding(rootView, ivEmpty, refreshButton, tvDesc, tvEmpty);
    }
    // id still holds the id of the failed lookup, which the exception message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
