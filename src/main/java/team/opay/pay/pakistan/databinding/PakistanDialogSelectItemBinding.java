/*
 * Binds a list row with a single text, tvFeeTitle, together with its root. clLayout is not looked
 * up by id. bind takes the root itself, so clLayout and getRoot() are the same ConstraintLayout.
 * inflate builds the view from its layout resource and defers to bind, which throws if the text
 * child is absent.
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

public final class PakistanDialogSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final AppCompatTextView tvFeeTitle;

  private PakistanDialogSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull AppCompatTextView tvFeeTitle) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.tvFeeTitle = tvFeeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. Attaching is done afterwards by
    // addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogSelectItemBinding bind(@NonNull View rootView) {
    // The id is kept before its lookup so the error below can name the missing view.
    int id;
    missingId: {
      // The cast runs before the child lookup, so a root of the wrong type fails with a
      // ClassCastException ahead of the id check.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = ViewIds3.tv_fee_title;
      AppCompatTextView tvFeeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      return new PakistanDialogSelectItemBinding((ConstraintLayout) rootView, clLayout, tvFeeTitle);
    }
    // Only tv_fee_title can be recorded in id, so it is always the name that appears in this
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
