/*
 * Binds the success dialog layout, whose root is a FrameLayout holding an icon and a tips text.
 * inflate creates the view and defers to bind. bind checks the two children in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogSuccessfulBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView successIcon;

  @NonNull
  public final AppCompatTextView tvSuccessTips;

  private PakistanDialogSuccessfulBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView successIcon, @NonNull AppCompatTextView tvSuccessTips) {
    this.rootView = rootView;
    this.successIcon = successIcon;
    this.tvSuccessTips = tvSuccessTips;
  }

  /**
   * The return type is narrowed to FrameLayout, which Java allows because the ViewBinding
   * interface declares getRoot as returning View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. addView is called only when attachToParent is true,
    // and it needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogSuccessfulBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so the error below can name the missing view.
    int id;
    missingId: {
      id = ViewIds3.success_icon;
      AppCompatImageView successIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = ViewIds3.tv_success_tips;
      AppCompatTextView tvSuccessTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTips == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with a ClassCastException, after both children
      // were found.
      return new PakistanDialogSuccessfulBinding((FrameLayout) rootView, successIcon, tvSuccessTips);
    }
    // If both children are absent, success_icon is named, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
