/*
 * Binds the pakistan_address_field_item_text layout to typed fields: a BaseInfoView and an
 * AppCompatTextView under a ConstraintLayout root. Both inflate overloads end in bind, and bind
 * can also be called on a view that is already inflated; each path looks up both children once and
 * stores them in final fields, so later code reads them without searching again.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import team.opay.pay.pakistan.widget.base.BaseInfoView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanAddressFieldItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseInfoView bivItemText;

  @NonNull
  public final AppCompatTextView tvCounter;

  private PakistanAddressFieldItemTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseInfoView bivItemText, @NonNull AppCompatTextView tvCounter) {
    this.rootView = rootView;
    this.bivItemText = bivItemText;
    this.tvCounter = tvCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanAddressFieldItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanAddressFieldItemTextBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attaching is
    // left to the addView below, so attachToParent true adds the root exactly once.
    View root = inflater.inflate(LayoutIds.pakistan_address_field_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanAddressFieldItemTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id holding the first missing view's ID, with biv_item_text checked before tv_counter.
    missingId: {
      id = ViewIds3.biv_item_text;
      BaseInfoView bivItemText = (BaseInfoView) ViewBindings.findChildViewById(rootView, id);
      if (bivItemText == null) {
        break missingId;
      }

      id = ViewIds3.tv_counter;
      AppCompatTextView tvCounter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      return new PakistanAddressFieldItemTextBinding((ConstraintLayout) rootView, bivItemText, tvCounter);
    }
    // The numeric ID is turned into its resource name for the message, so a missing view ends
    // binding with an exception instead of a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
