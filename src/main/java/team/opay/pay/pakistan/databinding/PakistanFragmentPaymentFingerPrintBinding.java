/*
 * Binds a layout holding a single WebView under a ConstraintLayout root; inflate feeds bind, which
 * throws naming web_view if that child is absent.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanFragmentPaymentFingerPrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  private PakistanFragmentPaymentFingerPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentPaymentFingerPrintBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentPaymentFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added explicitly only when requested; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_payment_finger_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentPaymentFingerPrintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // With only one lookup, a break can leave only web_view in id.
    missingId: {
      id = ViewIds3.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(id, rootView);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than the
      // missing-view message.
      return new PakistanFragmentPaymentFingerPrintBinding((ConstraintLayout) rootView, webView);
    }
    // Converts the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
