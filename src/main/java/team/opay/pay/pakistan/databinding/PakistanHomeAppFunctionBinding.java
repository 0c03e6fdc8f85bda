/*
 * Binds a layout whose root is itself a RecyclerView. inflate builds it from
 * LayoutIds.pakistan_home_app_function, and bind wraps the root without any child lookups. bind
 * can therefore fail only on a null root or one that is not a RecyclerView.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;

public final class PakistanHomeAppFunctionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, because bind sets both from the root.
   */
  @NonNull
  public final RecyclerView rvAppFunction;

  private PakistanHomeAppFunctionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvAppFunction) {
    this.rootView = rootView;
    this.rvAppFunction = rvAppFunction;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanHomeAppFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanHomeAppFunctionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching to the addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_home_app_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanHomeAppFunctionBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would pass the cast below
    // and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvAppFunction = (RecyclerView) rootView;

    return new PakistanHomeAppFunctionBinding((RecyclerView) rootView, rvAppFunction);
  }
}
