/*
 * Wraps a layout whose root is itself a MarqueeView with no other bound children, so binding is a
 * null check and a cast of the root.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import team.opay.pay.pakistan.widget.MarqueeView;

import unnamed.LayoutIds;

public final class PakistanViewMarqueeContentBinding implements ViewBinding {
  @NonNull
  private final MarqueeView rootView;

  private PakistanViewMarqueeContentBinding(@NonNull MarqueeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MarqueeView getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanViewMarqueeContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MarqueeView fails here with a ClassCastException.
    return new PakistanViewMarqueeContentBinding((MarqueeView) rootView);
  }

  @NonNull
  public static PakistanViewMarqueeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanViewMarqueeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves the parent to supply only layout parameters; with attachToParent true
    // the view is added by hand, so the parent must then be non-null.
    View root = inflater.inflate(LayoutIds.pakistan_view_marquee_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
