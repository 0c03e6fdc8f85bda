/*
 * Binds a layout with a submit button, a plain View named line, a RecyclerView and a title text
 * view into final fields of one object. inflate loads the layout resource and passes its root to
 * bind. bind resolves the four children in a fixed order and either builds the binding or throws,
 * naming the first id it could not find.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogMarqueeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btSubmit;

  /**
   * Held as a plain View because bind does no cast on it, so a view of any type with that id is
   * accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PakistanDialogMarqueeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btSubmit, @NonNull View line, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.line = line;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; attaching on request is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogMarqueeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids here are underscored constants (bt_submit, tv_title) while the fields are camel
      // case; the lookup uses the constant, and the field name is only how callers reach the view.
      id = ViewIds3.bt_submit;
      MaterialButton btSubmit = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (btSubmit == null) {
        break missingId;
      }

      id = ViewIds3.line;
      View line = ViewBindings.findChildViewById(id, rootView);
      if (line == null) {
        break missingId;
      }

      id = ViewIds3.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      // A view with this id that is not an AppCompatTextView fails at this cast with a
      // ClassCastException before the null check is reached.
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new PakistanDialogMarqueeBinding((ConstraintLayout) rootView, btSubmit, line, rv,
          tvTitle);
    }
    // Reached only through a break, with id left at the failed lookup, so a layout missing rv and
    // tv_title reports rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
