/*
 * Binds a layout whose root is a PakistanEmptyView and exposes that same view under a second name.
 * bind only checks for null and casts. The inflate overloads create the view detached and
 * optionally add it to a parent before binding.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import team.opay.pay.pakistan.widget.PakistanEmptyView;

import unnamed.LayoutIds;

public final class PakistanWalletRecordsEmptyItemBinding implements ViewBinding {
  @NonNull
  private final PakistanEmptyView rootView;

  /**
   * Refers to the same object as rootView, because the layout's only bound view is its root.
   */
  @NonNull
  public final PakistanEmptyView recordsViewState;

  private PakistanWalletRecordsEmptyItemBinding(@NonNull PakistanEmptyView rootView,
      @NonNull PakistanEmptyView recordsViewState) {
    this.rootView = rootView;
    this.recordsViewState = recordsViewState;
  }

  @Override
  @NonNull
  public PakistanEmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanWalletRecordsEmptyItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast twice, once per field. Both casts fail the same way with a
    // ClassCastException if the root is some other view type.
    PakistanEmptyView recordsViewState = (PakistanEmptyView) rootView;

    return new PakistanWalletRecordsEmptyItemBinding((PakistanEmptyView) rootView, recordsViewState);
  }

  @NonNull
  public static PakistanWalletRecordsEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanWalletRecordsEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below cannot be reached safely, so
    // callers pass a parent whenever they ask for attachment.
    View root = inflater.inflate(LayoutIds.pakistan_wallet_records_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
