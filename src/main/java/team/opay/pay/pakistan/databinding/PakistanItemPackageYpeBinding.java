/*
 * Wraps the pakistan_item_package_ype layout, whose root is a single text view. btTab and the root
 * are the same object, and bind performs no child lookups.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.LayoutIds;

public final class PakistanItemPackageYpeBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView btTab;

  private PakistanItemPackageYpeBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView btTab) {
    this.rootView = rootView;
    this.btTab = btTab;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemPackageYpeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemPackageYpeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_item_package_ype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemPackageYpeBinding bind(@NonNull View rootView) {
    // Casting null does not fail in Java, so this check stops a null root from being stored as
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be an AppCompatTextView, or this cast throws ClassCastException.
    AppCompatTextView btTab = (AppCompatTextView) rootView;

    return new PakistanItemPackageYpeBinding((AppCompatTextView) rootView, btTab);
  }
}
