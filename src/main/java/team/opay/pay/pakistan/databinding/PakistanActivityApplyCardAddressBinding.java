/*
 * Exposes the views of the layout LayoutIds.pakistan_activity_apply_card_address as typed fields.
 * inflate builds that layout and passes its root to bind. bind checks the three required children
 * in order and throws on the first one that is absent, so an instance is only ever built with all
 * fields set. The root, a ConstraintLayout, doubles as fragmentContent.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanActivityApplyCardAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final RecyclerView recyclerContainer;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView tvBottomTips;

  private PakistanActivityApplyCardAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentContent, @NonNull RecyclerView recyclerContainer,
      @NonNull MaterialButton submitButton, @NonNull TextView tvBottomTips) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.recyclerContainer = recyclerContainer;
    this.submitButton = submitButton;
    this.tvBottomTips = tvBottomTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityApplyCardAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityApplyCardAddressBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching, when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_activity_apply_card_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityApplyCardAddressBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    missingId: {
      // Taken from the root itself before any lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException here, ahead of any missing-view error.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds3.recycler_container;
      // Order decides the message: if recycler_container and submit_button are both absent, the
      // error names recycler_container.
      RecyclerView recyclerContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      id = ViewIds3.submit_button;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds3.tv_bottom_tips;
      TextView tvBottomTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      return new PakistanActivityApplyCardAddressBinding((ConstraintLayout) rootView,
          fragmentContent, recyclerContainer, submitButton, tvBottomTips);
    }
    // Only reached through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
