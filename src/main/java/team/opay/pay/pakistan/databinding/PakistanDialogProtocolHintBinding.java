/*
 * Holds an inflated view tree whose root is a ConstraintLayout, exposing its button and two text
 * views as final fields. Both inflate overloads end in bind, which looks each required child up by
 * ID and either builds the holder or throws naming the first ID it could not find.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanDialogProtocolHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btAgree;

  @NonNull
  public final AppCompatTextView serviceText;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PakistanDialogProtocolHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btAgree, @NonNull AppCompatTextView serviceText,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btAgree = btAgree;
    this.serviceText = serviceText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogProtocolHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets default layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogProtocolHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens explicitly below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_protocol_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogProtocolHintBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return with id still holding the failed lookup: if bt_agree and
    // service_text are found but tv_title is not, the thrown message names tv_title.
    missingId: {
      id = ViewIds3.bt_agree;
      MaterialButton btAgree = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btAgree == null) {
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

      // Casting the root throws ClassCastException when bind gets a view that is not a
      // ConstraintLayout.
      return new PakistanDialogProtocolHintBinding((ConstraintLayout) rootView, btAgree,
          serviceText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
