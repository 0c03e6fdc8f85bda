/*
 * Binds the pakistan_activity_kyc2_result layout, which combines two buttons, a list, images, text
 * views, a Group, a PakistanEmptyView and a PulseLoaderView. inflate builds the tree and passes
 * the root to bind. bind resolves thirteen children by ID and throws NullPointerException naming
 * the first one missing. The root ConstraintLayout is stored both as the private root and as
 * fragmentContent.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.PakistanEmptyView;
import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class PakistanActivityKyc2ResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final MaterialButton btnOnlineService;

  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final Guideline gLine;

  @NonNull
  public final ImageView ivBack;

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

  /**
   * bind casts to PakistanEmptyView, so the layout must use this class, or a subclass, under
   * v_empty_view. Otherwise binding fails with ClassCastException.
   */
  @NonNull
  public final PakistanEmptyView vEmptyView;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to all the views it references at
   * once.
   */
  @NonNull
  public final Group vInReview;

  @NonNull
  public final PulseLoaderView vLoading;

  /**
   * Private and called only from bind. Several parameters share a type, such as the four
   * TextViews, so swapping two arguments would still compile but would wire the wrong views to the
   * fields. The argument order in bind must match this list.
   */
  private PakistanActivityKyc2ResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btNext, @NonNull MaterialButton btnOnlineService,
      @NonNull ConstraintLayout fragmentContent, @NonNull Guideline gLine,
      @NonNull ImageView ivBack, @NonNull ImageView ivPic, @NonNull RecyclerView recycleView,
      @NonNull TextView t1, @NonNull TextView t1InReviewContent,
      @NonNull TextView t1InReviewTitle, @NonNull TextView tvBackHome,
      @NonNull PakistanEmptyView vEmptyView, @NonNull Group vInReview,
      @NonNull PulseLoaderView vLoading) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btnOnlineService = btnOnlineService;
    this.fragmentContent = fragmentContent;
    this.gLine = gLine;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.recycleView = recycleView;
    this.t1 = t1;
    this.t1InReviewContent = t1InReviewContent;
    this.t1InReviewTitle = t1InReviewTitle;
    this.tvBackHome = tvBackHome;
    this.vEmptyView = vEmptyView;
    this.vInReview = vInReview;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityKyc2ResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityKyc2ResultBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root and not the parent. If
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(LayoutIds.pakistan_activity_kyc2_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityKyc2ResultBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control jumps past the return to the exception. id still holds the ID
    // that failed.
    missingId: {
      id = ViewIds.bt_next;
      MaterialButton btNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = ViewIds.btnOnlineService;
      MaterialButton btnOnlineService = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineService == null) {
        break missingId;
      }

      // The root is reused without a lookup and can sit anywhere in the sequence, because it does
      // not assign id. If the root is not a ConstraintLayout, the cast throws ClassCastException.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds.g_line;
      Guideline gLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (gLine == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = ViewIds.recycle_view;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = ViewIds.t1;
      TextView t1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = ViewIds.t1_in_review_content;
      TextView t1InReviewContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (t1InReviewContent == null) {
        break missingId;
      }

      id = ViewIds.t1_in_review_title;
      TextView t1InReviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (t1InReviewTitle == null) {
        break missingId;
      }

      id = ViewIds.tvBackHome;
      TextView tvBackHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = ViewIds.v_empty_view;
      // If the view under this ID is not a PakistanEmptyView, the cast throws ClassCastException
      // instead of taking the missing-view path.
      PakistanEmptyView vEmptyView = (PakistanEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (vEmptyView == null) {
        break missingId;
      }

      id = ViewIds.v_in_review;
      Group vInReview = (Group) ViewBindings.findChildViewById(rootView, id);
      if (vInReview == null) {
        break missingId;
      }

      id = ViewIds.vLoading;
      PulseLoaderView vLoading = (PulseLoaderView) ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with both buttons placed before
      // fragmentContent, not the order of the lookups above.
      return new PakistanActivityKyc2ResultBinding((ConstraintLayout) rootView, btNext, btnOnlineService, fragmentContent,
          gLine, ivBack, ivPic, recycleView, t1, t1InReviewContent, t1InReviewTitle, tvBackHome,
          vEmptyView, vInReview, vLoading);
    }
    // For example, if vLoading were absent, the message would end in id/vLoading, because that was
    // the last ID assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
