/*
 * Binds the tvMsg text view of a ConstraintLayout-rooted layout, either by inflating that layout
 * or by wrapping an existing view. Both inflate overloads end in bind, which does a single lookup
 * and throws with the id's resource name when the text view is absent.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanBubbleMsgPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMsg;

  private PakistanBubbleMsgPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanBubbleMsgPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanBubbleMsgPopBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(LayoutIds.pakistan_bubble_msg_pop, parent, false);
    // parent must be non-null whenever attachToParent is true; the one-argument overload avoids
    // this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanBubbleMsgPopBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in `id`.
    int id;
    missingId: {
      id = ViewIds3.tv_msg;
      // A view of a different type under tv_msg throws ClassCastException here rather than the
      // missing-view error.
      AppCompatTextView tvMsg = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMsg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new PakistanBubbleMsgPopBinding((ConstraintLayout) rootView, tvMsg);
    }
    // Reached only when tv_msg was not found; its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
