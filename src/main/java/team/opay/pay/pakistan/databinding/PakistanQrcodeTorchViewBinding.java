/*
 * Wraps the pakistan_qrcode_torch_view layout in typed references. inflate builds the view tree
 * and passes its root to bind. bind finds agent_tip, description and torch in that order, then
 * either returns a binding holding all three or throws naming the first missing ID. The fields are
 * final, so a binding keeps the views found at bind time.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

/**
 * QR code torch flashlight view
 */
public final class PakistanQrcodeTorchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentTip;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView torch;

  private PakistanQrcodeTorchViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agentTip, @NonNull TextView description, @NonNull ImageView torch) {
    this.rootView = rootView;
    this.agentTip = agentTip;
    this.description = description;
    this.torch = torch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanQrcodeTorchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanQrcodeTorchViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can give the root layout params. Attaching is done
    // separately so that bind always gets the layout root. A null parent with attachToParent true
    // throws in addView.
    View root = inflater.inflate(LayoutIds.pakistan_qrcode_torch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanQrcodeTorchViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = ViewIds3.agent_tip;
      TextView agentTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agentTip == null) {
        break missingId;
      }

      id = ViewIds3.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds3.torch;
      ImageView torch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (torch == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PakistanQrcodeTorchViewBinding((LinearLayout) rootView, agentTip, description,
          torch);
    }
    // id still holds the ID whose lookup failed, so if only torch is absent the message names
    // torch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
