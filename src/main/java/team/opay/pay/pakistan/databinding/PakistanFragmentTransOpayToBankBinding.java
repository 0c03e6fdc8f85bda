/*
 * Binds LayoutIds.pakistan_fragment_trans_opay_to_bank to a PakistanEmptyView, a RecyclerView and
 * a CorpActionBar, exposing them as public final fields over a private ConstraintLayout root.
 * inflate creates the view tree and optionally adds it to a parent. bind then fetches empty_view,
 * rv_search_bank and title_bar in turn and throws naming the first one that is absent.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import team.opay.core.widget.CorpActionBar;
import team.opay.pay.pakistan.widget.PakistanEmptyView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanFragmentTransOpayToBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PakistanEmptyView emptyView;

  @NonNull
  public final RecyclerView rvSearchBank;

  @NonNull
  public final CorpActionBar titleBar;

  private PakistanFragmentTransOpayToBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull PakistanEmptyView emptyView, @NonNull RecyclerView rvSearchBank,
      @NonNull CorpActionBar titleBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvSearchBank = rvSearchBank;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentTransOpayToBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentTransOpayToBankBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_fragment_trans_opay_to_bank, parent, false);
    // attachToParent true needs a non-null parent; the root is added before bind runs, so a failed
    // bind leaves it attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentTransOpayToBankBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so the throw below always reports the lookup that
    // failed.
    missingId: {
      id = ViewIds3.empty_view;
      PakistanEmptyView emptyView = (PakistanEmptyView) ViewBindings.findChildViewById(id, rootView);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds3.rv_search_bank;
      RecyclerView rvSearchBank = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvSearchBank == null) {
        break missingId;
      }

      id = ViewIds3.title_bar;
      CorpActionBar titleBar = (CorpActionBar) ViewBindings.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // Built only once all three lookups succeed, so none of the public fields is ever null.
      return new PakistanFragmentTransOpayToBankBinding((ConstraintLayout) rootView, emptyView,
          rvSearchBank, titleBar);
    }
    // getResourceName turns the int id into its full resource name, which is what ends up in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
