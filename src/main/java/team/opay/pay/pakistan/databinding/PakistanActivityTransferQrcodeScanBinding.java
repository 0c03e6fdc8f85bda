/*
 * Holds typed references to the views of the QR-code transfer scan layout: a ConstraintLayout
 * root, a content frame, a pulse loader and a title bar. An instance comes either from inflate,
 * which builds the view tree and passes it to bind, or from bind called directly on an existing
 * tree. bind looks up each required view by id and throws as soon as one is absent, so every field
 * of a returned instance is non-null.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import team.opay.core.widget.CorpActionBar;
import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityTransferQrcodeScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final PulseLoaderView loadingView;

  @NonNull
  public final CorpActionBar titleBar;

  private PakistanActivityTransferQrcodeScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull PulseLoaderView loadingView,
      @NonNull CorpActionBar titleBar) {
    this.rootView = rootView;
    this.content = content;
    this.loadingView = loadingView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityTransferQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityTransferQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from the
    // parent without adding the view to it. The add below happens only on request, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_activity_transfer_qrcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityTransferQrcodeScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being looked up, so a break leaves the first missing id for
    // the message. For example, if content is found but loadingView is not, the message names
    // loadingView and titleBar is never looked up.
    missingId: {
      id = ViewIds3.content;
      FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(ViewIds3.content, rootView);
      if (content == null) {
        break missingId;
      }

      id = ViewIds3.loadingView;
      PulseLoaderView loadingView = (PulseLoaderView) ViewBindings.findChildViewById(ViewIds3.loadingView, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds3.title_bar;
      CorpActionBar titleBar = (CorpActionBar) ViewBindings.findChildViewById(ViewIds3.title_bar, rootView);
      if (titleBar == null) {
        break missingId;
      }

      return new PakistanActivityTransferQrcodeScanBinding((ConstraintLayout) rootView, content,
          loadingView, titleBar);
    }
    // This line is reached only through a break. It turns the numeric id into its resource name so
    // the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
