/*
 * Holds direct references to the three text views of an inflated history time row. Both inflate
 * overloads build the view tree and pass it to bind, which looks up each required child in order
 * and constructs the instance. bind can also be called on a view inflated elsewhere. The fields
 * are final and point into the tree returned by getRoot.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanTradeHistoryTimeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvIn;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  @NonNull
  public final AppCompatTextView tvOut;

  private PakistanTradeHistoryTimeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvIn, @NonNull AppCompatTextView tvItemTitle,
      @NonNull AppCompatTextView tvOut) {
    this.rootView = rootView;
    this.tvIn = tvIn;
    this.tvItemTitle = tvItemTitle;
    this.tvOut = tvOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanTradeHistoryTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanTradeHistoryTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the row take layout parameters from parent.
    // Attaching is left to the check below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.pakistan_trade_history_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanTradeHistoryTimeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing child. If
    // tv_in exists but tv_item_title does not, the message names tv_item_title and tv_out is never
    // searched.
    missingId: {
      id = ViewIds3.tv_in;
      AppCompatTextView tvIn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = ViewIds3.tv_item_title;
      AppCompatTextView tvItemTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_out;
      AppCompatTextView tvOut = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      return new PakistanTradeHistoryTimeItemBinding((ConstraintLayout) rootView, tvIn, tvItemTitle,
          tvOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
