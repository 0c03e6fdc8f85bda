/*
 * Binds LayoutIds.pakistan_fragment_trans_contact to three typed child views, a
 * PakistanRecentEmptyView, a RecyclerViewAtViewPager2 and a PulseLoaderView, with the root
 * ConstraintLayout returned by getRoot. Every instance is created through bind. bind fetches
 * emptyView, rv_contact and v_loading in that order and throws a NullPointerException naming the
 * first id that returns null.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import team.opay.pay.pakistan.widget.PakistanRecentEmptyView;
import team.opay.pay.pakistan.widget.PulseLoaderView;
import team.opay.pay.pakistan.widget.RecyclerViewAtViewPager2;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanFragmentTransContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PakistanRecentEmptyView emptyView;

  @NonNull
  public final RecyclerViewAtViewPager2 rvContact;

  @NonNull
  public final PulseLoaderView vLoading;

  private PakistanFragmentTransContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull PakistanRecentEmptyView emptyView, @NonNull RecyclerViewAtViewPager2 rvContact,
      @NonNull PulseLoaderView vLoading) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvContact = rvContact;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentTransContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentTransContactBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_fragment_trans_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentTransContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses ViewIds3.emptyView, not ViewIds3.empty_view as
      // PakistanFragmentTransBankContactBinding does, so the layout must declare the id under this
      // exact name.
      id = ViewIds3.emptyView;
      PakistanRecentEmptyView emptyView = (PakistanRecentEmptyView) ViewBindings.findChildViewById(id, rootView);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds3.rv_contact;
      // The cast expects the layout to declare this custom class; a plain RecyclerView at
      // rv_contact would pass the null check but fail here with ClassCastException.
      RecyclerViewAtViewPager2 rvContact = (RecyclerViewAtViewPager2) ViewBindings.findChildViewById(id, rootView);
      if (rvContact == null) {
        break missingId;
      }

      id = ViewIds3.v_loading;
      PulseLoaderView vLoading = (PulseLoaderView) ViewBindings.findChildViewById(id, rootView);
      if (vLoading == null) {
        break missingId;
      }

      // The root cast is checked last, after all three children were found.
      return new PakistanFragmentTransContactBinding((ConstraintLayout) rootView, emptyView,
          rvContact, vLoading);
    }
    // Example: with emptyView and rv_contact present but v_loading absent, id holds
    // ViewIds3.v_loading and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
