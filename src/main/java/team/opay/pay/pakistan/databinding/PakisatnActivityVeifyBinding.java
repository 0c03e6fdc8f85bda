/*
 * Wraps the verification layout, whose root FrameLayout doubles as the fragment container. bind
 * therefore performs no child lookups and only checks and casts the root.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import unnamed.LayoutIds;

public final class PakisatnActivityVeifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  private PakisatnActivityVeifyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContent) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakisatnActivityVeifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakisatnActivityVeifyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakisatn_activity_veify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakisatnActivityVeifyBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard on the view passed in. A root that is
    // not a FrameLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView, so the two fields are aliases of one view.
    FrameLayout fragmentContent = (FrameLayout) rootView;

    return new PakisatnActivityVeifyBinding((FrameLayout) rootView, fragmentContent);
  }
}
