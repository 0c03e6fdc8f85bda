/*
 * Binds the layout LayoutIds.pakistan_fragment_custom_web to typed fields for its root, a
 * LinearLayout and a ProgressBar. Both inflate overloads end in bind. bind looks up the two
 * children in order and throws a NullPointerException naming the first id it cannot find.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanFragmentCustomWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llWebLayout;

  @NonNull
  public final ProgressBar progressBar;

  private PakistanFragmentCustomWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llWebLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.llWebLayout = llWebLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentCustomWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentCustomWebBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below does it only when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_custom_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentCustomWebBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Breaking out of this block goes straight to the exception, with id set to the failed lookup.
    missingId: {
      id = ViewIds3.ll_web_layout;
      LinearLayout llWebLayout = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (llWebLayout == null) {
        break missingId;
      }

      id = ViewIds3.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only here, so a layout whose root is not a ConstraintLayout fails with
      // ClassCastException after both children are found.
      return new PakistanFragmentCustomWebBinding((ConstraintLayout) rootView, llWebLayout,
          progressBar);
    }
    // Example: a missing progressBar leaves id at ViewIds3.progressBar, so the message carries
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
