/*
 * Binds the home recommend layout, whose root view is itself a RecyclerView. bind checks for null
 * and casts the root, which then serves both as getRoot and as rvHomeRecommend. No child lookups
 * take place, so the only failures are a null root or a root that is not a RecyclerView.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;

public final class PakistanHomeRecommendBinding implements ViewBinding {
  /**
   * Refers to the same object as rvHomeRecommend.
   */
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvHomeRecommend;

  private PakistanHomeRecommendBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvHomeRecommend) {
    this.rootView = rootView;
    this.rvHomeRecommend = rvHomeRecommend;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanHomeRecommendBinding bind(@NonNull View rootView) {
    // Needed because the cast below would let a null pass through unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so no findChildViewById call is involved.
    RecyclerView rvHomeRecommend = (RecyclerView) rootView;

    // The same instance is passed twice, so getRoot() == rvHomeRecommend holds for every binding
    // built here.
    return new PakistanHomeRecommendBinding(rvHomeRecommend, rvHomeRecommend);
  }
}
