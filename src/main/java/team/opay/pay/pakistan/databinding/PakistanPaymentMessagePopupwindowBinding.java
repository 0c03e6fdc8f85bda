/*
 * Holds the views of the pakistan_payment_message_popupwindow layout: a RecyclerView and two text
 * views. Both inflate overloads end in bind, which checks rv_button, tv_message and tv_title in
 * that order and throws on the first one absent, so an instance exists only when all three are
 * found. The root must be a ConstraintLayout for the cast in bind to succeed.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanPaymentMessagePopupwindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvButton;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PakistanPaymentMessagePopupwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvButton, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvButton = rvButton;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanPaymentMessagePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent layout parameters
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanPaymentMessagePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView puts attachment under the caller's flag.
    // Passing true with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.pakistan_payment_message_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanPaymentMessagePopupwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before its null check, so the error message names the first
      // missing view. For example, it names tv_message when rv_button exists but tv_message does
      // not.
      id = ViewIds3.rv_button;
      RecyclerView rvButton = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvButton == null) {
        break missingId;
      }

      id = ViewIds3.tv_message;
      AppCompatTextView tvMessage = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new PakistanPaymentMessagePopupwindowBinding((ConstraintLayout) rootView, rvButton,
          tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
