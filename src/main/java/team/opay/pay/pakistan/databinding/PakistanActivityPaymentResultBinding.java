/*
 * Turns the pakistan_activity_payment_result layout into typed view references. inflate builds the
 * view tree and passes it to bind. bind finds the buttons, list, status, loader and scroll views,
 * and hands the view under the cashView id to PakistanPaymentResultEarnCashbackViewBinding.bind,
 * so that part is reached through a nested binding object. The root is stored both as rootView and
 * as fragmentContainer. A binding is created only after every lookup in this method has returned a
 * view.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.PaymentResultStatusView;
import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanActivityPaymentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backToHome;

  @NonNull
  public final MaterialButton btnDetail;

  /**
   * A nested binding object, not a view. Its own bind receives the view found under the cashView
   * id.
   */
  @NonNull
  public final PakistanPaymentResultEarnCashbackViewBinding cashView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * This is the root itself. bind passes the cast root for this argument as well as for rootView.
   */
  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final PaymentResultStatusView statusView;

  @NonNull
  public final PulseLoaderView vLoading;

  @NonNull
  public final NestedScrollView vScroll;

  private PakistanActivityPaymentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backToHome, @NonNull MaterialButton btnDetail,
      @NonNull PakistanPaymentResultEarnCashbackViewBinding cashView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout constraintLayout,
      @NonNull RecyclerView resultList, @NonNull PaymentResultStatusView statusView,
      @NonNull PulseLoaderView vLoading, @NonNull NestedScrollView vScroll) {
    this.rootView = rootView;
    this.backToHome = backToHome;
    this.btnDetail = btnDetail;
    this.cashView = cashView;
    this.clContent = clContent;
    this.fragmentContainer = constraintLayout;
    this.resultList = resultList;
    this.statusView = statusView;
    this.vLoading = vLoading;
    this.vScroll = vScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached until the caller
    // adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.pakistan_activity_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityPaymentResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds3.back_to_home;
      MaterialButton backToHome = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (backToHome == null) {
        break missingId;
      }

      id = ViewIds3.btn_detail;
      MaterialButton btnDetail = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      // A missing cashView is caught here, so it is reported with this method's own message before
      // the nested bind runs.
      id = ViewIds3.cashView;
      View cashView = ViewBindings.findChildViewById(rootView, id);
      if (cashView == null) {
        break missingId;
      }
      // The nested binding is built before cl_content and the later views are searched. Anything
      // its bind throws therefore comes before any check of those views.
      PakistanPaymentResultEarnCashbackViewBinding binding_cashView = PakistanPaymentResultEarnCashbackViewBinding.bind(cashView);

      id = ViewIds3.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // No lookup is needed, because the root doubles as fragmentContainer. This step never breaks
      // out of the block, but it throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = ViewIds3.result_list;
      RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      // A custom view type. A found view of another class makes the cast throw ClassCastException
      // instead of taking the break.
      id = ViewIds3.status_view;
      PaymentResultStatusView statusView =
          (PaymentResultStatusView) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ViewIds3.v_loading;
      PulseLoaderView vLoading = (PulseLoaderView) ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      id = ViewIds3.v_scroll;
      NestedScrollView vScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (vScroll == null) {
        break missingId;
      }

      return new PakistanActivityPaymentResultBinding((ConstraintLayout) rootView, backToHome,
          btnDetail, binding_cashView, clContent, constraintLayout, resultList, statusView,
          vLoading, vScroll);
    }
    // id holds the lookup that failed. For example, if result_list is missing, the message names
    // result_list and status_view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
