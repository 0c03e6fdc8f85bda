/*
 * Binds a small pop-up layout whose LinearLayout root holds a triangle ImageView and a message
 * TextView. Inflate creates the view and calls bind, which requires both children and throws
 * naming whichever one is found missing first.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.Layouts;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class PakistanPaymentDeskPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView triangle;

  @NonNull
  public final TextView tvMsg;

  private PakistanPaymentDeskPopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView triangle, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.triangle = triangle;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanPaymentDeskPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanPaymentDeskPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(Layouts.pakistan_payment_desk_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanPaymentDeskPopBinding bind(@NonNull View rootView) {
    int id;
    // triangle is checked before tvMsg, so a layout lacking both reports triangle. The id left in
    // id after a break is what the message names.
    missingId: {
      id = ViewIds.triangle;
      ImageView triangle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      id = ViewIds.tvMsg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException after both children were found.
      return new PakistanPaymentDeskPopBinding((LinearLayout) rootView, triangle, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
