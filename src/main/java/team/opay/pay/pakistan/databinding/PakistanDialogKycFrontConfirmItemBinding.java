/*
 * Binds a list-row layout holding two text views, tvLeft and tvRight, to typed fields. Both
 * inflate overloads end in bind, which looks each view up by id on the inflated root and throws if
 * either is absent.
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

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogKycFrontConfirmItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private PakistanDialogKycFrontConfirmItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogKycFrontConfirmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogKycFrontConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the row root; when attachToParent is
    // true, parent must be non-null, and the row is added to it afterward.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_kyc_front_confirm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogKycFrontConfirmItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing;
    // tvLeft is checked first, so if both are absent the message names tvLeft.
    missingId: {
      id = ViewIds3.tvLeft;
      TextView tvLeft = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvLeft == null) {
        break missingId;
      }

      id = ViewIds3.tvRight;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvRight == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed, or a
      // ClassCastException is thrown after both lookups passed.
      return new PakistanDialogKycFrontConfirmItemBinding((ConstraintLayout) rootView, tvLeft,
          tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
