/*
 * Binds the select item of the address field list, whose whole layout is a single BaseInfoView.
 * bind performs no child lookups: it casts the root and stores it twice, as rootView for getRoot
 * and as the public bivItemSelect.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import team.opay.pay.pakistan.widget.base.BaseInfoView;

import unnamed.LayoutIds;

public final class PakistanAddressFieldItemSelectBinding implements ViewBinding {
  @NonNull
  private final BaseInfoView rootView;

  @NonNull
  public final BaseInfoView bivItemSelect;

  private PakistanAddressFieldItemSelectBinding(@NonNull BaseInfoView rootView,
      @NonNull BaseInfoView bivItemSelect) {
    this.rootView = rootView;
    this.bivItemSelect = bivItemSelect;
  }

  @Override
  @NonNull
  public BaseInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanAddressFieldItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanAddressFieldItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching happens below when requested, and then parent
    // must not be null.
    View root = inflater.inflate(LayoutIds.pakistan_address_field_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanAddressFieldItemSelectBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so null is checked here and reported
    // with the parameter name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a BaseInfoView throws ClassCastException here; no other validation of the
    // layout takes place.
    BaseInfoView bivItemSelect = (BaseInfoView) rootView;

    return new PakistanAddressFieldItemSelectBinding((BaseInfoView) rootView, bivItemSelect);
  }
}
