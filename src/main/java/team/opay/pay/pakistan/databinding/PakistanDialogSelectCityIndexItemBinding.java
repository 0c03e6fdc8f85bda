/*
 * Binds the index-item layout of the city dialog, whose only named child is the AppCompatTextView
 * tvFeeTitle. The inflate methods create the view and pass it to bind. bind looks up that one
 * child and either returns the binding or throws a NullPointerException naming the absent id.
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

public final class PakistanDialogSelectCityIndexItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvFeeTitle;

  private PakistanDialogSelectCityIndexItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvFeeTitle) {
    this.rootView = rootView;
    this.tvFeeTitle = tvFeeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogSelectCityIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogSelectCityIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. If attachToParent is true, the view is added to parent
    // next, which requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_select_city_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogSelectCityIndexItemBinding bind(@NonNull View rootView) {
    // The id is kept before its lookup so the error below can name the missing view.
    int id;
    missingId: {
      id = ViewIds3.tv_fee_title;
      AppCompatTextView tvFeeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after the child was found. Another root
      // type throws a ClassCastException.
      return new PakistanDialogSelectCityIndexItemBinding((ConstraintLayout) rootView, tvFeeTitle);
    }
    // The message carries the full resource name of tv_fee_title, because that is the only id that
    // can be recorded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
