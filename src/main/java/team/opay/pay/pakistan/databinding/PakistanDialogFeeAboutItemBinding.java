/*
 * Binds the fee-about item layout. inflate creates the view tree from its layout resource and
 * hands the root to bind. bind finds the two text views by id and stores them, together with the
 * root, in a holder whose fields cannot change. The root also serves as clLayout, so both fields
 * point at the same ConstraintLayout. bind throws a NullPointerException naming the first id it
 * cannot find, and a ClassCastException follows if a view has a different type.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogFeeAboutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final AppCompatTextView tvFeeDesc;

  @NonNull
  public final AppCompatTextView tvFeeTitle;

  private PakistanDialogFeeAboutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull AppCompatTextView tvFeeDesc,
      @NonNull AppCompatTextView tvFeeTitle) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.tvFeeDesc = tvFeeDesc;
    this.tvFeeTitle = tvFeeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogFeeAboutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogFeeAboutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the item root rather than the parent; bind
    // therefore receives the correct view, and attaching is done by hand below when asked.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_fee_about_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogFeeAboutItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id that failed. For example,
    // if tv_fee_desc is found but tv_fee_title is not, the message names tv_fee_title.
    missingId: {
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = ViewIds3.tv_fee_desc;
      AppCompatTextView tvFeeDesc = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvFeeDesc == null) {
        break missingId;
      }

      id = ViewIds3.tv_fee_title;
      AppCompatTextView tvFeeTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvFeeTitle == null) {
        break missingId;
      }

      return new PakistanDialogFeeAboutItemBinding((ConstraintLayout) rootView, clLayout,
          tvFeeDesc, tvFeeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
