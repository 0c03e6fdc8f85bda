/*
 * Binds an error-screen layout with five children (a background, a close area, an image, a retry
 * button and its message) into final fields. inflate always ends in bind, which checks each child
 * by id in order and throws naming the first one that is absent, so a returned instance never
 * holds a null reference.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanFragmentPaymentErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View because bind does not cast it.
   */
  @NonNull
  public final View background;

  @NonNull
  public final AppCompatImageView closeArea;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final AppCompatTextView retryMessage;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private PakistanFragmentPaymentErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull AppCompatImageView closeArea,
      @NonNull AppCompatImageView image, @NonNull MaterialButton retryButton,
      @NonNull AppCompatTextView retryMessage) {
    this.rootView = rootView;
    this.background = background;
    this.closeArea = closeArea;
    this.image = image;
    this.retryButton = retryButton;
    this.retryMessage = retryMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentPaymentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentPaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. The add below is
    // explicit and throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_payment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentPaymentErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so on a break it names the missing view. If only retry_message
    // is absent, the first four lookups pass and the exception names retry_message.
    missingId: {
      id = ViewIds3.background;
      View background = ViewBindings.findChildViewById(id, rootView);
      if (background == null) {
        break missingId;
      }

      id = ViewIds3.close_area;
      AppCompatImageView closeArea = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (closeArea == null) {
        break missingId;
      }

      id = ViewIds3.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = ViewIds3.retry_button;
      MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (retryButton == null) {
        break missingId;
      }

      id = ViewIds3.retry_message;
      AppCompatTextView retryMessage = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (retryMessage == null) {
        break missingId;
      }

      // The root is cast last, after all children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new PakistanFragmentPaymentErrorBinding((ConstraintLayout) rootView, background,
          closeArea, image, retryButton, retryMessage);
    }
    // Turns the id into its resource name so the exception text says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
