/*
 * Binds the pakistan_item_recharge_quick_phone_setting layout: a ConstraintLayout root and one
 * text view, tv_setting. inflate inflates the layout and passes it to bind. bind uses the root
 * itself as fragmentContainer and looks up only tv_setting, throwing a NullPointerException with
 * its resource name when it is absent. Once built, the binding's fields are final and non-null.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanItemRechargeQuickPhoneSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final TextView tvSetting;

  private PakistanItemRechargeQuickPhoneSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentContainer, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemRechargeQuickPhoneSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemRechargeQuickPhoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below does it only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_item_recharge_quick_phone_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemRechargeQuickPhoneSettingBinding bind(@NonNull View rootView) {
    // id holds the view id whose lookup failed when the block is left by break.
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type fails with ClassCastException before
      // tv_setting is looked up. fragmentContainer and rootView then hold the same view.
      ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

      id = ViewIds3.tv_setting;
      TextView tvSetting = (TextView) ViewBindings.findChildView(id, rootView);
      if (tvSetting == null) {
        break missingId;
      }

      return new PakistanItemRechargeQuickPhoneSettingBinding((ConstraintLayout) rootView, fragmentContainer, tvSetting);
    }
    // Only tv_setting can reach this line, since it is the one id assigned in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
