/*
 * Holds typed references to the views of the layout LayoutIds.pakistan_activity_after_take_face.
 * Callers get an instance from inflate, which inflates that layout and hands its root to bind, or
 * from bind directly on a tree that is already inflated. bind looks up each required child in a
 * fixed order and throws on the first one that is absent, so a constructed instance never holds a
 * null field. The view at ViewIds3.vFace is wrapped in its own binding instead of being stored as
 * a raw view.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and assigned once in the private constructor, so an instance keeps
 * pointing at the views of the tree it was bound to; binding another tree means calling bind or
 * inflate again.
 */
public final class PakistanActivityAfterTakeFaceBinding implements ViewBinding {
  /**
   * Same object as fragmentContent; kept private and exposed through getRoot to satisfy
   * ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final MaterialButton btnOnlineService;

  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivError1;

  @NonNull
  public final ImageView ivError2;

  @NonNull
  public final ImageView ivError3;

  @NonNull
  public final ImageView ivIdCardRight;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t1InReviewContent;

  @NonNull
  public final TextView t1InReviewTitle;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final AppCompatTextView tvError1;

  @NonNull
  public final AppCompatTextView tvError2;

  @NonNull
  public final AppCompatTextView tvError3;

  @NonNull
  public final AppCompatTextView tvFaceTitle;

  @NonNull
  public final AppCompatTextView tvIdCardRight;

  @NonNull
  public final AppCompatTextView tvIdCardTitle;

  /**
   * Holds the nested binding for the ViewIds3.vFace subtree; views inside that subtree are reached
   * through it, not through fields here.
   */
  @NonNull
  public final PakistanFaceErrorDemoBinding vFace;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group vIdCardGroup;

  @NonNull
  public final Group vInReview;

  @NonNull
  public final PulseLoaderView vLoading;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private PakistanActivityAfterTakeFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btNext, @NonNull MaterialButton btnOnlineService,
      @NonNull ConstraintLayout fragmentContent, @NonNull ImageView ivBack,
      @NonNull ImageView ivError1, @NonNull ImageView ivError2, @NonNull ImageView ivError3,
      @NonNull ImageView ivIdCardRight, @NonNull ImageView ivPic,
      @NonNull RecyclerView recycleView, @NonNull TextView t1,
      @NonNull TextView t1InReviewContent, @NonNull TextView t1InReviewTitle,
      @NonNull TextView tvBackHome, @NonNull AppCompatTextView tvError1,
      @NonNull AppCompatTextView tvError2, @NonNull AppCompatTextView tvError3,
      @NonNull AppCompatTextView tvFaceTitle, @NonNull AppCompatTextView tvIdCardRight,
      @NonNull AppCompatTextView tvIdCardTitle, @NonNull PakistanFaceErrorDemoBinding vFace,
      @NonNull Group vIdCardGroup, @NonNull Group vInReview, @NonNull PulseLoaderView vLoading) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btnOnlineService = btnOnlineService;
    this.fragmentContent = fragmentContent;
    this.ivBack = ivBack;
    this.ivError1 = ivError1;
    this.ivError2 = ivError2;
    this.ivError3 = ivError3;
    this.ivIdCardRight = ivIdCardRight;
    this.ivPic = ivPic;
    this.recycleView = recycleView;
    this.t1 = t1;
    this.t1InReviewContent = t1InReviewContent;
    this.t1InReviewTitle = t1InReviewTitle;
    this.tvBackHome = tvBackHome;
    this.tvError1 = tvError1;
    this.tvError2 = tvError2;
    this.tvError3 = tvError3;
    this.tvFaceTitle = tvFaceTitle;
    this.tvIdCardRight = tvIdCardRight;
    this.tvIdCardTitle = tvIdCardTitle;
    this.vFace = vFace;
    this.vIdCardGroup = vIdCardGroup;
    this.vInReview = vInReview;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater ignores the root's layout_ attributes and whatever
   * container the root is added to supplies its layout params.
   */
  @NonNull
  public static PakistanActivityAfterTakeFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityAfterTakeFaceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true LayoutInflater would return the parent
    // instead of the layout root, and bind would then search the wrong tree; a given parent is
    // still used to build layout params for the root.
    View root = inflater.inflate(LayoutIds.pakistan_activity_after_take_face, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree the caller inflated some other way, as long as it came from this layout;
   * the root must be a ConstraintLayout or the cast further down throws ClassCastException.
   */
  @NonNull
  public static PakistanActivityAfterTakeFaceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    // Every failed lookup breaks out of this labelled block; otherwise the block ends only by
    // returning, so control that falls past it always means a view is missing.
    missingId: {
      id = ViewIds3.bt_next;
      // findChildViewById searches below rootView and returns null when no view has the id; the
      // cast throws ClassCastException if the id belongs to a view of another type. Because
      // lookups run in this order, if both bt_next and iv_back are absent the message names
      // bt_next.
      MaterialButton btNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = ViewIds3.btnOnlineService;
      MaterialButton btnOnlineService = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineService == null) {
        break missingId;
      }

      // The root itself serves as fragmentContent, so no lookup is needed. This cast comes after
      // the first two lookups, so a root of another type that also lacks bt_next reports the
      // missing id rather than a ClassCastException.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds3.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = ViewIds3.ivIdCardRight;
      ImageView ivIdCardRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardRight == null) {
        break missingId;
      }

      id = ViewIds3.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = ViewIds3.recycle_view;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = ViewIds3.t1;
      TextView t1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = ViewIds3.t1_in_review_content;
      TextView t1InReviewContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (t1InReviewContent == null) {
        break missingId;
      }

      id = ViewIds3.t1_in_review_title;
      TextView t1InReviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (t1InReviewTitle == null) {
        break missingId;
      }

      id = ViewIds3.tvBackHome;
      TextView tvBackHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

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

      id = ViewIds3.tvFaceTitle;
      AppCompatTextView tvFaceTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFaceTitle == null) {
        break missingId;
      }

      id = ViewIds3.tvIdCardRight;
      AppCompatTextView tvIdCardRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardRight == null) {
        break missingId;
      }

      id = ViewIds3.tvIdCardTitle;
      AppCompatTextView tvIdCardTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardTitle == null) {
        break missingId;
      }

      id = ViewIds3.vFace;
      // Kept as a plain View, since it is passed whole to the nested binding instead of being
      // stored.
      View vFace = ViewBindings.findChildViewById(rootView, id);
      if (vFace == null) {
        break missingId;
      }
      // The nested binding object, not the raw view, is what the constructor stores in vFace.
      PakistanFaceErrorDemoBinding binding_vFace = PakistanFaceErrorDemoBinding.bind(vFace);

      id = ViewIds3.vIdCardGroup;
      Group vIdCardGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (vIdCardGroup == null) {
        break missingId;
      }

      id = ViewIds3.v_in_review;
      Group vInReview = (Group) ViewBindings.findChildViewById(rootView, id);
      if (vInReview == null) {
        break missingId;
      }

      id = ViewIds3.vLoading;
      PulseLoaderView vLoading = (PulseLoaderView) ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null, which is what makes the @NonNull
      // annotations on the fields hold.
      return new PakistanActivityAfterTakeFaceBinding((ConstraintLayout) rootView, btNext,
          btnOnlineService, fragmentContent, ivBack, ivError1, ivError2, ivError3, ivIdCardRight,
          ivPic, recycleView, t1, t1InReviewContent, t1InReviewTitle, tvBackHome, tvError1,
          tvError2, tvError3, tvFaceTitle, tvIdCardRight, tvIdCardTitle, binding_vFace,
          vIdCardGroup, vInReview, vLoading);
    }
    // Converts the int id into a package:type/entry name for the message; getResourceName itself
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
