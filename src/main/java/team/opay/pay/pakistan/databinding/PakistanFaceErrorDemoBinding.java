/*
 * Binds a layout whose root is a ConstraintLayout, exposing it as contentView along with seven
 * ImageViews numbered 1 to 7, seven AppCompatTextViews with the same numbers, and the ivRight and
 * tvRight1 views. Both inflate overloads inflate the layout detached, optionally attach it, and
 * pass the root to bind. bind takes contentView from the root, then looks up all images before all
 * texts, and throws a NullPointerException naming the first one absent. An instance only holds
 * these references.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanFaceErrorDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view; it is taken by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout contentView;

  /**
   * The numbered ImageView fields ivError1 to ivError7 are each found by their own id in bind;
   * their numbers are fixed and do not depend on any data.
   */
  @NonNull
  public final ImageView ivError1;

  @NonNull
  public final ImageView ivError2;

  @NonNull
  public final ImageView ivError3;

  @NonNull
  public final ImageView ivError4;

  @NonNull
  public final ImageView ivError5;

  @NonNull
  public final ImageView ivError6;

  @NonNull
  public final ImageView ivError7;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final AppCompatTextView tvError1;

  @NonNull
  public final AppCompatTextView tvError2;

  @NonNull
  public final AppCompatTextView tvError3;

  @NonNull
  public final AppCompatTextView tvError4;

  @NonNull
  public final AppCompatTextView tvError5;

  @NonNull
  public final AppCompatTextView tvError6;

  @NonNull
  public final AppCompatTextView tvError7;

  @NonNull
  public final AppCompatTextView tvRight1;

  /**
   * All 18 parameters are positional and many share a type, so the argument order in bind's return
   * must match this list exactly. Swapping two ImageViews, for example, still compiles but binds
   * the wrong views.
   */
  private PakistanFaceErrorDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull ImageView ivError1,
      @NonNull ImageView ivError2, @NonNull ImageView ivError3, @NonNull ImageView ivError4,
      @NonNull ImageView ivError5, @NonNull ImageView ivError6, @NonNull ImageView ivError7,
      @NonNull ImageView ivRight, @NonNull AppCompatTextView tvError1,
      @NonNull AppCompatTextView tvError2, @NonNull AppCompatTextView tvError3,
      @NonNull AppCompatTextView tvError4, @NonNull AppCompatTextView tvError5,
      @NonNull AppCompatTextView tvError6, @NonNull AppCompatTextView tvError7,
      @NonNull AppCompatTextView tvRight1) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivError1 = ivError1;
    this.ivError2 = ivError2;
    this.ivError3 = ivError3;
    this.ivError4 = ivError4;
    this.ivError5 = ivError5;
    this.ivError6 = ivError6;
    this.ivError7 = ivError7;
    this.ivRight = ivRight;
    this.tvError1 = tvError1;
    this.tvError2 = tvError2;
    this.tvError3 = tvError3;
    this.tvError4 = tvError4;
    this.tvError5 = tvError5;
    this.tvError6 = tvError6;
    this.tvError7 = tvError7;
    this.tvRight1 = tvRight1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFaceErrorDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root is left for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFaceErrorDemoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs so it can
    // cast it to ConstraintLayout.
    View root = inflater.inflate(LayoutIds.pakistan_face_error_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFaceErrorDemoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup leaves id set to that view's id and breaks out, so the error path always
    // knows which view was missing.
    missingId: {
      // Casting the root here means a non-ConstraintLayout root throws ClassCastException before
      // any of the 16 lookups run.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      // Images are checked first, in the order ivError1 to ivError7, then ivRight. If both
      // ivError3 and tvError1 are absent, the error names ivError3, because every image is checked
      // before any text.
      id = ViewIds3.ivError1;
      ImageView ivError1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivError1 == null) {
        break missingId;
      }

      id = ViewIds3.ivError2;
      ImageView ivError2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivError2 == null) {
        break missingId;
      }

      id = ViewIds3.ivError3;
      ImageView ivError3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivError3 == null) {
        break missingId;
      }

      id = ViewIds3.ivError4;
      ImageView ivError4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivError4 == null) {
        break missingId;
      }

      id = ViewIds3.ivError5;
      ImageView ivError5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivError5 == null) {
        break missingId;
      }

      id = ViewIds3.ivError6;
      ImageView ivError6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivError6 == null) {
        break missingId;
      }

      id = ViewIds3.ivError7;
      ImageView ivError7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivError7 == null) {
        break missingId;
      }

      // ivRight is checked after the seven numbered images and before any text view.
      id = ViewIds3.ivRight;
      ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The text views follow in the order tvError1 to tvError7 and then tvRight1, each cast to
      // AppCompatTextView.
      id = ViewIds3.tvError1;
      AppCompatTextView tvError1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError1 == null) {
        break missingId;
      }

      id = ViewIds3.tvError2;
      AppCompatTextView tvError2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError2 == null) {
        break missingId;
      }

      id = ViewIds3.tvError3;
      AppCompatTextView tvError3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError3 == null) {
        break missingId;
      }

      id = ViewIds3.tvError4;
      AppCompatTextView tvError4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError4 == null) {
        break missingId;
      }

      id = ViewIds3.tvError5;
      AppCompatTextView tvError5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError5 == null) {
        break missingId;
      }

      id = ViewIds3.tvError6;
      AppCompatTextView tvError6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError6 == null) {
        break missingId;
      }

      id = ViewIds3.tvError7;
      AppCompatTextView tvError7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError7 == null) {
        break missingId;
      }

      // tvRight1 is the last lookup, so it is reported only when every other view was found.
      id = ViewIds3.tvRight1;
      AppCompatTextView tvRight1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      // Both the first and second arguments are the root, one typed for getRoot() and one as
      // contentView.
      return new PakistanFaceErrorDemoBinding((ConstraintLayout) rootView, contentView, ivError1,
          ivError2, ivError3, ivError4, ivError5, ivError6, ivError7, ivRight, tvError1, tvError2,
          tvError3, tvError4, tvError5, tvError6, tvError7, tvRight1);
    }
    // id still holds the id of the failed lookup, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
