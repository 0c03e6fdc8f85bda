/*
 * Binds a ConstraintLayout row with an ImageView tvDot and two AppCompatTextViews, tvItem and
 * tvTitle. bind resolves them in that order, casts each result to its declared type, and builds
 * the binding only once all three exist. inflate creates the view from its layout and, if asked,
 * adds it to the parent before binding.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanKycErrorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tvDot;

  @NonNull
  public final AppCompatTextView tvItem;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PakistanKycErrorItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tvDot,
      @NonNull AppCompatTextView tvItem, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvDot = tvDot;
    this.tvItem = tvItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanKycErrorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view found under this id is cast to ImageView. A view of another type makes bind throw
      // ClassCastException rather than the missing-view exception.
      id = ViewIds3.tv_dot;
      ImageView tvDot = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (tvDot == null) {
        break missingId;
      }

      id = ViewIds3.tv_item;
      AppCompatTextView tvItem = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvItem == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new PakistanKycErrorItemBinding((ConstraintLayout) rootView, tvDot, tvItem, tvTitle);
    }
    // Reached only through a break, because the block above ends with a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanKycErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanKycErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the explicit addView below does the attach.
    // This way bind receives the inflated row as its root rather than the parent.
    View root = inflater.inflate(LayoutIds.pakistan_kyc_error_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
