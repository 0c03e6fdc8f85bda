/*
 * Binds the pakistan_contact_all_contact_item layout, a single TextView root with no other fields,
 * reached through getRoot.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds;

public final class PakistanContactAllContactItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PakistanContactAllContactItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanContactAllContactItemBinding bind(@NonNull View rootView) {
    // Rejects a null root with a message naming it. The TextView cast that follows throws
    // ClassCastException for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PakistanContactAllContactItemBinding((TextView) rootView);
  }

  @NonNull
  public static PakistanContactAllContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanContactAllContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the TextView; addView attaches it when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_contact_all_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
