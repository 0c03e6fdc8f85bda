/*
 * Binds the quick phone list layout to its two children, a confirm MaterialButton and a
 * RecyclerView. inflate builds the tree from LayoutIds.pakistan_activity_quick_phone_list and
 * passes the root to bind. bind looks up confirm_button and then phone_list, and throws a
 * NullPointerException naming the first id that is absent.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewUtils;
import unnamed.ViewIds3;

public final class PakistanActivityQuickPhoneListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final RecyclerView phoneList;

  private PakistanActivityQuickPhoneListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull RecyclerView phoneList) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.phoneList = phoneList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityQuickPhoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityQuickPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root bind needs; attaching
    // is done by addView.
    View root = inflater.inflate(LayoutIds.pakistan_activity_quick_phone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityQuickPhoneListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If both children are missing, only confirm_button is tried and reported, because the first
    // failure breaks out before phone_list is looked up.
    missingId: {
      id = ViewIds3.confirm_button;
      MaterialButton confirmButton = (MaterialButton) ViewUtils.findChildViewById(id, rootView);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds3.phone_list;
      RecyclerView phoneList = (RecyclerView) ViewUtils.findChildViewById(id, rootView);
      if (phoneList == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, and it throws a ClassCastException
      // if the root is not a ConstraintLayout.
      return new PakistanActivityQuickPhoneListBinding((ConstraintLayout) rootView, confirmButton,
          phoneList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
