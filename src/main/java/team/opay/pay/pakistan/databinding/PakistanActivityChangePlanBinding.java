/*
 * Wraps the layout LayoutIds.pakistan_activity_change_plan in typed fields. inflate creates the
 * view tree and passes its root to bind, which checks for the single required child list and
 * stores it with the root. The root is stored twice, as rootView and as fragmentContent, so both
 * fields refer to the same ConstraintLayout object.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityChangePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final RecyclerView rvList;

  private PakistanActivityChangePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentContent, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityChangePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityChangePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_activity_change_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityChangePlanBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // fragmentContent is the root itself rather than a child lookup, so it needs no null check.
      // A root of another type throws ClassCastException here, before any id is looked up.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds3.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new PakistanActivityChangePlanBinding((ConstraintLayout) rootView, fragmentContent,
          rvList);
    }
    // Reached only when rvList is missing, so id here always equals ViewIds3.rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
