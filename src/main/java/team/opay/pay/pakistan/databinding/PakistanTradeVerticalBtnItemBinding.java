/*
 * Binds the single button of an inflated vertical button item. The inflate overloads create the
 * view tree and hand it to bind. bind requires the child btn and throws a NullPointerException
 * naming that id if it is absent.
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
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanTradeVerticalBtnItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btn;

  private PakistanTradeVerticalBtnItemBinding(@NonNull ConstraintLayout rootView,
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
  public static PakistanTradeVerticalBtnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanTradeVerticalBtnItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. With attachToParent true the root is
    // added afterwards, so parent must then be non-null.
    View root = inflater.inflate(LayoutIds.pakistan_trade_vertical_btn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanTradeVerticalBtnItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds3.btn;
      MaterialButton btn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is another type fails
      // with ClassCastException even when btn is found.
      return new PakistanTradeVerticalBtnItemBinding((ConstraintLayout) rootView, btn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
