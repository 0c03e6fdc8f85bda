/*
 * Binds a ConstraintLayout row that holds one TextView, vtUssdTitle. With only one child to check,
 * bind throws directly when the lookup returns null instead of using a labeled block, and inflate
 * with no parent produces a detached row.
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

public final class PakistanItemUssdTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vtUssdTitle;

  private PakistanItemUssdTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vtUssdTitle) {
    this.rootView = rootView;
    this.vtUssdTitle = vtUssdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemUssdTitleBinding bind(@NonNull View rootView) {
    int id = ViewIds3.vtUssdTitle;
    TextView vtUssdTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
    // The message carries the resource name of the missing id rather than the raw number.
    if (vtUssdTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes last, so a root of the wrong type throws ClassCastException only after
    // the child check has passed.
    return new PakistanItemUssdTitleBinding((ConstraintLayout) rootView, vtUssdTitle);
  }

  @NonNull
  public static PakistanItemUssdTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemUssdTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is added to the parent before bind runs, so a bind failure still leaves the view
    // attached.
    View root = inflater.inflate(LayoutIds.pakistan_item_ussd_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
