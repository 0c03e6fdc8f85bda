/*
 * Binds a list layout to typed fields: inflate builds it from the layout resource, bind finds the
 * custom FixRecyclerView and SideBar children of the ConstraintLayout root, and the constructor
 * stores both. Callers then reach the list and its side bar directly, without further lookups.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import team.opay.pay.pakistan.widget.FixRecyclerView;
import team.opay.pay.pakistan.widget.SideBar;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanFragmentAddressChooseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixRecyclerView recyclerview;

  @NonNull
  public final SideBar sidebar;

  private PakistanFragmentAddressChooseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixRecyclerView recyclerview, @NonNull SideBar sidebar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.sidebar = sidebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentAddressChooseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentAddressChooseListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the inflated layout rather than parent, which bind
    // needs; attachToParent set to true requires a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_address_choose_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentAddressChooseListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // recyclerview is looked up before sidebar, so if both are absent the error names
    // recyclerview.
    missingId: {
      id = ViewIds3.recyclerview;
      FixRecyclerView recyclerview = (FixRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = ViewIds3.sidebar;
      SideBar sidebar = (SideBar) ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed; calling bind on any other
      // view type throws ClassCastException.
      return new PakistanFragmentAddressChooseListBinding((ConstraintLayout) rootView, recyclerview,
          sidebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
