/*
 * Binds a LinearLayout root holding a tips text and a LinearLayout title container. bind looks up
 * the two children in order and throws with the resource name of the first missing one. It casts
 * the root only after both are found. The inflate overloads inflate the layout detached,
 * optionally add it to a parent, and then run bind on the new root.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class QrcodeScanTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final LinearLayout tipsTitleContainer;

  private QrcodeScanTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tips,
      @NonNull LinearLayout tipsTitleContainer) {
    this.rootView = rootView;
    this.tips = tips;
    this.tipsTitleContainer = tipsTitleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The search starts at rootView, so both ids must sit under that view. Matching ids elsewhere in
   * the window are not seen.
   */
  @NonNull
  public static QrcodeScanTipsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with the id that was not found.
    int id;
    missingId: {
      id = ViewIds3.tips;
      TextView tips = (TextView) ViewBindings.findChildById(id, rootView);
      if (tips == null) {
        break missingId;
      }

      id = ViewIds3.tips_title_container;
      LinearLayout tipsTitleContainer = (LinearLayout) ViewBindings.findChildById(id, rootView);
      if (tipsTitleContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes both lookups and then fails here with a
      // ClassCastException.
      return new QrcodeScanTipsBinding((LinearLayout) rootView, tips, tipsTitleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QrcodeScanTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The single-argument overload calls this with a null parent and false, so the view gets no
   * layout parameters from a parent.
   */
  @NonNull
  public static QrcodeScanTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens only through the explicit addView below.
    View root = inflater.inflate(LayoutIds.qrcode_scan_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
