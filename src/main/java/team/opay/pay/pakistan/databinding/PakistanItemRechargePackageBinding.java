/*
 * Binds the pakistan_item_recharge_package layout: a CardView root holding a RecyclerView, seven
 * text views and a MaterialButton. inflate inflates the layout and hands the root to bind. bind
 * resolves each child in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name. Only when all nine children are found does it call the private
 * constructor, so every public field is non-null. All fields are final, so the set of views is
 * fixed once the binding exists.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanItemRechargePackageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvIntroduce;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvAmountUnit;

  @NonNull
  public final AppCompatTextView tvCashBack;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final MaterialButton tvSubscribe;

  @NonNull
  public final AppCompatTextView tvSubscript;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PakistanItemRechargePackageBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvIntroduce, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvAmountUnit, @NonNull AppCompatTextView tvCashBack,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvInfo,
      @NonNull MaterialButton tvSubscribe, @NonNull AppCompatTextView tvSubscript,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvIntroduce = rvIntroduce;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvCashBack = tvCashBack;
    this.tvDuration = tvDuration;
    this.tvInfo = tvInfo;
    this.tvSubscribe = tvSubscribe;
    this.tvSubscript = tvSubscript;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemRechargePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemRechargePackageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the view. A non-null parent still supplies
    // layout params, and attachment happens only through addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_item_recharge_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemRechargePackageBinding bind(@NonNull View rootView) {
    // id holds the view id whose lookup failed when the block is left by break.
    int id;
    // Lookups run in field order, from rv_introduce to tv_title. If tv_duration is absent, the
    // first four lookups succeed and id is left at ViewIds3.tv_duration. The break then skips the
    // return, the message names that resource, and the later views are never checked.
    missingId: {
      id = ViewIds3.rv_introduce;
      RecyclerView rvIntroduce = (RecyclerView) ViewBindings.findChildView(id, rootView);
      if (rvIntroduce == null) {
        break missingId;
      }

      id = ViewIds3.tv_amount;
      AppCompatTextView tvAmount = (AppCompatTextView) ViewBindings.findChildView(id, rootView);
      if (tvAmount == null) {
        break missingId;
      }

      id = ViewIds3.tv_amount_unit;
      AppCompatTextView tvAmountUnit = (AppCompatTextView) ViewBindings.findChildView(id, rootView);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = ViewIds3.tvCashBack;
      AppCompatTextView tvCashBack = (AppCompatTextView) ViewBindings.findChildView(id, rootView);
      if (tvCashBack == null) {
        break missingId;
      }

      id = ViewIds3.tv_duration;
      AppCompatTextView tvDuration = (AppCompatTextView) ViewBindings.findChildView(id, rootView);
      if (tvDuration == null) {
        break missingId;
      }

      id = ViewIds3.tv_info;
      AppCompatTextView tvInfo = (AppCompatTextView) ViewBindings.findChildView(id, rootView);
      if (tvInfo == null) {
        break missingId;
      }

      // This id must resolve to a MaterialButton. A view of another class here fails with
      // ClassCastException, not with the missing-view error.
      id = ViewIds3.tv_subscribe;
      MaterialButton tvSubscribe = (MaterialButton) ViewBindings.findChildView(id, rootView);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = ViewIds3.tv_subscript;
      AppCompatTextView tvSubscript = (AppCompatTextView) ViewBindings.findChildView(id, rootView);
      if (tvSubscript == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only after all nine children are found. A root of the wrong
      // type therefore throws ClassCastException only once every lookup has passed.
      return new PakistanItemRechargePackageBinding((CardView) rootView, rvIntroduce, tvAmount,
          tvAmountUnit, tvCashBack, tvDuration, tvInfo, tvSubscribe, tvSubscript, tvTitle);
    }
    // This line is reached only through a break, so id is the view that failed. getResourceName
    // throws Resources.NotFoundException instead if id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
