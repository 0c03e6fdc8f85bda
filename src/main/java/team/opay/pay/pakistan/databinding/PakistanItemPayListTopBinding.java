/*
 * Binds one inflated layout to typed fields: the ConstraintLayout root, which is also kept as
 * constraintBalance, plus an image view, two text views and a plain View. inflate creates the tree
 * and hands it to bind. bind resolves the four children in order and throws with the resource name
 * of the first one that is missing.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanItemPayListTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBalance;

  @NonNull
  public final ImageView ivChangeMethod;

  @NonNull
  public final TextView tvChangeMethod;

  @NonNull
  public final TextView tvChoosePayment;

  @NonNull
  public final View viewLine;

  private PakistanItemPayListTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBalance, @NonNull ImageView ivChangeMethod,
      @NonNull TextView tvChangeMethod, @NonNull TextView tvChoosePayment, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraintBalance = constraintBalance;
    this.ivChangeMethod = ivChangeMethod;
    this.tvChangeMethod = tvChangeMethod;
    this.tvChoosePayment = tvChoosePayment;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemPayListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemPayListTopBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as this layout's root. The parent, when given, only
    // shapes its layout params, and attaching is done just below.
    View root = inflater.inflate(LayoutIds.pakistan_item_pay_list_top, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemPayListTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken as it is rather than looked up, so this step can never reach the throw
      // below. A root that is not a ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout constraintBalance = (ConstraintLayout) rootView;

      id = ViewIds3.ivChangeMethod;
      ImageView ivChangeMethod = ViewBindings.findChildViewById(id, rootView);
      if (ivChangeMethod == null) {
        break missingId;
      }

      id = ViewIds3.tvChangeMethod;
      TextView tvChangeMethod = ViewBindings.findChildViewById(id, rootView);
      if (tvChangeMethod == null) {
        break missingId;
      }

      id = ViewIds3.tv_choose_payment;
      TextView tvChoosePayment = ViewBindings.findChildViewById(id, rootView);
      if (tvChoosePayment == null) {
        break missingId;
      }

      id = ViewIds3.viewLine;
      View viewLine = ViewBindings.findChildViewById(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned non-null views.
      return new PakistanItemPayListTopBinding((ConstraintLayout) rootView, constraintBalance,
          ivChangeMethod, tvChangeMethod, tvChoosePayment, viewLine);
    }
    // id holds the lookup that broke out, so the message names the first missing view. For
    // example, it names tv_choose_payment when both change-method views exist but that view does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
