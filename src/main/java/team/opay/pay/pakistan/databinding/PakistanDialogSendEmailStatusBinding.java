/*
 * Binds the email-status dialog layout: a MaterialButton, an image, a service text and a title.
 * Views come either from inflate, which builds the layout and then calls bind, or from bind given
 * an existing root. bind checks the four children in a fixed order and returns only when all are
 * present, so callers may use every field without null checks.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogSendEmailStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btOk;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView serviceText;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PakistanDialogSendEmailStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btOk, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView serviceText, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.icon = icon;
    this.serviceText = serviceText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogSendEmailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogSendEmailStatusBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only provides layout parameters.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_send_email_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogSendEmailStatusBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so the error below can name the missing view.
    int id;
    missingId: {
      id = ViewIds3.bt_ok;
      // The layout must place a MaterialButton or a subclass at bt_ok, or this cast throws a
      // ClassCastException rather than the missing-view error.
      MaterialButton btOk = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = ViewIds3.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds3.service_text;
      AppCompatTextView serviceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found.
      return new PakistanDialogSendEmailStatusBinding((ConstraintLayout) rootView, btOk, icon,
          serviceText, tvTitle);
    }
    // id holds the last lookup attempted. For example, with icon and tv_title both absent, icon is
    // named, because it is checked second and tv_title fourth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
