/*
 * Binds a ConstraintLayout row with two images, two text views and a line view, and gives callers
 * typed fields in place of repeated id lookups. Callers either inflate the row, optionally adding
 * it to a parent, or pass an existing view to bind. Both routes end in the same five id checks, so
 * a layout that lacks any child fails when it is bound rather than when the view is first used.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanItemUssdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivUssd;

  @NonNull
  public final TextView tvUssdDesc;

  @NonNull
  public final TextView tvUssdName;

  @NonNull
  public final View vLine;

  private PakistanItemUssdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivUssd, @NonNull TextView tvUssdDesc, @NonNull TextView tvUssdName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivUssd = ivUssd;
    this.tvUssdDesc = tvUssdDesc;
    this.tvUssdName = tvUssdName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemUssdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivArrow, ivUssd, tvUssdDesc, tvUssdName, vLine. The first null
    // breaks out while id still holds that child's id, and later children are not searched.
    missingId: {
      id = ViewIds3.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds3.ivUssd;
      ImageView ivUssd = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivUssd == null) {
        break missingId;
      }

      id = ViewIds3.tvUssdDesc;
      TextView tvUssdDesc = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvUssdDesc == null) {
        break missingId;
      }

      id = ViewIds3.tvUssdName;
      TextView tvUssdName = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvUssdName == null) {
        break missingId;
      }

      id = ViewIds3.vLine;
      View vLine = ViewBindings.findChildViewById(id, rootView);
      if (vLine == null) {
        break missingId;
      }

      return new PakistanItemUssdBinding((ConstraintLayout) rootView, ivArrow, ivUssd, tvUssdDesc, tvUssdName, vLine);
    }
    // Turns the numeric id into its resource name, so the exception text says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanItemUssdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemUssdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters from it, but attachment is
    // done separately below. If attachToParent is true and parent is null, the addView call
    // throws.
    View root = inflater.inflate(LayoutIds.pakistan_item_ussd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
