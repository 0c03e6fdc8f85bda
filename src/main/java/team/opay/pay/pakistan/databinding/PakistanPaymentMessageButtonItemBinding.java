/*
 * Binds the pakistan_payment_message_button_item layout, whose only looked-up child is the
 * MaterialButton held in btn. inflate builds the view tree without attaching it, adds it to the
 * parent when asked, and hands the root to bind, which resolves btn before constructing the
 * instance.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanPaymentMessageButtonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btn;

  private PakistanPaymentMessageButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanPaymentMessageButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanPaymentMessageButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view. attachToParent is honored by
    // the addView call instead, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_payment_message_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanPaymentMessageButtonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a missing btn is the only way to reach the exception below, and the
      // message names its id.
      id = ViewIds3.btn;
      MaterialButton btn = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (btn == null) {
        break missingId;
      }

      return new PakistanPaymentMessageButtonItemBinding((ConstraintLayout) rootView, btn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
