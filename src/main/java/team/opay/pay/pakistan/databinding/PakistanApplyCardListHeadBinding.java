/*
 * Wraps the pakistan_apply_card_list_head layout, whose ConstraintLayout root holds one required
 * AppCompatImageView, ivShowCardLogo. Both inflate overloads pass the new tree to bind, which
 * looks up that single child and either builds the binding or throws.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanApplyCardListHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivShowCardLogo;

  private PakistanApplyCardListHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivShowCardLogo) {
    this.rootView = rootView;
    this.ivShowCardLogo = ivShowCardLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanApplyCardListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanApplyCardListHeadBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_apply_card_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanApplyCardListHeadBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the failure message can only ever name iv_show_card_logo.
    missingId: {
      id = ViewIds3.iv_show_card_logo;
      AppCompatImageView ivShowCardLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShowCardLogo == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when the child exists.
      return new PakistanApplyCardListHeadBinding((ConstraintLayout) rootView, ivShowCardLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
