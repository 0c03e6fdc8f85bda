/*
 * Wraps the pakistan_item_introduce layout: an icon and two text views inside a LinearLayoutCompat
 * root. The inflate overloads create the tree and hand its root to bind. bind finds icon, tv_info
 * and tv_num in that order. It builds the binding only if all three exist, otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanItemIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvNum;

  private PakistanItemIntroduceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvInfo = tvInfo;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanItemIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanItemIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since the inflated view is then added to
    // it with addView.
    View root = inflater.inflate(LayoutIds.pakistan_item_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanItemIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that breaking out of this block leaves the missing view's
    // ID in it.
    missingId: {
      id = ViewIds3.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds3.tv_info;
      AppCompatTextView tvInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = ViewIds3.tv_num;
      AppCompatTextView tvNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat here. A root of any other type throws
      // ClassCastException even after all children were found.
      return new PakistanItemIntroduceBinding((LinearLayoutCompat) rootView, icon, tvInfo, tvNum);
    }
    // For example, if tv_num is absent, the first two lookups succeed, id equals ViewIds3.tv_num,
    // and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
