/*
 * Binds a filter title row whose ConstraintLayout root doubles as the clContent field, plus a
 * price-sort icon, a price container and a middle title found beneath it. Inflate builds the view
 * and hands it to bind. Bind needs all three child ids present, checked in the order ivPriceSort,
 * llPrice, tvMidTitle, and otherwise throws with the resource name of the first one missing.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.Layouts;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class PakistanPackageFilterTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clContent and getRoot() return the same object, so a change made through either affects the
   * same view.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivPriceSort;

  @NonNull
  public final LinearLayoutCompat llPrice;

  @NonNull
  public final TextView tvMidTitle;

  private PakistanPackageFilterTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivPriceSort,
      @NonNull LinearLayoutCompat llPrice, @NonNull TextView tvMidTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivPriceSort = ivPriceSort;
    this.llPrice = llPrice;
    this.tvMidTitle = tvMidTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanPackageFilterTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanPackageFilterTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added only when attachToParent is true, so parent
    // must then be non-null.
    View root = inflater.inflate(Layouts.pakistan_package_filter_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanPackageFilterTitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as the content container
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = ViewIds.ivPriceSort;
      AppCompatImageView ivPriceSort = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPriceSort == null) {
        break missingId;
      }

      id = ViewIds.llPrice;
      LinearLayoutCompat llPrice = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = ViewIds.tvMidTitle;
      TextView tvMidTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMidTitle == null) {
        break missingId;
      }

      return new PakistanPackageFilterTitleItemBinding((ConstraintLayout) rootView, clContent,
          ivPriceSort, llPrice, tvMidTitle);
    }
    // id holds the value the failed lookup set just before the break. getResourceName turns it
    // into a "package:type/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
