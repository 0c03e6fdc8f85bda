/*
 * Binds the pakistan_plan_records_item layout, a ConstraintLayout row holding an ImageView and
 * three TextViews. The inflate overloads create the tree and pass its root to bind. bind treats
 * the root as clContent and looks up ivIcon, tvBalance, tvPlanName and tvTime by id. Any missing
 * child ends in a NullPointerException that names its resource.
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

public final class PakistanPlanRecordsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvTime;

  private PakistanPlanRecordsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivIcon, @NonNull TextView tvBalance,
      @NonNull TextView tvPlanName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivIcon = ivIcon;
    this.tvBalance = tvBalance;
    this.tvPlanName = tvPlanName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanPlanRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanPlanRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches with addView only on request. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.pakistan_plan_records_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanPlanRecordsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child is present.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Children are checked in the order ivIcon, tvBalance, tvPlanName, tvTime, and id always
      // holds the one being checked.
      id = ViewIds3.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds3.tvBalance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBalance == null) {
        break missingId;
      }

      id = ViewIds3.tvPlanName;
      TextView tvPlanName = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvPlanName == null) {
        break missingId;
      }

      id = ViewIds3.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      return new PakistanPlanRecordsItemBinding((ConstraintLayout) rootView, clContent, ivIcon,
          tvBalance, tvPlanName, tvTime);
    }
    // For example, if tvPlanName is absent, ivIcon and tvBalance pass, the block breaks with id
    // set to tvPlanName's id, and the message shows that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
