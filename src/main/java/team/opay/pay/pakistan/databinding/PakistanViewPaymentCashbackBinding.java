/*
 * Gives typed access to the cashback row's two images, two texts and a spacer view under a root
 * supplied by the caller. bind checks the five children in a fixed order and stops at the first
 * one missing, reporting that child's resource name in a NullPointerException. inflate attaches
 * the layout's views directly to the parent and binds the parent, so getRoot returns that parent
 * and not a separate view.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanViewPaymentCashbackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cashbackAbout;

  @NonNull
  public final ImageView ivCashback;

  @NonNull
  public final AppCompatTextView tvCashbackEarn;

  @NonNull
  public final AppCompatTextView tvCashbackEarnValue;

  @NonNull
  public final View viewSpace;

  private PakistanViewPaymentCashbackBinding(@NonNull View rootView,
      @NonNull ImageView cashbackAbout, @NonNull ImageView ivCashback,
      @NonNull AppCompatTextView tvCashbackEarn, @NonNull AppCompatTextView tvCashbackEarnValue,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.cashbackAbout = cashbackAbout;
    this.ivCashback = ivCashback;
    this.tvCashbackEarn = tvCashbackEarn;
    this.tvCashbackEarnValue = tvCashbackEarnValue;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Every child is required. A lookup that returns null skips the rest, so at most one missing id
   * is reported per call even if several are absent.
   */
  @NonNull
  public static PakistanViewPaymentCashbackBinding bind(@NonNull View rootView) {
    // A missing child breaks out with the id that was not found.
    int id;
    missingId: {
      id = ViewIds3.cashbackAbout;
      ImageView cashbackAbout = (ImageView) ViewBindings.findChildById(id, rootView);
      if (cashbackAbout == null) {
        break missingId;
      }

      id = ViewIds3.ivCashback;
      ImageView ivCashback = (ImageView) ViewBindings.findChildById(id, rootView);
      if (ivCashback == null) {
        break missingId;
      }

      id = ViewIds3.tvCashbackEarn;
      AppCompatTextView tvCashbackEarn =
          (AppCompatTextView) ViewBindings.findChildById(id, rootView);
      if (tvCashbackEarn == null) {
        break missingId;
      }

      id = ViewIds3.tvCashbackEarnValue;
      AppCompatTextView tvCashbackEarnValue =
          (AppCompatTextView) ViewBindings.findChildById(id, rootView);
      if (tvCashbackEarnValue == null) {
        break missingId;
      }

      id = ViewIds3.viewSpace;
      // Kept as a plain View with no cast, so a view of any type carrying this id is accepted.
      View viewSpace = ViewBindings.findChildById(id, rootView);
      if (viewSpace == null) {
        break missingId;
      }

      return new PakistanViewPaymentCashbackBinding(rootView, cashbackAbout, ivCashback,
          tvCashbackEarn, tvCashbackEarnValue, viewSpace);
    }
    // id still holds the last id tried, which is the missing one. For example, if cashbackAbout is
    // found but ivCashback is not, the message names ivCashback's resource and the later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The layout has no single root of its own here, because the inflated views are merged into the
   * parent. The binding is therefore built on the parent.
   */
  @NonNull
  public static PakistanViewPaymentCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.pakistan_view_payment_cashback, parent);
    return bind(parent);
  }
}
