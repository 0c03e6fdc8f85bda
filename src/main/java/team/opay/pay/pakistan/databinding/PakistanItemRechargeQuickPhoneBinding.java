/*
 * Binds the pakistan_item_recharge_quick_phone layout: a LinearLayoutCompat root, an image view
 * and a text view. fragmentContainer is the root itself rather than a child. inflate inflates the
 * layout and delegates to bind. bind checks aiv_item and then tv_item, throwing a
 * NullPointerException naming the first one absent, so the binding is created only with all views
 * present.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanItemRechargeQuickPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView aivItem;

  @NonNull
  public final LinearLayoutCompat fragmentContainer;

  @NonNull
  public final TextView tvItem;

  private PakistanItemRechargeQuickPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView aivItem, @NonNull LinearLayoutCompat fragmentContainer,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.aivItem = aivItem;
    this.fragmentContainer = fragmentContainer;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemRechargeQuickPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemRechargeQuickPhoneBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Because the inflater gets false, attaching happens only through addView below. Passing
    // attachToParent as true with a null parent fails there.
    View root = inflater.inflate(LayoutIds.pakistan_item_recharge_quick_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemRechargeQuickPhoneBinding bind(@NonNull View rootView) {
    // id holds the view id whose lookup failed when the block is left by break.
    int id;
    // aiv_item is checked first. If it is absent, id names it and the root is never cast.
    missingId: {
      id = ViewIds3.aiv_item;
      AppCompatImageView aivItem = (AppCompatImageView) ViewBindings.findChildView(id, rootView);
      if (aivItem == null) {
        break missingId;
      }

      // No lookup is needed here: the root cast to LinearLayoutCompat is reused, so
      // fragmentContainer and getRoot() return the same object. A root of another type throws
      // ClassCastException at this step, before tv_item is checked.
      LinearLayoutCompat fragmentContainer = (LinearLayoutCompat) rootView;

      id = ViewIds3.tv_item;
      TextView tvItem = (TextView) ViewBindings.findChildView(id, rootView);
      if (tvItem == null) {
        break missingId;
      }

      return new PakistanItemRechargeQuickPhoneBinding((LinearLayoutCompat) rootView, aivItem, fragmentContainer, tvItem);
    }
    // id still holds the last id assigned before the break, either aiv_item or tv_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
