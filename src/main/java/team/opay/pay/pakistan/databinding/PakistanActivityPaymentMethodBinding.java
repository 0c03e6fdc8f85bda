/*
 * Turns the pakistan_activity_payment_method layout into typed view references. inflate builds the
 * view tree and passes it to bind. bind resolves seventeen views beneath the root into final
 * fields: a submit button, the app's PaymentCashbackView, PaymentHeaderView, PaymentMethodView and
 * PulseLoaderView, two FrameLayout containers, a NestedScrollView, two inner ConstraintLayouts,
 * two images, four text labels and a plain View. An instance is built only after all seventeen
 * lookups succeed, so callers can use every field without null checks.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.module.payment.PaymentMethodView;
import team.opay.pay.pakistan.module.payment.view.PaymentCashbackView;
import team.opay.pay.pakistan.module.payment.view.PaymentHeaderView;
import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanActivityPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btSubmit;

  /**
   * A custom view type. If the view found under this id has another class, the cast in bind throws
   * ClassCastException instead of the named-id exception.
   */
  @NonNull
  public final PaymentCashbackView cashbackLayout;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout collectContainer;

  @NonNull
  public final PaymentHeaderView headerLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSafe;

  /**
   * Typed as PaymentMethodView even though its id is ll_content. The cast in bind fails with
   * ClassCastException if the layout puts any other view type under that id.
   */
  @NonNull
  public final PaymentMethodView llContent;

  @NonNull
  public final FrameLayout methodListContainer;

  /**
   * Found by id among the root's children, so it is a descendant of the root and not the object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvSafe;

  @NonNull
  public final TextView tvUnit;

  /**
   * Held as a plain View and never cast in bind, so any view type under v_foucs is accepted.
   */
  @NonNull
  public final View vFoucs;

  @NonNull
  public final PulseLoaderView vLoading;

  /**
   * The constructor only stores its arguments. They arrive in the same order in which bind looks
   * them up.
   */
  private PakistanActivityPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btSubmit, @NonNull PaymentCashbackView cashbackLayout,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout collectContainer,
      @NonNull PaymentHeaderView headerLayout, @NonNull ImageView ivClose,
      @NonNull ImageView ivSafe, @NonNull PaymentMethodView llContent,
      @NonNull FrameLayout methodListContainer, @NonNull ConstraintLayout rootLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvPayAmount, @NonNull TextView tvSafe, @NonNull TextView tvUnit,
      @NonNull View vFoucs, @NonNull PulseLoaderView vLoading) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.cashbackLayout = cashbackLayout;
    this.clContent = clContent;
    this.collectContainer = collectContainer;
    this.headerLayout = headerLayout;
    this.ivClose = ivClose;
    this.ivSafe = ivSafe;
    this.llContent = llContent;
    this.methodListContainer = methodListContainer;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.tvOrderAmount = tvOrderAmount;
    this.tvPayAmount = tvPayAmount;
    this.tvSafe = tvSafe;
    this.tvUnit = tvUnit;
    this.vFoucs = vFoucs;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached until the caller
    // adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching waits for addView. So
    // attachToParent true with a null parent throws a NullPointerException at that call.
    View root = inflater.inflate(LayoutIds.pakistan_activity_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow field order, and the first null result ends the block. For example, with both
    // ivClose and tvUnit missing, only ivClose is reported, because tvUnit is never searched.
    missingId: {
      id = ViewIds3.bt_submit;
      MaterialButton btSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      // Only a null result breaks out of the block. A found view of the wrong class makes this
      // cast, and the ones for the other custom types below, throw ClassCastException.
      id = ViewIds3.cashbackLayout;
      PaymentCashbackView cashbackLayout =
          (PaymentCashbackView) ViewBindings.findChildViewById(rootView, id);
      if (cashbackLayout == null) {
        break missingId;
      }

      id = ViewIds3.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds3.collect_container;
      FrameLayout collectContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (collectContainer == null) {
        break missingId;
      }

      id = ViewIds3.headerLayout;
      PaymentHeaderView headerLayout =
          (PaymentHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds3.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds3.iv_safe;
      ImageView ivSafe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSafe == null) {
        break missingId;
      }

      id = ViewIds3.ll_content;
      PaymentMethodView llContent = (PaymentMethodView) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds3.methodListContainer;
      FrameLayout methodListContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (methodListContainer == null) {
        break missingId;
      }

      id = ViewIds3.rootLayout;
      ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = ViewIds3.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds3.tvOrderAmount;
      TextView tvOrderAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = ViewIds3.tvPayAmount;
      TextView tvPayAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = ViewIds3.tv_safe;
      TextView tvSafe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSafe == null) {
        break missingId;
      }

      id = ViewIds3.tvUnit;
      TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = ViewIds3.v_foucs;
      // This is the one lookup with no cast, matching the field's plain View type.
      View vFoucs = ViewBindings.findChildViewById(rootView, id);
      if (vFoucs == null) {
        break missingId;
      }

      id = ViewIds3.vLoading;
      PulseLoaderView vLoading = (PulseLoaderView) ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has already succeeded.
      return new PakistanActivityPaymentMethodBinding((ConstraintLayout) rootView, btSubmit,
          cashbackLayout, clContent, collectContainer, headerLayout, ivClose, ivSafe, llContent,
          methodListContainer, rootLayout, scrollView, tvOrderAmount, tvPayAmount, tvSafe, tvUnit,
          vFoucs, vLoading);
    }
    // id still holds the lookup that broke out of the block. getResourceName expands it to
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
