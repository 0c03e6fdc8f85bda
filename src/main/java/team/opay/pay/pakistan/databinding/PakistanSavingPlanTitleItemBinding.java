/*
 * Wraps a layout whose entire content is one TextView, so there are no child lookups. Both the
 * root and tvPlanTitle refer to that same view, and the inflate methods create it before passing
 * it to bind.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.LayoutIds;

public final class PakistanSavingPlanTitleItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPlanTitle;

  private PakistanSavingPlanTitleItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvPlanTitle) {
    this.rootView = rootView;
    this.tvPlanTitle = tvPlanTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanSavingPlanTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanSavingPlanTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_saving_plan_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanSavingPlanTitleItemBinding bind(@NonNull View rootView) {
    // With no ids to check, this null test is the only failure path besides the cast; it throws
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView. Otherwise the same reference fills
    // both fields.
    TextView tvPlanTitle = (TextView) rootView;
    return new PakistanSavingPlanTitleItemBinding((TextView) rootView, tvPlanTitle);
  }
}
