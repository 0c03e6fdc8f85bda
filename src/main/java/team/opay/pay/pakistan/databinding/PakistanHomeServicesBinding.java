/*
 * Binds the home services layout, whose root is a RecyclerView. bind checks the root for null and
 * casts it, and the same object then fills both the root and rvServices. Nothing is looked up by
 * id, so the only failures are a null root or a root of another type.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;

public final class PakistanHomeServicesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final RecyclerView rvServices;

  private PakistanHomeServicesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvServices) {
    this.rootView = rootView;
    this.rvServices = rvServices;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanHomeServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanHomeServicesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false means inflate returns the RecyclerView root itself instead of the parent.
    View root = inflater.inflate(LayoutIds.pakistan_home_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanHomeServicesBinding bind(@NonNull View rootView) {
    // Without this check, the cast below would let a null through unnoticed, and a binding holding
    // no views would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView rvServices = (RecyclerView) rootView;

    return new PakistanHomeServicesBinding(rvServices, rvServices);
  }
}
