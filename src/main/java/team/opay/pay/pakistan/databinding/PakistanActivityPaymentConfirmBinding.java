/*
 * Turns the pakistan_activity_payment_confirm layout into typed view references. inflate builds
 * the view tree and passes it to bind. bind fetches eight views beneath the root: two ImageViews,
 * a MaterialButton, a RecyclerView, an EditText and three TextViews. The root ConstraintLayout is
 * also exposed as fragmentContent, so that field and getRoot() return the same object. An instance
 * exists only after every lookup has succeeded, so none of its fields is null.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanActivityPaymentConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, not a child. bind passes the cast root for both this argument and
   * rootView.
   */
  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final ImageView ivCanEdit;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final EditText tvInputMoney;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvRs;

  @NonNull
  public final TextView tvT1;

  /**
   * The parameter named constraintLayout fills fragmentContent. The other arguments keep the order
   * used by the lookups in bind.
   */
  private PakistanActivityPaymentConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivCanEdit,
      @NonNull ImageView ivClean, @NonNull MaterialButton payButton,
      @NonNull RecyclerView resultList, @NonNull EditText tvInputMoney, @NonNull TextView tvLimit,
      @NonNull TextView tvRs, @NonNull TextView tvT1) {
    this.rootView = rootView;
    this.fragmentContent = constraintLayout;
    this.ivCanEdit = ivCanEdit;
    this.ivClean = ivClean;
    this.payButton = payButton;
    this.resultList = resultList;
    this.tvInputMoney = tvInputMoney;
    this.tvLimit = tvLimit;
    this.tvRs = tvRs;
    this.tvT1 = tvT1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached until the caller
    // adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching waits for addView, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.pakistan_activity_payment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityPaymentConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is needed, because the root is reused as fragmentContent. This step cannot break
      // out of the block, but it throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // The eight lookups follow field order. For example, if iv_clean is absent, the block exits
      // there, pay_button and the later ids are never searched, and the message names iv_clean.
      id = ViewIds3.iv_can_edit;
      ImageView ivCanEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCanEdit == null) {
        break missingId;
      }

      id = ViewIds3.iv_clean;
      ImageView ivClean = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = ViewIds3.pay_button;
      MaterialButton payButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = ViewIds3.result_list;
      RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = ViewIds3.tv_input_money;
      EditText tvInputMoney = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (tvInputMoney == null) {
        break missingId;
      }

      id = ViewIds3.tv_limit;
      TextView tvLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = ViewIds3.tv_rs;
      TextView tvRs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRs == null) {
        break missingId;
      }

      id = ViewIds3.tv_t1;
      TextView tvT1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      return new PakistanActivityPaymentConfirmBinding((ConstraintLayout) rootView, constraintLayout,
          ivCanEdit, ivClean, payButton, resultList, tvInputMoney, tvLimit, tvRs, tvT1);
    }
    // Only a break reaches this line, and id then holds the view that was not found.
    // getResourceName turns it into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
