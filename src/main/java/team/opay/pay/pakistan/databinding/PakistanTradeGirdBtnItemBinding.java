/*
 * Binds a grid item whose only child is a MaterialButton. inflate creates the item detached,
 * attaches it on request, and passes it to bind, which throws a NullPointerException naming btn if
 * the button is not found.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanTradeGirdBtnItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Cast from the found view, so the layout must declare a MaterialButton for this id.
   */
  @NonNull
  public final MaterialButton btn;

  private PakistanTradeGirdBtnItemBinding(@NonNull ConstraintLayout rootView,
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
  public static PakistanTradeGirdBtnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanTradeGirdBtnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the return value is the item root; the explicit addView that follows
    // needs parent non-null.
    View root = inflater.inflate(LayoutIds.pakistan_trade_gird_btn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanTradeGirdBtnItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds3.btn;
      MaterialButton btn = (MaterialButton) ViewBindings.findChildView(id, rootView);
      if (btn == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new PakistanTradeGirdBtnItemBinding((ConstraintLayout) rootView, btn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
