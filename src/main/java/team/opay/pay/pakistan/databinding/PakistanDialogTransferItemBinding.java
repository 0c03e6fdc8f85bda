/*
 * Binds a row of the transfer list whose root is a RelativeLayout with one text child, tvName.
 * bind uses the root itself as clLayout, so both fields point at the same RelativeLayout. It then
 * looks up tvName and throws if it is absent. inflate only builds the view and hands it to bind.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogTransferItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clLayout;

  @NonNull
  public final AppCompatTextView tvName;

  private PakistanDialogTransferItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clLayout, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent shapes the row's layout parameters during inflation. Adding to it happens separately,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_transfer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogTransferItemBinding bind(@NonNull View rootView) {
    // The id is kept before its lookup so the error below can name the missing view.
    int id;
    missingId: {
      // The root is cast to RelativeLayout before the lookup, so a layout with another root type
      // fails here with a ClassCastException.
      RelativeLayout clLayout = (RelativeLayout) rootView;

      id = ViewIds3.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new PakistanDialogTransferItemBinding((RelativeLayout) rootView, clLayout, tvName);
    }
    // Only tv_name can be recorded in id, so this message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
