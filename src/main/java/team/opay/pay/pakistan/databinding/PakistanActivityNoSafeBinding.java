/*
 * Turns the pakistan_activity_no_safe layout into typed view references. inflate builds the view
 * tree and hands it to bind. bind finds a ConstraintLayout, a TextView and a MaterialButton
 * beneath the root and stores them, along with the root cast to ConstraintLayout, in one immutable
 * object. Only bind calls the private constructor, so every instance holds all three views
 * non-null.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanActivityNoSafeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MaterialButton tvReLogin;

  private PakistanActivityNoSafeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvContent,
      @NonNull MaterialButton tvReLogin) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvContent = tvContent;
    this.tvReLogin = tvReLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityNoSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityNoSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit it.
    // Attaching happens in addView below, so with attachToParent true and a null parent this fails
    // there with a NullPointerException.
    View root = inflater.inflate(LayoutIds.pakistan_activity_no_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityNoSafeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order cl_content, tv_content, tv_re_login. The first view that is missing
    // leaves the block, so later ids are never searched and only that id is named.
    missingId: {
      id = ViewIds3.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds3.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds3.tv_re_login;
      MaterialButton tvReLogin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tvReLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException, rather than the named-id exception, if the layout root
      // is not a ConstraintLayout.
      return new PakistanActivityNoSafeBinding((ConstraintLayout) rootView, clContent, tvContent,
          tvReLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
