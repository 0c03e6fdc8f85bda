/*
 * Binds the pakistan_contact_opay_item layout, a ConstraintLayout holding a RecyclerView and two
 * text views. bind looks the three children up by id, stops at the first one missing and throws
 * with its name; otherwise it wraps them with the root. inflate creates the view tree and hands it
 * to bind.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanContactOpayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  private PakistanContactOpayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHot, @NonNull TextView tvClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvHot = rvHot;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanContactOpayItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a view is absent the break carries that id out. The
    // order is rvHot, tv_close, tvTitle; for example, a missing tv_close reports tv_close.
    missingId: {
      id = ViewIds3.rvHot;
      RecyclerView rvHot = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = ViewIds3.tv_close;
      TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = ViewIds3.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all three found; the root cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new PakistanContactOpayItemBinding((ConstraintLayout) rootView, rvHot, tvClose,
          tvTitle);
    }
    // Turns the numeric id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanContactOpayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanContactOpayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the item root, not the parent, is bound; addView attaches it when
    // asked.
    View root = inflater.inflate(LayoutIds.pakistan_contact_opay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
