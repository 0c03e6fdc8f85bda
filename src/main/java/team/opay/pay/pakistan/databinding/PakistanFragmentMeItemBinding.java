/*
 * Wraps a layout whose root is itself the single item view, so there are no child lookups; inflate
 * leads into bind, which only checks and casts the root.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import team.opay.pay.pakistan.widget.AccountItemLayout;

import unnamed.LayoutIds;

public final class PakistanFragmentMeItemBinding implements ViewBinding {
  @NonNull
  private final AccountItemLayout rootView;

  /**
   * The same object as rootView; the layout has no other bound views.
   */
  @NonNull
  public final AccountItemLayout meItem;

  private PakistanFragmentMeItemBinding(@NonNull AccountItemLayout rootView,
      @NonNull AccountItemLayout meItem) {
    this.rootView = rootView;
    this.meItem = meItem;
  }

  @Override
  @NonNull
  public AccountItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentMeItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_fragment_me_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentMeItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would return a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    AccountItemLayout meItem = (AccountItemLayout) rootView;

    return new PakistanFragmentMeItemBinding((AccountItemLayout) rootView, meItem);
  }
}
