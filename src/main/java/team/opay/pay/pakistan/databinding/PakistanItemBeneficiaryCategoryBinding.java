/*
 * Wraps the pakistan_item_beneficiary_category layout, whose root is a single text view. The root
 * and tvTitle are therefore the same object, and bind needs no child lookups.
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

public final class PakistanItemBeneficiaryCategoryBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PakistanItemBeneficiaryCategoryBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemBeneficiaryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemBeneficiaryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. It must be non-null when attachToParent is
    // true, since addView is then called on it.
    View root = inflater.inflate(LayoutIds.pakistan_item_beneficiary_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemBeneficiaryCategoryBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be an AppCompatTextView, or this cast throws ClassCastException.
    AppCompatTextView tvTitle = (AppCompatTextView) rootView;

    return new PakistanItemBeneficiaryCategoryBinding((AppCompatTextView) rootView, tvTitle);
  }
}
