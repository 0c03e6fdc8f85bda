/*
 * Binds the pakistan_plan_records_title_item layout, whose ConstraintLayout root holds a single
 * tvPlanTitle TextView. The inflate overloads build the tree and pass its root to bind. bind
 * exposes the root both through getRoot and as clContent, and looks up the one child by id.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanPlanRecordsTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvPlanTitle;

  private PakistanPlanRecordsTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvPlanTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvPlanTitle = tvPlanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanPlanRecordsTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanPlanRecordsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to the parent only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_plan_records_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanPlanRecordsTitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before the lookup, so a root of the wrong type fails with
      // ClassCastException first.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // This is the only lookup, so tvPlanTitle is the only id the exception message can ever
      // name.
      id = ViewIds3.tvPlanTitle;
      TextView tvPlanTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvPlanTitle == null) {
        break missingId;
      }

      return new PakistanPlanRecordsTitleItemBinding((ConstraintLayout) rootView, clContent,
          tvPlanTitle);
    }
    // Reports the missing view through its full resource name, thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
