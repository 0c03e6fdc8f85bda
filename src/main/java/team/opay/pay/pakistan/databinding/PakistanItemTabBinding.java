/*
 * Wraps a layout whose root is itself the only bound view. inflate creates the view and bind
 * checks and casts it, and the same AppCompatTextView instance is stored as both the root and
 * btTab, so any change made through one is seen through the other.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.LayoutIds;

public final class PakistanItemTabBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView btTab;

  private PakistanItemTabBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView btTab) {
    this.rootView = rootView;
    this.btTab = btTab;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemTabBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with the parameter name as the message, instead of failing
    // later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatTextView, because no child lookup
    // happens here.
    AppCompatTextView btTab = (AppCompatTextView) rootView;

    return new PakistanItemTabBinding(btTab, btTab);
  }

  @NonNull
  public static PakistanItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
