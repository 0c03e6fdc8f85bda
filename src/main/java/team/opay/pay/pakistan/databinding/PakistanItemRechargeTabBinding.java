/*
 * Binds the pakistan_item_recharge_tab layout: a LinearLayoutCompat root with an icon image view
 * and a title text view. inflate inflates the layout and delegates to bind. bind looks up icon and
 * then title, and throws for the first one that is absent. Only a root holding both yields a
 * binding, so icon and title are never null.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanItemRechargeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  private PakistanItemRechargeTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemRechargeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemRechargeTabBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. A non-null parent only sets layout params, and addView
    // runs solely when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(LayoutIds.pakistan_item_recharge_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemRechargeTabBinding bind(@NonNull View rootView) {
    // id holds the view id whose lookup failed when the block is left by break.
    int id;
    // When icon is absent, title is never looked up and id names icon. When icon is found and
    // title is absent, id names title.
    missingId: {
      id = ViewIds3.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildView(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds3.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildView(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat is deferred until both children are found.
      return new PakistanItemRechargeTabBinding((LinearLayoutCompat) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
