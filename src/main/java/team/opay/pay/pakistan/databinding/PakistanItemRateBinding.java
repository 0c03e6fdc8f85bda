/*
 * Binds the rate item layout, whose root is itself an AppCompatTextView. No child lookup is
 * needed: bind checks the root for null and exposes it both through getRoot and as btTab.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.LayoutIds;

public final class PakistanItemRateBinding implements ViewBinding {
  @NonNull private final AppCompatTextView rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull public final AppCompatTextView btTab;

  private PakistanItemRateBinding(@NonNull AppCompatTextView rootView,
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
  public static PakistanItemRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemRateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_item_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemRateBinding bind(@NonNull View rootView) {
    // The only failure case for a missing view here is a null root, since nothing is searched by
    // ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the inflated root is not an AppCompatTextView.
    AppCompatTextView btTab = (AppCompatTextView) rootView;

    return new PakistanItemRateBinding((AppCompatTextView) rootView, btTab);
  }
}
