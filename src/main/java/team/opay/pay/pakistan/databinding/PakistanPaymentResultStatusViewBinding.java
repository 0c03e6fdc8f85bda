/*
 * Binds the pakistan_payment_result_status_view layout. Unlike the other bindings here, it
 * inflates the layout straight into a caller-supplied parent and uses that parent as its root.
 * bind looks up six children in order: an animation view, a list, three text views and a
 * background view. It fails with a NullPointerException naming the first absent id. The root is
 * kept as a plain View, so bind needs no root cast.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanPaymentResultStatusViewBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever view bind was given, which after inflate is the parent
   * container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView ivStatus;

  @NonNull
  public final RecyclerView rvResultTop;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final View viewBg;

  private PakistanPaymentResultStatusViewBinding(@NonNull View rootView,
      @NonNull LottieAnimationView ivStatus, @NonNull RecyclerView rvResultTop,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvStatus, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.rvResultTop = rvResultTop;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.tvStatus = tvStatus;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanPaymentResultStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is added into it and it becomes the root, so this
    // class offers no detached inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the following bind call
    // searches for the children under parent.
    inflater.inflate(LayoutIds.pakistan_payment_result_status_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PakistanPaymentResultStatusViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the exception below reports the view that was not found.
      // For example, it reports tv_desc when the first three views were found but tv_desc was not.
      id = ViewIds3.iv_status;
      LottieAnimationView ivStatus = (LottieAnimationView) ViewBindings.findChildViewById(id, rootView);
      if (ivStatus == null) {
        break missingId;
      }

      id = ViewIds3.rvResultTop;
      RecyclerView rvResultTop = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvResultTop == null) {
        break missingId;
      }

      id = ViewIds3.tv_amount;
      AppCompatTextView tvAmount = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvAmount == null) {
        break missingId;
      }

      id = ViewIds3.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds3.tv_status;
      AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      id = ViewIds3.viewBg;
      View viewBg = ViewBindings.findChildViewById(id, rootView);
      if (viewBg == null) {
        break missingId;
      }

      return new PakistanPaymentResultStatusViewBinding(rootView, ivStatus, rvResultTop, tvAmount,
          tvDesc, tvStatus, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
