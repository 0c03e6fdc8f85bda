/*
 * Binds the error layout, exposing its description text, refresh button and icon along with the
 * root container. Both inflate overloads inflate the layout detached, optionally add it to the
 * parent, and pass the root to bind. bind treats the root itself as clTradeDetailError, then looks
 * up the three children in order and throws on the first absent.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is the same object as the root view, not a child found by id, so it cannot be
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout clTradeDetailError;

  @NonNull
  public final AppCompatTextView errorDesc;

  @NonNull
  public final MaterialButton errorRefresh;

  @NonNull
  public final AppCompatImageView icon;

  private PakistanErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTradeDetailError, @NonNull AppCompatTextView errorDesc,
      @NonNull MaterialButton errorRefresh, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.clTradeDetailError = clTradeDetailError;
    this.errorDesc = errorDesc;
    this.errorRefresh = errorRefresh;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the return value is the layout root; addView attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanErrorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // No lookup is needed because this view is the root. If the root is not a ConstraintLayout,
      // ClassCastException is thrown here before any child is checked.
      ConstraintLayout clTradeDetailError = (ConstraintLayout) rootView;

      // Children are checked in the order error_desc, error_refresh, icon; the first null breaks
      // out to the error path.
      id = ViewIds3.error_desc;
      AppCompatTextView errorDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorDesc == null) {
        break missingId;
      }

      id = ViewIds3.error_refresh;
      MaterialButton errorRefresh = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (errorRefresh == null) {
        break missingId;
      }

      id = ViewIds3.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as clTradeDetailError, so both getters
      // yield the same view.
      return new PakistanErrorLayoutBinding((ConstraintLayout) rootView, clTradeDetailError,
          errorDesc, errorRefresh, icon);
    }
    // id holds the id of the lookup that failed. For example, if error_desc is found but
    // error_refresh is not, the message names error_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
