/*
 * Binds the phone recharge fragment layout to typed fields, so callers reach its views without
 * repeated id lookups. Either inflate overload inflates the layout resource and passes its root to
 * bind. bind looks up each of the 27 child views by id in a fixed order and stops at the first one
 * that is absent. Only when every lookup succeeds does bind call the private constructor, so an
 * instance never holds a null view. getRoot then returns the outer ConstraintLayout that was
 * passed in.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.module.recharge.phone.DynamicFieldsView;
import team.opay.pay.pakistan.module.recharge.phone.RecentlyPhoneView;
import team.opay.pay.pakistan.module.recharge.phone.SelectServiceView;
import team.opay.pay.pakistan.widget.PakistanEmptyView;
import team.opay.pay.pakistan.widget.PulseLoaderView;
import team.opay.pay.pakistan.widget.SupportEditText;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

/**
 * Holds one final reference per required child view plus the root; the constructor sets them all
 * once, so a binding stays tied to the view tree it was built from.
 */
public final class PakistanFragmentPhoneRechargeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView amountList;

  @NonNull
  public final ConstraintLayout clBottomProduct;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final DynamicFieldsView dynamicFieldsView;

  @NonNull
  public final PakistanEmptyView emptyV;

  @NonNull
  public final SupportEditText etMoney;

  @NonNull
  public final SupportEditText etNumber;

  /**
   * A ConstraintLayout Group is not a container: setting its visibility applies to every view it
   * references, so one call shows or hides that whole set together.
   */
  @NonNull
  public final Group gpEdit;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivService;

  /**
   * Held as a plain View because bind does not cast it, so any view type with this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final PulseLoaderView loadingView;

  @NonNull
  public final RecentlyPhoneView recentlyPhone;

  @NonNull
  public final AppCompatTextView rsTitle;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final SelectServiceView serviceView;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvCashBack;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLoadAmount;

  @NonNull
  public final AppCompatTextView tvTop;

  @NonNull
  public final AppCompatTextView tvTopAmount;

  /**
   * Once the stub is inflated it removes itself from the hierarchy, but this field keeps pointing
   * at the stub object, not at the view that replaced it.
   */
  @NonNull
  public final ViewStub vStub;

  @NonNull
  public final RecyclerView vUssd;

  /**
   * Private so that only bind creates instances, after every view has been found; the argument
   * order must match the call in bind, since many parameters share a type.
   */
  private PakistanFragmentPhoneRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView amountList, @NonNull ConstraintLayout clBottomProduct,
      @NonNull ConstraintLayout clProduct, @NonNull MaterialButton confirmButton,
      @NonNull DynamicFieldsView dynamicFieldsView, @NonNull PakistanEmptyView emptyV,
      @NonNull SupportEditText etMoney, @NonNull SupportEditText etNumber, @NonNull Group gpEdit,
      @NonNull ImageView ivArrow, @NonNull ImageView ivClean, @NonNull ImageView ivContact,
      @NonNull ImageView ivService, @NonNull View line, @NonNull PulseLoaderView loadingView,
      @NonNull RecentlyPhoneView recentlyPhone, @NonNull AppCompatTextView rsTitle,
      @NonNull NestedScrollView scrollContent, @NonNull SelectServiceView serviceView,
      @NonNull Space space, @NonNull AppCompatTextView tvCashBack, @NonNull TextView tvError,
      @NonNull TextView tvLoadAmount, @NonNull AppCompatTextView tvTop,
      @NonNull AppCompatTextView tvTopAmount, @NonNull ViewStub vStub, @NonNull RecyclerView vUssd) {
    this.rootView = rootView;
    this.amountList = amountList;
    this.clBottomProduct = clBottomProduct;
    this.clProduct = clProduct;
    this.confirmButton = confirmButton;
    this.dynamicFieldsView = dynamicFieldsView;
    this.emptyV = emptyV;
    this.etMoney = etMoney;
    this.etNumber = etNumber;
    this.gpEdit = gpEdit;
    this.ivArrow = ivArrow;
    this.ivClean = ivClean;
    this.ivContact = ivContact;
    this.ivService = ivService;
    this.line = line;
    this.loadingView = loadingView;
    this.recentlyPhone = recentlyPhone;
    this.rsTitle = rsTitle;
    this.scrollContent = scrollContent;
    this.serviceView = serviceView;
    this.space = space;
    this.tvCashBack = tvCashBack;
    this.tvError = tvError;
    this.tvLoadAmount = tvLoadAmount;
    this.tvTop = tvTop;
    this.tvTopAmount = tvTopAmount;
    this.vStub = vStub;
    this.vUssd = vUssd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static PakistanFragmentPhoneRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentPhoneRechargeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. inflate therefore returns the
    // layout's own root rather than the parent, which is what bind needs, while parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_phone_recharge, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated, not only one coming from inflate. The root
   * must be a ConstraintLayout, or the cast at the final constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static PakistanFragmentPhoneRechargeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the throw with id still naming the view that was not found. Example: if
    // amount_list is found but cl_bottom_product is not, id holds ViewIds3.cl_bottom_product, the
    // message reports that resource, and no later view is looked up.
    missingId: {
      id = ViewIds3.amount_list;
      RecyclerView amountList = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (amountList == null) {
        break missingId;
      }

      id = ViewIds3.cl_bottom_product;
      ConstraintLayout clBottomProduct = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clBottomProduct == null) {
        break missingId;
      }

      id = ViewIds3.clProduct;
      ConstraintLayout clProduct = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clProduct == null) {
        break missingId;
      }

      id = ViewIds3.confirm_button;
      MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds3.dynamicFieldsView;
      DynamicFieldsView dynamicFieldsView = (DynamicFieldsView) ViewBindings.findChildViewById(id, rootView);
      if (dynamicFieldsView == null) {
        break missingId;
      }

      id = ViewIds3.empty_v;
      PakistanEmptyView emptyV = (PakistanEmptyView) ViewBindings.findChildViewById(id, rootView);
      if (emptyV == null) {
        break missingId;
      }

      id = ViewIds3.et_money;
      SupportEditText etMoney = (SupportEditText) ViewBindings.findChildViewById(id, rootView);
      if (etMoney == null) {
        break missingId;
      }

      id = ViewIds3.et_number;
      SupportEditText etNumber = (SupportEditText) ViewBindings.findChildViewById(id, rootView);
      if (etNumber == null) {
        break missingId;
      }

      id = ViewIds3.gp_edit;
      Group gpEdit = (Group) ViewBindings.findChildViewById(id, rootView);
      if (gpEdit == null) {
        break missingId;
      }

      id = ViewIds3.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds3.iv_clean;
      ImageView ivClean = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivClean == null) {
        break missingId;
      }

      id = ViewIds3.iv_contact;
      ImageView ivContact = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivContact == null) {
        break missingId;
      }

      id = ViewIds3.iv_service;
      ImageView ivService = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivService == null) {
        break missingId;
      }

      id = ViewIds3.line;
      // Not cast, matching the plain View field type.
      View line = ViewBindings.findChildViewById(id, rootView);
      if (line == null) {
        break missingId;
      }

      id = ViewIds3.loadingView;
      PulseLoaderView loadingView = (PulseLoaderView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds3.recentlyPhone;
      RecentlyPhoneView recentlyPhone = (RecentlyPhoneView) ViewBindings.findChildViewById(id, rootView);
      if (recentlyPhone == null) {
        break missingId;
      }

      id = ViewIds3.rs_title;
      AppCompatTextView rsTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (rsTitle == null) {
        break missingId;
      }

      id = ViewIds3.scrollContent;
      NestedScrollView scrollContent = (NestedScrollView) ViewBindings.findChildViewById(id, rootView);
      if (scrollContent == null) {
        break missingId;
      }

      id = ViewIds3.serviceView;
      SelectServiceView serviceView = (SelectServiceView) ViewBindings.findChildViewById(id, rootView);
      if (serviceView == null) {
        break missingId;
      }

      id = ViewIds3.space;
      Space space = (Space) ViewBindings.findChildViewById(id, rootView);
      if (space == null) {
        break missingId;
      }

      id = ViewIds3.tvCashBack;
      AppCompatTextView tvCashBack = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCashBack == null) {
        break missingId;
      }

      id = ViewIds3.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvError == null) {
        break missingId;
      }

      id = ViewIds3.tv_load_amount;
      TextView tvLoadAmount = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvLoadAmount == null) {
        break missingId;
      }

      id = ViewIds3.tv_top;
      AppCompatTextView tvTop = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTop == null) {
        break missingId;
      }

      id = ViewIds3.tv_top_amount;
      AppCompatTextView tvTopAmount = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTopAmount == null) {
        break missingId;
      }

      id = ViewIds3.v_stub;
      ViewStub vStub = (ViewStub) ViewBindings.findChildViewById(id, rootView);
      if (vStub == null) {
        break missingId;
      }

      id = ViewIds3.vUssd;
      RecyclerView vUssd = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (vUssd == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null views, so every field of the new
      // binding is set.
      return new PakistanFragmentPhoneRechargeBinding((ConstraintLayout) rootView, amountList,
          clBottomProduct, clProduct, confirmButton, dynamicFieldsView, emptyV, etMoney, etNumber,
          gpEdit, ivArrow, ivClean, ivContact, ivService, line, loadingView, recentlyPhone,
          rsTitle, scrollContent, serviceView, space, tvCashBack, tvError, tvLoadAmount, tvTop,
          tvTopAmount, vStub, vUssd);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if the id is not found in this view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException at bind time, rather than as a null
    // field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
