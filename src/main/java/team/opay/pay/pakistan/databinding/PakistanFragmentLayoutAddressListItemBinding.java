/*
 * Binds a small list-item layout whose LinearLayoutCompat root holds two TextViews, tvItem and
 * tvTitle. inflate builds the view and passes it to bind, which looks up tv_item and then
 * tv_title. It returns a binding only if both are found; otherwise it throws NullPointerException
 * naming the first missing one.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanFragmentLayoutAddressListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvTitle;

  private PakistanFragmentLayoutAddressListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvItem = tvItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentLayoutAddressListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentLayoutAddressListItemBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view this item's own root; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_layout_address_list_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentLayoutAddressListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // tv_item is checked first, so if both views are missing the error names tv_item.
      id = ViewIds3.tv_item;
      TextView tvItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat and throws
      // ClassCastException otherwise.
      return new PakistanFragmentLayoutAddressListItemBinding((LinearLayoutCompat) rootView, tvItem,
          tvTitle);
    }
    // The failing id is turned into its resource name so the message can be read without looking
    // up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
