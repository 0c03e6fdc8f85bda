/*
 * Wraps the pakistan_activity_card_manager layout, whose root is a RecyclerView exposed as
 * recycleView, so getRoot() and recycleView are the same object. inflate builds the view and hands
 * it to bind. bind does no child lookups and only checks for null and casts the root.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;

public final class PakistanActivityCardManagerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycleView;

  private PakistanActivityCardManagerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityCardManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_activity_card_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityCardManagerBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message rootView, ahead of the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must itself be a RecyclerView; any other root type throws ClassCastException
    // here.
    RecyclerView recycleView = (RecyclerView) rootView;

    return new PakistanActivityCardManagerBinding((RecyclerView) rootView, recycleView);
  }
}
