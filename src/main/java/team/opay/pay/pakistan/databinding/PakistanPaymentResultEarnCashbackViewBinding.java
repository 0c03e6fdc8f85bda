/*
 * Binds the pakistan_payment_result_earn_cashback_view layout and exposes its container, two
 * images, two text views and a spacer view. inflate builds the tree without attaching it, adds it
 * to the parent when asked, and hands the root to bind. bind looks up five children in order and
 * builds the instance only if all of them are present. The root also serves as one of the exposed
 * views, so rootView and clEarnCashback refer to the same object.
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

public final class PakistanPaymentResultEarnCashbackViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView. bind assigns the root to this field instead of looking up a child,
   * so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clEarnCashback;

  @NonNull
  public final ImageView ivEarnCashback;

  @NonNull
  public final ImageView ivEarnCashbackArrow;

  @NonNull
  public final TextView tvCashbackValue;

  @NonNull
  public final TextView tvEarnCashback;

  @NonNull
  public final View viewSpace;

  private PakistanPaymentResultEarnCashbackViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEarnCashback, @NonNull ImageView ivEarnCashback,
      @NonNull ImageView ivEarnCashbackArrow, @NonNull TextView tvCashbackValue,
      @NonNull TextView tvEarnCashback, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.clEarnCashback = clEarnCashback;
    this.ivEarnCashback = ivEarnCashback;
    this.ivEarnCashbackArrow = ivEarnCashbackArrow;
    this.tvCashbackValue = tvCashbackValue;
    this.tvEarnCashback = tvEarnCashback;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanPaymentResultEarnCashbackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanPaymentResultEarnCashbackViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The addView call below attaches the view
    // instead, so parent must be non-null when the flag is true.
    View root = inflater.inflate(LayoutIds.pakistan_payment_result_earn_cashback_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanPaymentResultEarnCashbackViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and only the five child lookups assign it. The root cast
    // before the first assignment therefore never leads to the error path; a wrong root type
    // throws a ClassCastException there instead.
    int id;
    missingId: {
      // The root layout itself is the clEarnCashback container
      ConstraintLayout clEarnCashback = (ConstraintLayout) rootView;

      id = ViewIds3.ivEarnCashback;
      ImageView ivEarnCashback = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivEarnCashback == null) {
        break missingId;
      }

      id = ViewIds3.ivEarnCashbackArrow;
      ImageView ivEarnCashbackArrow = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivEarnCashbackArrow == null) {
        break missingId;
      }

      id = ViewIds3.tvCashbackValue;
      TextView tvCashbackValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCashbackValue == null) {
        break missingId;
      }

      id = ViewIds3.tvEarnCashback;
      TextView tvEarnCashback = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvEarnCashback == null) {
        break missingId;
      }

      id = ViewIds3.viewSpace;
      // No cast is applied because the field is typed as View, so a view of any type under this id
      // is accepted.
      View viewSpace = ViewBindings.findChildViewById(id, rootView);
      if (viewSpace == null) {
        break missingId;
      }

      return new PakistanPaymentResultEarnCashbackViewBinding((ConstraintLayout) rootView,
          clEarnCashback, ivEarnCashback, ivEarnCashbackArrow, tvCashbackValue, tvEarnCashback,
          viewSpace);
    }
    // Runs only after a break. If ivEarnCashbackArrow is absent, id still equals
    // ViewIds3.ivEarnCashbackArrow and the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
