/*
 * Binds the pakistan_qrcode_fragment_input_money layout, a ConstraintLayout screen with six
 * required children: a MaterialButton, a TextView, an EditText, a plain View, a PulseLoaderView
 * and a CorpActionBar. The inflate overloads build the tree and pass its root to bind. bind looks
 * up each child by id in a fixed order and passes them to the private constructor. The first child
 * that is absent makes bind throw a NullPointerException naming that child's resource.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import team.opay.core.widget.CorpActionBar;
import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanQrcodeFragmentInputMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton done;

  @NonNull
  public final TextView error;

  @NonNull
  public final EditText input;

  @NonNull
  public final View inputBg;

  @NonNull
  public final PulseLoaderView loadingView;

  @NonNull
  public final CorpActionBar titleBar;

  private PakistanQrcodeFragmentInputMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton done, @NonNull TextView error, @NonNull EditText input,
      @NonNull View inputBg, @NonNull PulseLoaderView loadingView,
      @NonNull CorpActionBar titleBar) {
    this.rootView = rootView;
    this.done = done;
    this.error = error;
    this.input = input;
    this.inputBg = inputBg;
    this.loadingView = loadingView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanQrcodeFragmentInputMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanQrcodeFragmentInputMoneyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root, not the parent, is returned. The root is attached
    // afterwards only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_qrcode_fragment_input_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanQrcodeFragmentInputMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is done, error, input, input_bg, loadingView, title_bar. The ids keep their
      // layout names, so input_bg maps to inputBg and title_bar to titleBar.
      id = ViewIds3.done;
      MaterialButton done = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (done == null) {
        break missingId;
      }

      id = ViewIds3.error;
      TextView error = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (error == null) {
        break missingId;
      }

      id = ViewIds3.input;
      EditText input = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (input == null) {
        break missingId;
      }

      id = ViewIds3.input_bg;
      View inputBg = ViewBindings.findChildViewById(id, rootView);
      if (inputBg == null) {
        break missingId;
      }

      id = ViewIds3.loadingView;
      // Custom-view cast; a view of another class under this id gives ClassCastException rather
      // than the missing-view message.
      PulseLoaderView loadingView = (PulseLoaderView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds3.title_bar;
      CorpActionBar titleBar = (CorpActionBar) ViewBindings.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found.
      return new PakistanQrcodeFragmentInputMoneyBinding((ConstraintLayout) rootView, done, error,
          input, inputBg, loadingView, titleBar);
    }
    // For example, if the loading view is missing, the first four lookups pass, id holds
    // loadingView's id, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
