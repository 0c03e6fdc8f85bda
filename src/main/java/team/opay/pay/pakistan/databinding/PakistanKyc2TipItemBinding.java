/*
 * Binds a ConstraintLayout row with an ImageView field i2 and a TextView field t2. bind checks i2
 * before t2, and inflate always goes through bind, so every instance holds both children as
 * non-null values.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanKyc2TipItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView i2;

  @NonNull
  public final TextView t2;

  private PakistanKyc2TipItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView i2,
      @NonNull TextView t2) {
    this.rootView = rootView;
    this.i2 = i2;
    this.t2 = t2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanKyc2TipItemBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup yields null, the code breaks to the shared error path below with id holding
    // the id that failed. For example, if both children are absent, only i2's id is reported.
    missingId: {
      id = ViewIds3.i2;
      ImageView i2 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (i2 == null) {
        break missingId;
      }

      id = ViewIds3.t2;
      TextView t2 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (t2 == null) {
        break missingId;
      }

      return new PakistanKyc2TipItemBinding((ConstraintLayout) rootView, i2, t2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanKyc2TipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which gives a view with no parent and no layout parameters
    // derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanKyc2TipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_kyc2_tip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
