/*
 * Binds the input item of the address field list, whose whole layout is a single BaseInfoView.
 * bind needs no child lookups: it casts the root and stores it twice, as rootView for getRoot and
 * as the public bivItemInput.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import team.opay.pay.pakistan.widget.base.BaseInfoView;

import unnamed.LayoutIds;

public final class PakistanAddressFieldItemInputBinding implements ViewBinding {
  @NonNull
  private final BaseInfoView rootView;

  @NonNull
  public final BaseInfoView bivItemInput;

  private PakistanAddressFieldItemInputBinding(@NonNull BaseInfoView rootView,
      @NonNull BaseInfoView bivItemInput) {
    this.rootView = rootView;
    this.bivItemInput = bivItemInput;
  }

  @Override
  @NonNull
  public BaseInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanAddressFieldItemInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanAddressFieldItemInputBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching happens below when requested, and then parent
    // must not be null.
    View root = inflater.inflate(LayoutIds.pakistan_address_field_item_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanAddressFieldItemInputBinding bind(@NonNull View rootView) {
    // Rejects null explicitly despite @NonNull, so a null argument fails with a
    // NullPointerException naming rootView instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the layout: a root of another type throws ClassCastException,
    // and there are no children to look up.
    BaseInfoView bivItemInput = (BaseInfoView) rootView;

    return new PakistanAddressFieldItemInputBinding((BaseInfoView) rootView, bivItemInput);
  }
}
