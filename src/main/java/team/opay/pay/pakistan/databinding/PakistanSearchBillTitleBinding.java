/*
 * Binds a constraint layout whose only required child is a title text view. The inflate methods
 * create the view and call bind, which finds tv_title or throws with its resource name, and then
 * casts the root when building the result.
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
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanSearchBillTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private PakistanSearchBillTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanSearchBillTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the view has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanSearchBillTitleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterward only on request; a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(LayoutIds.pakistan_search_bill_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanSearchBillTitleBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so the only id that can be reported is tv_title's.
    missingId: {
      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after tv_title is found, so a wrong root type fails here with
      // ClassCastException.
      return new PakistanSearchBillTitleBinding((ConstraintLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
