/*
 * Binds the simple variant of a list row. It has the same fields as
 * PakistanDialogSelectItemBinding, but it is inflated from its own layout resource. The root
 * doubles as clLayout, so both fields refer to one ConstraintLayout. bind requires only the
 * tvFeeTitle child and throws a NullPointerException naming it when it is absent.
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

public final class PakistanDialogSelectItemSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final AppCompatTextView tvFeeTitle;

  private PakistanDialogSelectItemSimpleBinding(@NonNull ConstraintLayout rootView,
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
  public static PakistanDialogSelectItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogSelectItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout resource here differs from the non-simple row, so the two bindings cannot be
    // swapped without changing which layout is built. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_select_item_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogSelectItemSimpleBinding bind(@NonNull View rootView) {
    // The id is kept before its lookup so the error below can name the missing view.
    int id;
    missingId: {
      // Reusing the root as clLayout means the cast fails first, with a ClassCastException, if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = ViewIds3.tv_fee_title;
      AppCompatTextView tvFeeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      return new PakistanDialogSelectItemSimpleBinding((ConstraintLayout) rootView, clLayout,
          tvFeeTitle);
    }
    // Because tv_fee_title is the only recorded id, the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
