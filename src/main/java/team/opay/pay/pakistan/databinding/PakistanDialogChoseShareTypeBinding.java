/*
 * Binds the share-type dialog layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each required child by ID, casts it and
 * passes them all to the private constructor. A missing child stops construction with an exception
 * naming its ID, so a returned binding has every field set.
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

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogChoseShareTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatTextView tvImage;

  @NonNull
  public final AppCompatTextView tvPdf;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PakistanDialogChoseShareTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCancel, @NonNull View line, @NonNull View line1,
      @NonNull AppCompatTextView tvImage, @NonNull AppCompatTextView tvPdf,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.line = line;
    this.line1 = line1;
    this.tvImage = tvImage;
    this.tvPdf = tvPdf;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogChoseShareTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() into a
    // container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogChoseShareTypeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only to build layout params. Attaching
    // happens separately below, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_chose_share_type, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogChoseShareTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the ID being looked up.
    missingId: {
      // Lookups run in a fixed order, so only the first missing view is reported. For example, if
      // iv_cancel is found but line is not, the exception names line and the later lookups never
      // run.
      id = ViewIds3.iv_cancel;
      AppCompatImageView ivCancel = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivCancel == null) {
        break missingId;
      }

      id = ViewIds3.line;
      View line = ViewBindings.findChildViewById(id, rootView);
      if (line == null) {
        break missingId;
      }

      id = ViewIds3.line1;
      View line1 = ViewBindings.findChildViewById(id, rootView);
      if (line1 == null) {
        break missingId;
      }

      id = ViewIds3.tv_image;
      AppCompatTextView tvImage = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvImage == null) {
        break missingId;
      }

      id = ViewIds3.tv_pdf;
      AppCompatTextView tvPdf = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvPdf == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails with
      // ClassCastException even when every child was found.
      return new PakistanDialogChoseShareTypeBinding((ConstraintLayout) rootView, ivCancel, line,
          line1, tvImage, tvPdf, tvTitle);
    }
    // getResourceName turns the numeric ID of the failed lookup into its package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
