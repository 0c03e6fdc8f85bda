/*
 * Binds one beneficiary row: a ConstraintLayout root, also exposed as clRoot, holding a divider, a
 * left image, a state image and a name text view. inflate yields the detached row and passes it to
 * bind. bind casts the root and then resolves divider, iv_left, iv_state and name in that order,
 * and stops at the first missing view with a NullPointerException naming it. A successful bind
 * returns an instance whose fields all refer to non-null views.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanItemAddBeneficiariesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Kept as a plain View, so the layout may use any view type for the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final AppCompatTextView name;

  private PakistanItemAddBeneficiariesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull View divider, @NonNull AppCompatImageView ivLeft,
      @NonNull AppCompatImageView ivState, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.divider = divider;
    this.ivLeft = ivLeft;
    this.ivState = ivState;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemAddBeneficiariesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemAddBeneficiariesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row root, not the parent, so bind gets the right view.
    View root = inflater.inflate(LayoutIds.pakistan_item_add_beneficiaries, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemAddBeneficiariesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The root is the clRoot view itself, so it is never looked up and never reported missing.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = ViewIds3.divider;
      // No cast here, so only a missing view fails this step, never a wrong type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds3.iv_left;
      AppCompatImageView ivLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = ViewIds3.iv_state;
      AppCompatImageView ivState = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = ViewIds3.name;
      // Cast to AppCompatTextView, so a plain TextView under this id throws ClassCastException.
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new PakistanItemAddBeneficiariesBinding((ConstraintLayout) rootView, clRoot, divider,
          ivLeft, ivState, name);
    }
    // Names the first absent view; if both iv_left and name are missing, iv_left is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
