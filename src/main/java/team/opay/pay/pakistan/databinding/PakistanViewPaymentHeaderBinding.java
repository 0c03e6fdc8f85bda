/*
 * Gives typed access to thirteen children of the payment header: three ConstraintLayout sections,
 * a Guideline, two info icons, a result RecyclerView, a SwitchCompat, a TextView and four
 * AppCompatTextView labels. bind finds them one by one in a fixed order under the root and throws
 * a NullPointerException naming the first id it cannot find. inflate places the layout's views
 * directly into the given parent and binds that parent. The root is therefore whatever parent the
 * caller passed. Callers read the public final fields after a successful bind, and each field is
 * set exactly once by the private constructor.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanViewPaymentHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clCashbackTitle;

  @NonNull
  public final ConstraintLayout clCashbackUse;

  /**
   * The Guideline is bound like any other child, so it must carry its id in the layout or bind
   * fails.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivFeeAbout;

  @NonNull
  public final ImageView ivTotalCashbackAbout;

  @NonNull
  public final ConstraintLayout llFee;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final SwitchCompat switchCashback;

  @NonNull
  public final TextView switchView;

  @NonNull
  public final AppCompatTextView tvCashbackUse;

  @NonNull
  public final AppCompatTextView tvCashbackUseValue;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvFeeTitle;

  private PakistanViewPaymentHeaderBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clCashbackTitle, @NonNull ConstraintLayout clCashbackUse,
      @NonNull Guideline guideLine, @NonNull ImageView ivFeeAbout,
      @NonNull ImageView ivTotalCashbackAbout, @NonNull ConstraintLayout llFee,
      @NonNull RecyclerView resultList, @NonNull SwitchCompat switchCashback,
      @NonNull TextView switchView, @NonNull AppCompatTextView tvCashbackUse,
      @NonNull AppCompatTextView tvCashbackUseValue, @NonNull AppCompatTextView tvFee,
      @NonNull AppCompatTextView tvFeeTitle) {
    this.rootView = rootView;
    this.clCashbackTitle = clCashbackTitle;
    this.clCashbackUse = clCashbackUse;
    this.guideLine = guideLine;
    this.ivFeeAbout = ivFeeAbout;
    this.ivTotalCashbackAbout = ivTotalCashbackAbout;
    this.llFee = llFee;
    this.resultList = resultList;
    this.switchCashback = switchCashback;
    this.switchView = switchView;
    this.tvCashbackUse = tvCashbackUse;
    this.tvCashbackUseValue = tvCashbackUseValue;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order from clCashbackTitle to tvFeeTitle. The first null result ends the
   * search, so the reported id is always the earliest missing child in that order.
   */
  @NonNull
  public static PakistanViewPaymentHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with the id that was not found.
    int id;
    // id is reassigned before each lookup so that, after a break, it still identifies the child
    // that was not found.
    missingId: {
      id = ViewIds3.clCashbackTitle;
      ConstraintLayout clCashbackTitle =
          (ConstraintLayout) ViewBindings.findChildById(id, rootView);
      if (clCashbackTitle == null) {
        break missingId;
      }

      id = ViewIds3.clCashbackUse;
      ConstraintLayout clCashbackUse = (ConstraintLayout) ViewBindings.findChildById(id, rootView);
      if (clCashbackUse == null) {
        break missingId;
      }

      id = ViewIds3.guideLine;
      Guideline guideLine = (Guideline) ViewBindings.findChildById(id, rootView);
      if (guideLine == null) {
        break missingId;
      }

      id = ViewIds3.ivFeeAbout;
      ImageView ivFeeAbout = (ImageView) ViewBindings.findChildById(id, rootView);
      if (ivFeeAbout == null) {
        break missingId;
      }

      id = ViewIds3.ivTotalCashbackAbout;
      ImageView ivTotalCashbackAbout = (ImageView) ViewBindings.findChildById(id, rootView);
      if (ivTotalCashbackAbout == null) {
        break missingId;
      }

      id = ViewIds3.llFee;
      ConstraintLayout llFee = (ConstraintLayout) ViewBindings.findChildById(id, rootView);
      if (llFee == null) {
        break missingId;
      }

      // The RecyclerView is only located here; its adapter and layout manager are not set by this
      // binding.
      id = ViewIds3.resultList;
      RecyclerView resultList = (RecyclerView) ViewBindings.findChildById(id, rootView);
      if (resultList == null) {
        break missingId;
      }

      id = ViewIds3.switchCashback;
      SwitchCompat switchCashback = (SwitchCompat) ViewBindings.findChildById(id, rootView);
      if (switchCashback == null) {
        break missingId;
      }

      // switchView is bound as a TextView, separate from the SwitchCompat above, and both must be
      // present.
      id = ViewIds3.switchView;
      TextView switchView = (TextView) ViewBindings.findChildById(id, rootView);
      if (switchView == null) {
        break missingId;
      }

      id = ViewIds3.tvCashbackUse;
      AppCompatTextView tvCashbackUse =
          (AppCompatTextView) ViewBindings.findChildById(id, rootView);
      if (tvCashbackUse == null) {
        break missingId;
      }

      id = ViewIds3.tvCashbackUseValue;
      AppCompatTextView tvCashbackUseValue =
          (AppCompatTextView) ViewBindings.findChildById(id, rootView);
      if (tvCashbackUseValue == null) {
        break missingId;
      }

      id = ViewIds3.tvFee;
      AppCompatTextView tvFee = (AppCompatTextView) ViewBindings.findChildById(id, rootView);
      if (tvFee == null) {
        break missingId;
      }

      // This field is looked up under the snake-case id tv_fee_title, unlike its neighbours, so
      // renaming that id in the layout breaks this lookup.
      id = ViewIds3.tv_fee_title;
      AppCompatTextView tvFeeTitle = (AppCompatTextView) ViewBindings.findChildById(id, rootView);
      if (tvFeeTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, because several parameters
      // share a type. Swapping two ConstraintLayout or AppCompatTextView arguments would still
      // compile but bind the wrong views.
      return new PakistanViewPaymentHeaderBinding(rootView, clCashbackTitle, clCashbackUse,
          guideLine, ivFeeAbout, ivTotalCashbackAbout, llFee, resultList, switchCashback, switchView,
          tvCashbackUse, tvCashbackUseValue, tvFee, tvFeeTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Unlike the stand-alone layouts, there is no overload without a parent and no attach flag. The
   * parent must be given, and it always receives the views.
   */
  @NonNull
  public static PakistanViewPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this call attaches the inflated views to it. The returned view is
    // ignored because the parent is searched instead.
    inflater.inflate(LayoutIds.pakistan_view_payment_header, parent);
    return bind(parent);
  }
}
