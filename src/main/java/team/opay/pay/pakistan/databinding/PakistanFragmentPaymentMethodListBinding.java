/*
 * Binds a list screen layout with a back icon, a RecyclerView of methods and a label, and exposes
 * the root both through getRoot and through a public rootView field. bind checks the three
 * children by id in order and throws naming the first absent one. Otherwise it returns a binding
 * whose two root references are the same object.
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
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanFragmentPaymentMethodListBinding implements ViewBinding {
  /**
   * Has a trailing underscore because the public rootView field already uses that name; getRoot
   * returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final RecyclerView methodList;

  /**
   * Not looked up by id: bind fills it with the root view cast to ConstraintLayout, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLabel;

  private PakistanFragmentPaymentMethodListBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageView icBack, @NonNull RecyclerView methodList,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvLabel) {
    this.rootView_ = rootView_;
    this.icBack = icBack;
    this.methodList = methodList;
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PakistanFragmentPaymentMethodListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the explicit addView below throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_payment_method_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentPaymentMethodListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each id is stored before its lookup, so on a break id names the missing view, for example
    // tvLabel when icBack and methodList are present.
    missingId: {
      id = ViewIds3.icBack;
      AppCompatImageView icBack = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (icBack == null) {
        break missingId;
      }

      id = ViewIds3.methodList;
      RecyclerView methodList = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (methodList == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before tvLabel is
      // looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds3.tvLabel;
      AppCompatTextView tvLabel = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvLabel == null) {
        break missingId;
      }

      return new PakistanFragmentPaymentMethodListBinding((ConstraintLayout) rootView, icBack,
          methodList, rootLayout, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
