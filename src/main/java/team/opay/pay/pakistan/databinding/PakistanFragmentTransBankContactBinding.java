/*
 * Binds LayoutIds.pakistan_fragment_trans_bank_contact to two typed fields, a PakistanEmptyView
 * and a RecyclerView, under a private ConstraintLayout root. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up empty_view and then rv_contact, and throws
 * naming the first id that is absent.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import team.opay.pay.pakistan.widget.PakistanEmptyView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanFragmentTransBankContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PakistanEmptyView emptyView;

  @NonNull
  public final RecyclerView rvContact;

  private PakistanFragmentTransBankContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull PakistanEmptyView emptyView, @NonNull RecyclerView rvContact) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvContact = rvContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentTransBankContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentTransBankContactBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, so bind
    // receives the inflated view rather than parent.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_trans_bank_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentTransBankContactBinding bind(@NonNull View rootView) {
    int id;
    // empty_view is looked up first, so if both ids are absent the message names empty_view; id
    // keeps the failed value for the throw.
    missingId: {
      id = ViewIds3.empty_view;
      PakistanEmptyView emptyView = (PakistanEmptyView) ViewBindings.findChildViewById(id, rootView);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds3.rv_contact;
      RecyclerView rvContact = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvContact == null) {
        break missingId;
      }

      return new PakistanFragmentTransBankContactBinding((ConstraintLayout) rootView, emptyView,
          rvContact);
    }
    // Reached only through a break. The resource name comes from the root's Resources, and that
    // lookup may itself throw if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
